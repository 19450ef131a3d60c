package ksad;

import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Holds the loaded reward video ad until it is dropped.
 */
public class KsRewardLoader {
    public KsRewardVideoAd rewardVideoAd;
}
