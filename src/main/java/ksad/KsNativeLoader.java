package ksad;

import com.kwad.sdk.api.KsNativeAd;

/**
 * Holds the loaded native ad until it is dropped.
 */
public class KsNativeLoader {
    public KsNativeAd nativeAd;
}
