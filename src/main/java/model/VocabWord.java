package model;

/**
 * One row of the GRE words, IELTS and TOEFL lists: the word, its definition (subtitle) and an
 * example sentence.
 */
public class VocabWord {
    public String word;
    public String subtitle;
    public String example;
}
