/*
 * Stacks three child views at the same padded origin so their cells coincide, and keeps their row
 * and column counts in step with the data adapter, which it observes for changes. StreakView calls
 * back when a drag starts, changes and ends; each callback reads the letters between the streak's
 * start and end cells through letterPath and passes them, with the streak, to the selection
 * listener when one is set.
 */
package com.talsara.wordsdaily.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import app.grid.GridSource;
import app.support.MultiHandler;

import boardview.GridLinesView;
import boardview.LetterGridView;
import boardview.Streak;
import boardview.StreakView;

import java.util.Observable;
import java.util.Observer;

import streak.SelectionListener;

/**
 * The word-search board: grid lines at the bottom, streaks in the middle and letters on top, all
 * the size of the grid. The letters come from the data adapter; a drag over them is reported to
 * the selection listener with the letters it covers.
 */
public class LetterBoard extends ViewGroup implements Observer {
    public boolean initialized;
    public final GridLinesView gridLines;
    public final StreakView streakView;
    public final LetterGridView letterGrid;
    public GridSource dataAdapter;
    public SelectionListener selectionListener;
    /**
     * Reads the letters between two cells; getLetterPath does not look at the kind.
     */
    public final MultiHandler letterPath;

    public LetterBoard(Context context) {
        this(context, null);
    }

    public LetterBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Cells are 40dp square, rounded to whole pixels; at density 2.0 that is 80px, so a 10 x
        // 10 grid is 800px a side.
        int cellSize = Math.round(40 * metrics.density);
        gridLines = new GridLinesView(context);
        gridLines.setGridWidth(cellSize);
        gridLines.setGridHeight(cellSize);
        // At least one pixel, so low-density screens still show the lines.
        gridLines.setLineWidth(Math.max(1, Math.round(metrics.density)));
        letterGrid = new LetterGridView(context);
        letterGrid.setGridWidth(cellSize);
        letterGrid.setGridHeight(cellSize);
        // Letter size uses scaledDensity, so it follows the user's font scale.
        letterGrid.setLetterSize(20 * metrics.scaledDensity);
        streakView = new StreakView(context);
        streakView.setStreakWidth(Math.round(30 * metrics.density));
        // Streak geometry comes from letterGrid, whose cell size and counts always match
        // gridLines.
        streakView.gridView = letterGrid;
        streakView.board = this;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
        // Add order is draw order: lines, then streaks, then letters on top.
        addView(gridLines, params);
        addView(streakView, params);
        addView(letterGrid, params);
        letterPath = new MultiHandler(this, 28);
    }

    public StreakView getStreakView() {
        return streakView;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setDataAdapter(GridSource dataAdapter) {
        if (this.dataAdapter != null) {
            // Detached so the old adapter's changes no longer resize this board.
            this.dataAdapter.deleteObserver(this);
        }
        this.dataAdapter = dataAdapter;
        letterGrid.dataAdapter = dataAdapter;
        // The new adapter must not be null, since it is observed right away.
        dataAdapter.addObserver(this);
        applyGridSize();
        initialized = true;
    }

    /**
     * The data adapter's letters changed.
     */
    @Override
    public void update(Observable observable, Object data) {
        applyGridSize();
    }

    private void applyGridSize() {
        int rows = dataAdapter.getRowCount();
        int columns = dataAdapter.getColumnCount();
        gridLines.setGridSize(rows, columns);
        letterGrid.setGridSize(rows, columns);
        // StreakView has no counts of its own and measures from letterGrid, so it must be asked to
        // relayout here.
        streakView.requestLayout();
        streakView.invalidate();
    }

    public void onSelectionStarted(Streak streak) {
        if (selectionListener != null) {
            // With no listener set, a drag is still drawn but reported to nobody.
            selectionListener.showSelection(streak, letterPath.getLetterPath(streak.startCell, streak.endCell));
        }
    }

    public void onSelectionChanged(Streak streak) {
        if (selectionListener != null) {
            selectionListener.updateSelectionText(letterPath.getLetterPath(streak.startCell, streak.endCell));
        }
    }

    public void onSelectionFinished(Streak streak) {
        if (selectionListener != null) {
            selectionListener.checkSelectedWord(streak, letterPath.getLetterPath(streak.startCell, streak.endCell));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured without limits; each layer sizes itself from its grid.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Example: an 800px grid with 16px padding on each side measures 832px unless the parent's
        // spec is EXACTLY.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // The board keeps its full size even where the parent is narrower, so BoardRescaler sees
        // how far it overflows; only an exact size from the parent is taken as given.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child gets the same origin and its own measured size, so the layers overlap
            // cell for cell.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
