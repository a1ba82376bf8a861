/*
 * WebViewClient that keeps link navigation inside the same WebView: every branch loads the URL
 * into the view itself and the method returns true, so the system never handles the link.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ModeSwitchingWebViewClient extends WebViewClient {

    /**
     * Set once by the creator; values 0 through 5 have their own cases and any other value takes
     * the default branch.
     */
    public final int mode;

    public ModeSwitchingWebViewClient(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, String url) {
        switch (mode) {
            case 0:
                view.loadUrl(url);
                return true;
            case 1:
                view.loadUrl(url);
                return true;
            case 2:
                view.loadUrl(url);
                return true;
            case 3:
                view.loadUrl(url);
                break;
            case 4:
                view.loadUrl(url);
                break;
            case 5:
                // Mode 5 replaces this view's client with a NestedWebViewClient before loading, so
                // later navigations in this view no longer pass through this class.
                view.setWebViewClient(new NestedWebViewClient(view, 1));
                view.loadUrl(url);
                break;
            default:
                view.loadUrl(url);
        }
        return true;
    }
}
