package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client that ModeSwitchingWebViewClient mode 5 (HomeWebviewActivity) installs on the first link:
 * every later link also opens in the same WebView instead of another app.
 */
public final class NestedWebViewClient extends WebViewClient {
    public final WebView webView;
    public final int kind;

    public NestedWebViewClient(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        webView.loadUrl(url);
        return true;
    }
}
