package model;

/**
 * One GRE definition row: the word, its definition and an example sentence.
 */
public class GreDefinition {
    public String word;
    public String definition;
    public String example;
}
