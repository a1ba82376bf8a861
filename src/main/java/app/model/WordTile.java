package app.model;

import model.WordTag;

/**
 * A word hidden in a round; id (from WordTag) is its used_words row id. answerLine is set once the
 * word is found.
 */
public final class WordTile extends WordTag {
    public String word;
    public boolean isAnswered;
    public boolean mystery;
    public int revealCount;
    public AnswerLine answerLine;
}
