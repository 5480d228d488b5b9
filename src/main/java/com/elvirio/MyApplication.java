/*
 * Logs configuration values at application start, one debug line each under the MP3_APP tag,
 * before any activity is created.
 */
package com.elvirio;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // BuildConfig values are fixed at build time, showing what this build was configured with.
        Log.d("MP3_APP", "DEFAULT_SEARCH = " + BuildConfig.DEFAULT_SEARCH);
        Log.d("MP3_APP", "FB_ADS_BANNER_PLACEMENT_ID = YOUR_BANNER_PLACEMENT_ID");
        Log.d("MP3_APP", "FB_ADS_INTERSTITIAL_PLACEMENT_ID = YOUR_INTERSTITIAL_PLACEMENT_ID");
        Log.d("MP3_APP", "PUBLISHER_ID = " + BuildConfig.PUBLISHER_ID);
        Log.d("MP3_APP", "APPLICATION_ID = " + BuildConfig.APPLICATION_ID);
    }
}
