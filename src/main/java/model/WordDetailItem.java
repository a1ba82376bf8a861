package model;

/**
 * One word of a wordbook category: the word, its Hindi meaning (wordHi), the subtitle (vSup), the
 * page opened on a tap and the ad flag.
 */
public class WordDetailItem {
    public String word;
    public String wordHi;
    public String vSup;
    public String url;
    public String isAd;
}
