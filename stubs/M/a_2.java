/**
 * Stand-in for the directionality estimator inside androidx.core's {@code BidiFormatter} (a
 * private class there). a is the text, b its length, c the scan position, d the last char read,
 * e the cached directionality of chars below U+0700. a() steps back one code point and returns
 * its directionality.
 */
package M;

public final class a_2 {
    public static final byte[] e = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            e[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence a;
    public final int b;
    public int c;
    public char d;

    public a_2(CharSequence text) {
        this.a = text;
        this.b = text.length();
    }

    public byte a() {
        char current = a.charAt(c - 1);
        d = current;
        if (Character.isLowSurrogate(current)) {
            int codePoint = Character.codePointBefore(a, c);
            c -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        c--;
        return current < 1792 ? e[current] : Character.getDirectionality(current);
    }
}
