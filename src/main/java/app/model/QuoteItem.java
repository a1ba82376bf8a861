package app.model;

/**
 * One quote of the quotes list: its text, author, the date it was added and the ad flag.
 */
public class QuoteItem {
    public String text;
    public String author;
    public String date;
    public String isAd;
}
