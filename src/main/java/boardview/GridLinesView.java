/*
 * Draws the board's cell borders in light gray from the grid size kept by GridLayerView: one
 * vertical line at each column boundary and one horizontal line at each row boundary, each
 * spanning the whole grid.
 */
package boardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The letter board's bottom layer: the lines between the cells.
 */
public final class GridLinesView extends GridLayerView {
    public int lineWidth;
    public final Paint paint = new Paint();

    public GridLinesView(Context context) {
        super(context);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke width is applied on each draw because setLineWidth only stores the value and
        // invalidates.
        paint.setStrokeWidth(lineWidth);
        float width = columnCount * gridWidth;
        float height = rowCount * gridHeight;
        // The <= bound draws columnCount + 1 lines so both outer edges get one; 3 columns of 80px
        // give lines at x = 0, 80, 160 and 240.
        for (int column = 0; column <= columnCount; column++) {
            float x = column * gridWidth;
            canvas.drawLine(x, 0, x, height, paint);
        }
        for (int row = 0; row <= rowCount; row++) {
            float y = row * gridHeight;
            canvas.drawLine(0, y, width, y, paint);
        }
    }
}
