package com.fenvadex.gpsfinder.sp;

import android.app.Activity;

/**
 * Stand-in for the interstitial ad manager: no ads library is served here, so every request
 * reports a failed ad.
 */
public abstract class MyInterstitialAdsManager {

    public MyInterstitialAdsManager(Activity activity) {
    }

    public abstract void onSuccessInterstitialAd();

    public abstract void onFailedInterstitialAd();

    public void ShowInterstitialAd(Activity activity) {
        // Calls back at once on the caller's thread, so onFailedInterstitialAd must carry on to
        // the next step itself.
        onFailedInterstitialAd();
    }
}
