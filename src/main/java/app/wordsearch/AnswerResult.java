package app.wordsearch;

/**
 * The outcome of a selection: the found word's id, or -1, and the answered count.
 */
public final class AnswerResult {
    public int usedWordId;
    public int answeredCount;
    public boolean correct;
}
