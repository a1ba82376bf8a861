package model;

/**
 * One blog list row; url is opened in the blog web view.
 */
public class BlogItem {
    public String title;
    public String description;
    public String url;
    public String isAd;
}
