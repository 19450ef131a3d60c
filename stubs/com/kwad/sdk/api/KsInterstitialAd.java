// Stand-in for the KS ad SDK's interstitial ad.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
