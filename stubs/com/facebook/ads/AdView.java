// Stand-in for the ad SDK's banner: no ad network is here, so it stays an empty view that
// takes no room.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * Placement id and size are dropped here; the SDK's AdView uses them to request and size its
     * banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    // Nothing was loaded, so there is nothing to release.
    public void destroy() {
    }
}
