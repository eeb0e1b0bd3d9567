// Stand-in for the ad SDK's interstitial: no ad network is here, so an ad never becomes loaded
// and every load is answered with onError through the listener set by then.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    /**
     * Context and placement id are ignored here, while the SDK uses the id to choose the ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // Posting makes onError arrive on a later main-looper turn, never during loadAd itself, as
        // with the SDK's asynchronous load.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(InterstitialAd.this, new AdError("No ad network"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Does nothing here; the SDK's show displays a loaded interstitial.
     */
    public void show() {
    }
}
