package model;

/**
 * One mispronounced-word row: the word, how to say it (vSay) and how not to (vDontsay).
 */
public class MispronouncedWord {
    public String word;
    public String say;
    public String dontSay;
}
