package app.model;

/**
 * One phrase of a category: the phrase, its meaning (details), an example, the subtitle (vSup) and
 * the ad flag passed on to the detail view.
 */
public class PhraseItem {
    public String phrase;
    public String details;
    public String example;
    public String vSup;
    public String isAd;
}
