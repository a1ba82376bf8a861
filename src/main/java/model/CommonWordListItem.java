package model;

/**
 * One row of the common word list list: the word and the page its row opens in the web view.
 */
public class CommonWordListItem {
    public String word;
    public String url;
    public String isAd;
}
