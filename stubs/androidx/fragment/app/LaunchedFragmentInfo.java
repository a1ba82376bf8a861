/**
 * Stand-in for the fragment library's launched-fragment record (FragmentManager's
 * LaunchedFragmentInfo, package-private there): the fragment's who and the request code.
 */
package androidx.fragment.app;

public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
