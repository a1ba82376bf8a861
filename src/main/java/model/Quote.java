package model;

/**
 * One quote of a quote category: its text, author, the category id and the ad flag.
 */
public class Quote {
    public String text;
    public String author;
    public String quoteCategoryID;
    public String isAd;
}
