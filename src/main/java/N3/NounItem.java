package N3;

/**
 * One common-mistakes row: the word only.
 */
public class NounItem {
    public String word;
}
