// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: no ad ever calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
