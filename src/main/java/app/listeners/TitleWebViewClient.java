package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

/**
 * WebViewClient of the blog page when no title was passed in: once a page has loaded, the action
 * bar shows the page's title, with its url as the subtitle. With no action bar nothing is shown.
 */
public final class TitleWebViewClient extends WebViewClient {
    public final ActionBar actionBar;
    public final int kind;

    public TitleWebViewClient(ActionBar actionBar, int kind) {
        this.actionBar = actionBar;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (actionBar != null) {
            actionBar.setTitle(view.getTitle());
            actionBar.setSubtitle(url);
        }
    }
}
