/** Stand-in for Google Mobile Ads' {@code QueryInfoGenerationCallback}. */
package adcallback;

public abstract class AdCallback {
    public abstract void onFailure(String message);
}
