package model;

/**
 * One common-mistakes row: the word only.
 */
public class CommonMistake {
    public String word;
}
