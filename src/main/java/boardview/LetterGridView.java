package boardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.grid.GridSource;

/**
 * The letter board's top layer: one letter centred in each cell, read from the data adapter.
 */
public final class LetterGridView extends GridLayerView {
    public float letterSize;
    public GridSource dataAdapter;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterGridView(Context context) {
        super(context);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getLetterSize() {
        return letterSize;
    }

    public void setLetterSize(float letterSize) {
        this.letterSize = letterSize;
        invalidate();
    }

    /**
     * The letter at row x, column y.
     */
    public char charAt(int x, int y) {
        return dataAdapter.getCharAt(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataAdapter == null) {
            return;
        }
        paint.setTextSize(letterSize);
        // Baseline offset that puts the letters' middle on the cell centre.
        float offset = (paint.descent() + paint.ascent()) / 2f;
        char[] letter = new char[1];
        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {
                letter[0] = dataAdapter.getCharAt(row, column);
                canvas.drawText(letter, 0, 1, getCenterX(column), getCenterY(row) - offset, paint);
            }
        }
    }
}
