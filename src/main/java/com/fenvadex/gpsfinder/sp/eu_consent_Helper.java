package com.fenvadex.gpsfinder.sp;

/**
 * Stand-in for the ad consent helper: only the flag that says whether an app-open ad may show.
 * No ad network is here, so no ad is ever shown.
 */
public class eu_consent_Helper {
    /**
     * LicenseActivity sets it false while open and back to true when left, as LicenseActivityTest
     * checks.
     */
    public static boolean is_show_open_ad = true;
}
