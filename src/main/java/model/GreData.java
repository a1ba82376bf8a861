package model;

/**
 * One row of the common words list: the word and the page its row opens in the web view.
 */
public class GreData {
    public String word;
    public String url;
    public String isAd;
}
