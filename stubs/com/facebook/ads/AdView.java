// Stand-in for the ad SDK's banner (com.facebook.ads), which no registry here serves: an empty slot
// of the banner's height that loads and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    /**
     * The placement ID is unused here; the SDK requests ads with it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    public void loadAd() {
    }
}
