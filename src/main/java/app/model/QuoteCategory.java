package app.model;

/**
 * One quote category: its name, the id sent as cID to load its quotes, and the ad flag.
 */
public class QuoteCategory {
    public String id;
    public String name;
    public String isAd;
}
