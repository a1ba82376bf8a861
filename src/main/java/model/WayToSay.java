package model;

/**
 * One "ways to say" row: the title shown in the list (vTitle), its details (tDetails) and the ad
 * flag passed on to the detail screen.
 */
public class WayToSay {
    public String word;
    public String details;
    public String isAd;
}
