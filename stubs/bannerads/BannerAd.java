/** Stand-in for a loaded Google Mobile Ads banner: the ad unit it was loaded for. */
package bannerads;

public class BannerAd {
    public final String adUnit;

    public BannerAd(String adUnit) {
        this.adUnit = adUnit;
    }
}
