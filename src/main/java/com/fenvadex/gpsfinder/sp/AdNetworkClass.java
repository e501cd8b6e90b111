package com.fenvadex.gpsfinder.sp;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Stand-in for the ad network: no ads library is served here, so banner and native ads are never
 * loaded and their containers stay empty.
 */
public class AdNetworkClass {

    /**
     * Does nothing, so adLayout keeps whatever the layout already put in it.
     */
    public static void ShowBannerAd(Activity activity, RelativeLayout adLayout) {
    }

    /**
     * Takes the native ad view but never fills it; nativeAdLayout and adLayout stay as the layout
     * left them.
     */
    public static void ShowNativeAd(Activity activity, FrameLayout nativeAdLayout, RelativeLayout adLayout, NativeAdView adView) {
    }

    public static void PauseNativeAd() {
    }

    public static void DestroyNativeAd() {
    }
}
