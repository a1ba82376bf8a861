/*
 * Fits the gameplay letter board to the display width; GamePlayObserver posts it as a Runnable 100
 * ms after laying out a board. When the fit preference is on (its default) or the board is wider
 * than the screen, it multiplies every size of the board's three layers by the screen-to-board
 * width ratio. It then re-adds those layers and moves each drawn streak's end points to the new
 * cell centers. An uninitialized board is left untouched.
 */
package com.talsara.wordsdaily.features.gameplay;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import boardview.Streak;
import boardview.StreakView;

import com.talsara.wordsdaily.custom.LetterBoard;

import geometry.FloatPoint;

import grid.IntPoint;

import settings.PrefKeys;

/** Scales the letter board to the screen width. */
public final class BoardRescaler
implements Runnable {
    /**
     * Source of the board, the preferences and the window manager read on each run.
     */
    public final GamePlayActivity activity;

    public BoardRescaler(GamePlayActivity gamePlayActivity) {
        this.activity = gamePlayActivity;
    }

    @Override
    public final void run() {
        int id = GamePlayActivity.ID;
        DisplayMetrics metrics = new DisplayMetrics();
        GamePlayActivity activity = this.activity;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = activity.mLetterBoard.getWidth();
        int widthPixels = metrics.widthPixels;
        // With fitting turned off the board is only ever shrunk, never enlarged; e.g. a 1200 px
        // board on a 1080 px screen still scales by 0.9.
        if (activity.prefs.sharedPreferences.getBoolean(PrefKeys.KEY_FIT_BOARD, true) || width > widthPixels) {
            float scale = (float) widthPixels / width;
            LetterBoard letterBoard = activity.mLetterBoard;
            if (letterBoard.initialized) {
                // Pixel sizes are truncated by the int casts, so repeated runs can drift slightly
                // smaller; letter size stays a float.
                letterBoard.gridLines.setGridWidth((int) (letterBoard.gridLines.getGridWidth() * scale));
                letterBoard.gridLines.setGridHeight((int) (letterBoard.gridLines.getGridHeight() * scale));
                letterBoard.gridLines.setLineWidth((int) (letterBoard.gridLines.getLineWidth() * scale));
                letterBoard.letterGrid.setGridWidth((int) (letterBoard.letterGrid.getGridWidth() * scale));
                letterBoard.letterGrid.setGridHeight((int) (letterBoard.letterGrid.getGridHeight() * scale));
                letterBoard.letterGrid.setLetterSize(letterBoard.letterGrid.getLetterSize() * scale);
                letterBoard.streakView.setStreakWidth((int) (letterBoard.streakView.getStreakWidth() * scale));
                // Later children draw on top, so this order keeps grid lines at the bottom,
                // streaks in the middle and letters above them.
                letterBoard.removeAllViews();
                // -2 is WRAP_CONTENT, so each layer takes its newly scaled size.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
                letterBoard.addView(letterBoard.gridLines, params);
                letterBoard.addView(letterBoard.streakView, params);
                letterBoard.addView(letterBoard.letterGrid, params);
                StreakView streakView = letterBoard.streakView;
                // recompute streak end points for the new cell size
                for (Streak streak : streakView.streaks) {
                    FloatPoint start = streak.start;
                    IntPoint endCell = streak.endCell;
                    FloatPoint end = streak.end;
                    IntPoint startCell = streak.startCell;
                    // Cells store the row in x and the column in y, so the column picks the
                    // horizontal center and the row the vertical one.
                    start.x = streakView.gridView.getCenterX(startCell.y);
                    streak.start.y = streakView.gridView.getCenterY(startCell.x);
                    end.x = streakView.gridView.getCenterX(endCell.y);
                    end.y = streakView.gridView.getCenterY(endCell.x);
                }
            }
        }
    }
}
