/*
 * Drives the gameplay screen from observed values, with kind fixed at construction choosing the
 * handling. Kind 0 updates the timer text. Kind 1 shows a progress message while generating, opens
 * the game-over screen when finished, or on a playing state builds the grid model, one word label
 * per tile and a streak for each already found word, then posts BoardRescaler. Any other kind
 * handles an answer. A correct answer finds the label by the tile tag set during board setup and
 * marks it as found. A wrong one pops the top streak.
 */
package com.talsara.wordsdaily.features.gameplay;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import boardview.Streak;
import boardview.StreakView;
import boardview.GridLayerView;

import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.custom.LetterBoard;
import com.talsara.wordsdaily.features.gameover.GameOverActivity;

import app.util.DurationFormat;

import app.wordsearch.GeneratingState;
import app.wordsearch.GameState;
import app.wordsearch.GridModel;
import app.wordsearch.PlayingState;
import app.wordsearch.AnswerResult;
import app.wordsearch.FinishedState;

import geometry.FloatPoint;

import grid.IntPoint;

import app.model.AnswerLine;
import app.model.BoardState;
import model.WordTag;
import app.model.WordTile;

import settings.PrefKeys;

import java.util.ArrayList;

/**
 * One class serves several observed values: kind 0 takes a duration as an Integer, 1 a game state,
 * and any other value an answer result.
 */
public final class GamePlayObserver implements Observer<Object> {
    /**
     * 0, 1, or any other value; never changes after construction.
     */
    public final int kind;
    public final GamePlayActivity activity;

    public GamePlayObserver(GamePlayActivity gamePlayActivity, int kind) {
        this.kind = kind;
        this.activity = gamePlayActivity;
    }

    @Override
    public final void onChanged(Object o) {
        GamePlayActivity activity = this.activity;
        // kind selects which of the activity's observed values this instance handles
        switch (kind) {
            case 0: {
                // A null value would throw here when unboxed.
                int duration = (Integer) o;
                int id = GamePlayActivity.ID;
                activity.mTextDuration.setText(DurationFormat.format(duration));
                return;
            }
            case 1: {
                // A value of another type throws ClassCastException here.
                GameState gameState = (GameState) o;
                int id = GamePlayActivity.ID;
                // Progress is hidden first, so only a GeneratingState leaves it showing.
                activity.showProgress(null, false);
                if (gameState instanceof GeneratingState) {
                    GeneratingState generating = (GeneratingState) gameState;
                    // E.g. rowCount 10 and columnCount 12 show "Generating 10x12 grid".
                    activity.showProgress("Generating " + generating.rowCount + "x" + generating.columnCount + " grid", true);
                } else if (gameState instanceof FinishedState) {
                    BoardState result = ((FinishedState) gameState).board;
                    // Without a board nothing further happens and the progress stays hidden.
                    if (result != null) {
                        int gameId = result.id;
                        Intent intent = new Intent(activity, GameOverActivity.class);
                        // The extra key is the game-over class name and its value is the board id;
                        // finish then drops this screen from the back stack.
                        intent.putExtra("com.talsara.wordsdaily.features.gameover.GameOverActivity", gameId);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else if (gameState instanceof PlayingState) {
                    BoardState state = ((PlayingState) gameState).board;
                    int foundCount = state.getAnsweredCount();
                    ArrayList words = state.usedWords;
                    // When every word is found (e.g. 8 of 8), selection is disabled and the
                    // finished text shown, but the board is still drawn below.
                    if (foundCount == words.size()) {
                        activity.mLetterBoard.getStreakView().setInteractive(false);
                        activity.mFinishedText.setVisibility(View.VISIBLE);
                    }
                    char[][] cells = state.grid.data;
                    GridModel gridModel = activity.gridModel;
                    // The first playing state creates the model and attaches it as the board's
                    // adapter; later ones only swap in the new cell array.
                    if (gridModel == null) {
                        GridModel newModel = new GridModel();
                        newModel.grid = cells;
                        activity.gridModel = newModel;
                        activity.mLetterBoard.setDataAdapter(newModel);
                    } else {
                        gridModel.setGrid(cells);
                    }
                    activity.mTextDuration.setText(DurationFormat.format(state.duration));
                    int size = words.size();
                    int index = 0;
                    while (index < size) {
                        Object item = words.get(index);
                        index++;
                        WordTile tile = (WordTile) item;
                        ViewGroup flowLayout = activity.mFlowLayout;
                        TextView wordView = new TextView(activity);
                        wordView.setPadding(10, 5, 10, 5);
                        if (tile.isAnswered) {
                            // The tile's own answer line is recolored, so the streak built below
                            // from that line is gray too.
                            if (activity.prefs.sharedPreferences.getBoolean(PrefKeys.KEY_GRAYSCALE, false)) {
                                tile.answerLine.color = activity.mGrayColor;
                            }
                            wordView.setBackgroundColor(tile.answerLine.color);
                            wordView.setText(tile.word);
                            wordView.setTextColor(Color.WHITE);
                            // strike-through for already found words
                            wordView.setPaintFlags(wordView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            LetterBoard letterBoard = activity.mLetterBoard;
                            AnswerLine line = tile.answerLine;
                            Streak streak = new Streak();
                            IntPoint startCell = streak.startCell;
                            // Rows go into x and columns into y, matching how BoardRescaler reads
                            // them.
                            startCell.x = line.startRow;
                            startCell.y = line.startCol;
                            IntPoint endCell = streak.endCell;
                            endCell.x = line.endRow;
                            endCell.y = line.endCol;
                            streak.color = line.color;
                            StreakView streakView = letterBoard.streakView;
                            streakView.streaks.push(streak);
                            GridLayerView gridView = streakView.gridView;
                            // Without a grid view the end points keep their initial values;
                            // BoardRescaler may set them after scaling.
                            if (gridView != null) {
                                FloatPoint start = streak.start;
                                start.x = gridView.getCenterX(startCell.y);
                                start.y = streakView.gridView.getCenterY(startCell.x);
                                FloatPoint end = streak.end;
                                end.x = streakView.gridView.getCenterX(endCell.y);
                                end.y = streakView.gridView.getCenterY(endCell.x);
                            }
                            // Requests a redraw so the added streak appears.
                            streakView.invalidate();
                        } else {
                            wordView.setText(tile.word);
                        }
                        // The tile tag lets the answer branch find this view by word id.
                        wordView.setTag(tile);
                        flowLayout.addView(wordView);
                    }
                    // Total words and found words, both taken from the same board state.
                    activity.mWordsCount.setText(String.valueOf(words.size()));
                    activity.mAnsweredTextCount.setText(String.valueOf(state.getAnsweredCount()));
                    // The delay gives the layout a chance to measure the board, since
                    // BoardRescaler divides by its width; the Handler posts to the current
                    // thread's looper.
                    new Handler().postDelayed(new BoardRescaler(activity), 100L);
                }
                return;
            }
            default: {
                AnswerResult answer = (AnswerResult) o;
                int id = GamePlayActivity.ID;
                if (answer.correct) {
                    // usedWordId is the matched word's id, compared with each tile's id.
                    int wordId = answer.usedWordId;
                    TextView view = null;
                    // Linear scan over the labels added during board setup; each child is cast to
                    // TextView and its tag to a tile.
                    for (int i = 0; i < activity.mFlowLayout.getChildCount(); i++) {
                        TextView child = (TextView) activity.mFlowLayout.getChildAt(i);
                        WordTag tag = (WordTile) child.getTag();
                        if (tag != null && tag.id == wordId) {
                            view = child;
                            break;
                        }
                    }
                    // If no label matches, the found count and sound below are still updated.
                    if (view != null) {
                        WordTile tag = (WordTile) view.getTag();
                        if (activity.prefs.sharedPreferences.getBoolean(PrefKeys.KEY_GRAYSCALE, false)) {
                            // As in board setup, grayscale replaces the stored line color before
                            // it is shown.
                            tag.answerLine.color = activity.mGrayColor;
                        }
                        view.setBackgroundColor(tag.answerLine.color);
                        view.setText(tag.word);
                        view.setTextColor(Color.WHITE);
                        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // A fresh animator is loaded for each found word and run on its label.
                        Animator animator = AnimatorInflater.loadAnimator(activity, R.animator.found_word);
                        animator.setTarget(view);
                        animator.start();
                    }
                    // The count comes from the answer result, not from counting labels.
                    activity.mAnsweredTextCount.setText(String.valueOf(answer.answeredCount));
                    activity.soundPlayer.play(SoundPlayer.SOUND_CORRECT);
                    return;
                }
                // wrong selection: drop the last drawn streak
                StreakView streakView = activity.mLetterBoard.streakView;
                // The guard keeps pop from running on an empty streak stack.
                if (!streakView.streaks.isEmpty()) {
                    streakView.streaks.pop();
                    streakView.invalidate();
                }
                // The wrong sound plays whether or not a streak was removed.
                activity.soundPlayer.play(SoundPlayer.SOUND_WRONG);
                return;
            }
        }
    }
}
