// Stand-in for an ad of the KS ad SDK won in bidding: it is told the price it won at.
package com.kwad.sdk.api;

public interface KsAd {
    void sendWinNotification(int price);
}
