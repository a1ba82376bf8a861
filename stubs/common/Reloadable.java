/**
 * Stand-in for androidx.webkit's internal {@code WebViewProviderFactory}: what the support library
 * asks of the WebView provider's factory.
 */
package common;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface Reloadable {
    String[] getFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
