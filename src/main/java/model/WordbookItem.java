package model;

/**
 * One wordbook category row: its title (word), the count or subtitle shown beside it (number),
 * the category id sent as cID and the ad flag.
 */
public class WordbookItem {
    public String word;
    public String number;
    public String categoryId;
    public String isAd;
}
