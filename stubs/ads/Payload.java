/** Stand-in for the Google Mobile Ads signal payload a query-info future yields (not available here). */
package ads;

public final class Payload {
    public final String data;

    public Payload(String data) {
        this.data = data;
    }
}
