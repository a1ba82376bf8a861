package model;

/**
 * One row of the common words list: the word and the page its row opens in the web view.
 */
public class CommonWord {
    public String word;
    public String url;
    public String isAd;
}
