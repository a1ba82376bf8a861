package model;

/**
 * One dictionary word card (home words of the day and the dictionary list). Filled from a
 * gettodaywords/getallwords row; the home list also sets isAd.
 */
public class DictionaryWord {
    public String word;
    public String definition;
    public String sentences;
    public String synonyms;
    public String opposite;
    public String partOfSpeech;
    public String isAd;
    public String url;
}
