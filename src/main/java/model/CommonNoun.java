package model;

/**
 * One row of the common nouns list: the word and the page its row opens in the web view.
 */
public class CommonNoun {
    public String word;
    public String url;
    public String isAd;
}
