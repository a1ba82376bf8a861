package model;

/**
 * One row of the common adjectives list: the word and the page its row opens in the web view.
 */
public class CommonAdjective {
    public String word;
    public String url;
    public String isAd;
}
