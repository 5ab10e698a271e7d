// Stand-in for the ad service's full-screen ad. It reaches no network: loadAd posts onAdLoaded to
// the main thread, for the listener that is set when that report runs, and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    /**
     * Never calls onAdOpened or onAdClosed, as the SDK's shown ad does.
     */
    public void show() {
    }
}
