/** Stand-in for the Google Mobile Ads mediation listener holder an ad view adapter reports to. */
package ads;

public class AdListenerHolder {
}
