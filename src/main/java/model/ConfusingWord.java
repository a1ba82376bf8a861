package model;

/**
 * One confusing-words row: the title (vTitle), the HTML details (tDetails) and the HTML example
 * (tExample).
 */
public class ConfusingWord {
    public String title;
    public String details;
    public String example;
}
