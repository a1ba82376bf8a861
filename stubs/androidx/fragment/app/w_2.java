/** Stand-in for the fragment library's launched-fragment record: r is the fragment's who, s the request code. */
package androidx.fragment.app;

public final class w_2 {
    public final String r;
    public final int s;

    public w_2(String who, int requestCode) {
        this.r = who;
        this.s = requestCode;
    }
}
