/** Stand-in for the Google Mobile Ads signal web view, the success value of its initialization. */
package ads;

public class SignalWebView {
}
