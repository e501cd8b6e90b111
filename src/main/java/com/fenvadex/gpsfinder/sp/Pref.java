package com.fenvadex.gpsfinder.sp;

import android.content.Context;

/**
 * Small flags kept in the app's preferences file.
 */
public class Pref {

    public static final String MY_PREFS_NAME = "MyPrefsFile";

    public static void setBooleanValue(Context context, String key, boolean value) {
        // apply writes in the background, but the new value is readable from these preferences at
        // once.
        context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
