package app.model;

import com.google.android.gms.internal.ads.g2_2;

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
    public g2_2 answerLine;
}
