package ksad;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * Holds the loaded full-screen video ad until it is dropped.
 */
public class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
