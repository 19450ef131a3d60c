package ksad;

/**
 * Keeps the ad it loaded until it is released.
 */
public class AdLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
