/**
 * Stand-in for the directionality estimator inside androidx.core's {@code BidiFormatter} (a
 * private class there): text and its length, the scan position charIndex, the last char read,
 * and DIR_TYPE_CACHE, the directionality of chars below U+0700. dirTypeBackward() steps back one
 * code point and returns its directionality.
 */
package app.text;

public final class DirectionalityEstimator {
    public static final byte[] DIR_TYPE_CACHE = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int charIndex;
    public char lastChar;

    public DirectionalityEstimator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    public byte dirTypeBackward() {
        char current = text.charAt(charIndex - 1);
        lastChar = current;
        if (Character.isLowSurrogate(current)) {
            int codePoint = Character.codePointBefore(text, charIndex);
            charIndex -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        charIndex--;
        return current < 1792 ? DIR_TYPE_CACHE[current] : Character.getDirectionality(current);
    }
}
