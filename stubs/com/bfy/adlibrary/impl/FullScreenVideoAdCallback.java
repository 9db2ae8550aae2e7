package com.bfy.adlibrary.impl;

/**
 * Stand-in for the ad service's callback of a full-screen video ad.
 */
public interface FullScreenVideoAdCallback {
    void error(boolean b, String s, int i);

    void OnClose();

    void onRewardSuccessShow();
}
