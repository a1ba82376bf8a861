package boardview;

import android.content.Context;
import android.view.View;

/**
 * A layer of the letter board laid out as a grid: rowCount x columnCount cells of gridWidth x
 * gridHeight pixels, measured to exactly that size.
 */
public abstract class GridLayerView extends View {
    public int gridWidth;
    public int gridHeight;
    public int rowCount;
    public int columnCount;

    public GridLayerView(Context context) {
        super(context);
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
        requestLayout();
        invalidate();
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
        requestLayout();
        invalidate();
    }

    public void setGridSize(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        requestLayout();
        invalidate();
    }

    /**
     * Centre of the given column, in pixels from the left.
     */
    public float getCenterX(int column) {
        return column * gridWidth + gridWidth / 2f;
    }

    /**
     * Centre of the given row, in pixels from the top.
     */
    public float getCenterY(int row) {
        return row * gridHeight + gridHeight / 2f;
    }

    /**
     * The column under x, or -1 outside the grid.
     */
    public int getColumnAt(float x) {
        if (gridWidth <= 0 || x < 0) {
            return -1;
        }
        int column = (int) (x / gridWidth);
        return column < columnCount ? column : -1;
    }

    /**
     * The row under y, or -1 outside the grid.
     */
    public int getRowAt(float y) {
        if (gridHeight <= 0 || y < 0) {
            return -1;
        }
        int row = (int) (y / gridHeight);
        return row < rowCount ? row : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(columnCount * gridWidth, rowCount * gridHeight);
    }
}
