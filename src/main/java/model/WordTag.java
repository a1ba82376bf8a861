package model;

/**
 * The id a word-search word view is looked up by (its used_words row id).
 */
public class WordTag {
    public int id;
}
