package streak;

import boardview.Streak;

/**
 * Told about a selection dragged across the letter board: when it starts, as its letters change,
 * and when it is released.
 */
public interface SelectionListener {

    void showSelection(Streak streak, String text);

    void updateSelectionText(String text);

    void checkSelectedWord(Streak streak, String text);
}
