package ksad;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * Holds the loaded interstitial ad until it is dropped.
 */
public class KsInterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
