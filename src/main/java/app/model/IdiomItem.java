package app.model;

/**
 * One idiom of a category: the idiom, its meaning (details), an example, the subtitle (vSup) and
 * the ad flag passed on to the detail view.
 */
public class IdiomItem {
    public String idiom;
    public String details;
    public String example;
    public String vSup;
    public String isAd;
}
