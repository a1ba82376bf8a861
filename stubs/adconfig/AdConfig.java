/** Stand-in for a Google Mobile Ads request as the query-info call sees it: its internal settings. */
package adconfig;

public class AdConfig {
    public Object settings;
}
