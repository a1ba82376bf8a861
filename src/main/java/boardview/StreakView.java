/*
 * Keeps streaks on a stack and draws each as a round-capped line in its own colour, sized to match
 * gridView, which supplies all cell geometry. A touch-down on a cell pushes a new streak and makes
 * it current; moves extend its end only to cells in line with the start; lifting or cancelling
 * ends the drag. The board field must be set before the first touch, since each stage of the drag
 * is reported to it.
 */
package boardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.talsara.wordsdaily.custom.LetterBoard;

import java.util.Stack;

/**
 * The letter board's middle layer: the streaks of found words and of the selection being dragged.
 * A drag starts on a cell and follows the finger along rows, columns and diagonals; the board is
 * told when it starts, changes and ends.
 */
public final class StreakView extends android.view.View {
    public final Stack<Streak> streaks = new Stack<>();
    public GridLayerView gridView;
    public LetterBoard board;
    public int streakWidth;
    public boolean interactive = true;
    /**
     * The streak being dragged, also held on the stack; null between drags, so stray MOVE and UP
     * events are refused.
     */
    public Streak current;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StreakView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getStreakWidth() {
        return streakWidth;
    }

    public void setStreakWidth(int streakWidth) {
        this.streakWidth = streakWidth;
        invalidate();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (gridView == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Same size as gridView, so streak pixel coordinates line up with the letter cells.
        setMeasuredDimension(gridView.columnCount * gridView.gridWidth, gridView.rowCount * gridView.gridHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(streakWidth);
        for (Streak streak : streaks) {
            paint.setColor(streak.color);
            canvas.drawLine(streak.start.x, streak.start.y, streak.end.x, streak.end.y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Refusing the down event of an unready board means the rest of that gesture is not
        // delivered here.
        if (!interactive || gridView == null || gridView.rowCount == 0 || gridView.columnCount == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                int row = gridView.getRowAt(event.getY());
                int column = gridView.getColumnAt(event.getX());
                if (row < 0 || column < 0) {
                    return false;
                }
                Streak streak = new Streak();
                streak.startCell.x = row;
                streak.startCell.y = column;
                streak.start.x = gridView.getCenterX(column);
                streak.start.y = gridView.getCenterY(row);
                // Start and end begin on the same cell, so a fresh streak draws as a round dot.
                setEnd(streak, row, column);
                current = streak;
                streaks.push(streak);
                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops ancestors, such as a scrolling container, from intercepting the rest
                    // of the drag.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                board.onSelectionStarted(streak);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                Streak streak = current;
                if (streak == null) {
                    return false;
                }
                // Outside the grid the nearest edge cell counts.
                int row = Math.max(0, Math.min(gridView.rowCount - 1, (int) Math.floor(event.getY() / gridView.gridHeight)));
                int column = Math.max(0, Math.min(gridView.columnCount - 1, (int) Math.floor(event.getX() / gridView.gridWidth)));
                // Example: start at row 2, column 3; a finger over row 5, column 6 gives distances
                // 3 and 3, a diagonal, so the end moves; row 5, column 5 gives 3 and 2, so the end
                // stays on the last in-line cell.
                int rowDistance = row - streak.startCell.x;
                int columnDistance = column - streak.startCell.y;
                // Only cells on the start's row, column or diagonals move the end.
                boolean inLine = rowDistance == 0 || columnDistance == 0 || Math.abs(rowDistance) == Math.abs(columnDistance);
                // The board hears only of real end changes, not of every move within one cell.
                if (inLine && (row != streak.endCell.x || column != streak.endCell.y)) {
                    setEnd(streak, row, column);
                    board.onSelectionChanged(streak);
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                Streak streak = current;
                if (streak == null) {
                    return false;
                }
                // Cleared before the board is told; the streak itself stays on the stack.
                current = null;
                // The board's listener decides whether the streak stays (a found word) or goes.
                board.onSelectionFinished(streak);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (current != null) {
                    // A cancelled drag's streak is dropped from the stack without telling the
                    // board.
                    streaks.remove(current);
                    current = null;
                    invalidate();
                }
                return true;
            }
            default:
                // Other actions, such as extra pointers, are consumed and change nothing.
                return true;
        }
    }

    /**
     * Writes the end cell and its centre pixels together, so what is drawn and which letters are
     * read agree.
     */
    private void setEnd(Streak streak, int row, int column) {
        streak.endCell.x = row;
        streak.endCell.y = column;
        streak.end.x = gridView.getCenterX(column);
        streak.end.y = gridView.getCenterY(row);
    }
}
