package com.bfy.adlibrary;

import android.app.Activity;
import android.util.Log;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

/**
 * Stand-in for the maker's ad service, which is not rebuilt: it logs the request, shows no ad and
 * answers through the callback's error.
 */
public class BFYAdMethod {
    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        Log.i("BFYAdMethod", "full-screen ad asked of '" + adServer + "': none here");
        callback.error(false, "no ad service", 0);
    }
}
