/*
 * Handles the board's selection callbacks for a word-search round: it shows the dragged text while
 * a streak is drawn, then checks the finished selection against the board's unanswered words. A
 * match marks that word answered, attaches the streak's line, posts an AnswerResult through the
 * view model, writes the line to the used_words table, and posts a FinishedState once every word
 * is answered. The listener reads and changes the activity's views, preferences and view model
 * directly, so those fields must be set before any callback arrives.
 */
package com.talsara.wordsdaily.features.gameplay;

import grid.IntPoint;

import app.util.SingleLiveEvent;
import app.util.RandomUtils;

import streak.SelectionListener;
import boardview.Streak;

import app.db.SqliteRoundStore;

import prefs.ApplicationModule;

import app.wordsearch.AnswerResult;
import app.wordsearch.FinishedState;
import app.wordsearch.GameViewModel;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;

import app.model.AnswerLine;
import app.model.BoardState;
import app.model.WordTile;

public final class TextSelectionListener implements SelectionListener {

    public final GamePlayActivity activity;

    public TextSelectionListener(GamePlayActivity gamePlayActivity) {
        activity = gamePlayActivity;
    }

    /**
     * Gives each new streak a colour from three RandomUtils values with alpha 200 before the text
     * is shown; checkSelectedWord later copies this colour into the stored answer line.
     */
    @Override
    public final void showSelection(Streak streak, String text) {
        streak.color = Color.argb(200, RandomUtils.nextInt() % 256,
                RandomUtils.nextInt() % 256, RandomUtils.nextInt() % 256);
        activity.mTextSelLayout.setVisibility(View.VISIBLE);
        activity.mTextSelection.setText(text);
    }

    @Override
    public final void updateSelectionText(String text) {
        // An empty selection shows a three-dot placeholder rather than a blank label.
        if (text.isEmpty()) {
            activity.mTextSelection.setText("...");
        } else {
            activity.mTextSelection.setText(text);
        }
    }

    @Override
    public final void checkSelectedWord(Streak streak, String text) {
        GameViewModel viewModel = activity.viewModel;
        boolean correct = true;
        AnswerLine answerLine = new AnswerLine(1);
        // Streak cells map x to row and y to column for the stored line.
        IntPoint start = streak.startCell;
        answerLine.startRow = start.x;
        answerLine.startCol = start.y;
        IntPoint end = streak.endCell;
        answerLine.endRow = end.x;
        answerLine.endCol = end.y;
        answerLine.color = streak.color;
        boolean reverseMatching = activity.preferences.sharedPreferences
                .getBoolean(ApplicationModule.REVERSE_MATCHING, true);
        BoardState board = viewModel.board;

        // The selection read backwards also counts when reverse matching is enabled
        StringBuilder builder = new StringBuilder();
        for (int i = text.length() - 1; i >= 0; i--) {
            builder.append(text.charAt(i));
        }
        String reversed = builder.toString();

        WordTile found = null;
        for (Object item : board.usedWords) {
            WordTile usedWord = (WordTile) item;
            if (usedWord.isAnswered) {
                continue;
            }
            String string = usedWord.word;
            // Only the first unanswered match is taken, so a word listed twice needs two separate
            // selections; by Java precedence the reversed text counts only when reverseMatching is
            // true, e.g. selecting TAC finds CAT only with that setting on.
            if (string.equalsIgnoreCase(text) || string.equalsIgnoreCase(reversed) && reverseMatching) {
                usedWord.isAnswered = true;
                usedWord.answerLine = answerLine;
                found = usedWord;
                break;
            }
        }
        if (found == null) {
            correct = false;
        }

        SingleLiveEvent answerResultEvent = viewModel.answerResultLive;
        // A miss reports id -1; the answered count is read after the matched word is marked.
        int usedWordId = found != null ? found.id : -1;
        int answeredCount = viewModel.board.getAnsweredCount();
        AnswerResult result = new AnswerResult();
        result.correct = correct;
        result.usedWordId = usedWordId;
        result.answeredCount = answeredCount;
        answerResultEvent.setValue(result);

        if (correct) {
            // Persists the line as text plus its colour on the row whose _id is the word's id; the
            // cast assumes the round store is a SqliteRoundStore.
            SQLiteDatabase db = ((SqliteRoundStore) viewModel.roundStore).helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("answer_line_data", found.answerLine.toString());
            values.put("line_color", found.answerLine.color);
            db.update("used_words", values, "_id=?", new String[]{String.valueOf(found.id)});
            BoardState currentBoard = viewModel.board;
            if (currentBoard.getAnsweredCount() == currentBoard.usedWords.size()) {
                FinishedState finished = new FinishedState();
                finished.board = viewModel.board;
                viewModel.currentState = finished;
                viewModel.gameStateLive.setValue(finished);
            }
        }

        activity.mTextSelLayout.setVisibility(View.GONE);
        activity.mTextSelection.setText(text);
    }
}
