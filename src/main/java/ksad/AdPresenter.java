package ksad;

/**
 * Shows the ad of its loader; release lets go of the loader and its ad.
 */
public class AdPresenter {
    public AdLoader loader;

    public void release() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
    }
}
