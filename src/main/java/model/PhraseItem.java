package model;

/**
 * One phrase category row; categoryId is sent as cID to load the phrases of that category.
 */
public class PhraseItem {
    public String categoryId;
    public String name;
    public String sup;
    public String isAd;
}
