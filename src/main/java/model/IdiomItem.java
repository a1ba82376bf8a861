package model;

/**
 * One idiom category row; categoryId is sent as cID to load the idioms of that category.
 */
public class IdiomItem {
    public String categoryId;
    public String name;
    public String sup;
    public String isAd;
}
