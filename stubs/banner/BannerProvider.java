/** Stand-in for a Google Mobile Ads interface that yields a loaded banner. */
package banner;

import bannerads.BannerAd;

public interface BannerProvider {
    BannerAd getBanner();
}
