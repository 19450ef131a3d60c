package bidding;

import com.kwad.sdk.api.KsAd;

/**
 * An ad won in bidding: the loaded ad and the cpm it won at.
 */
public final class BiddingAd {
    public final KsAd ksAd;
    private final double cpm;

    public BiddingAd(KsAd ksAd, double cpm) {
        this.ksAd = ksAd;
        this.cpm = cpm;
    }

    public final double getCpm() {
        return cpm;
    }
}
