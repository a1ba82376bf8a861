package model;

/**
 * One row of the common verbs list: the word and the page its row opens in the web view.
 */
public class CommonVerb {
    public String word;
    public String url;
    public String isAd;
}
