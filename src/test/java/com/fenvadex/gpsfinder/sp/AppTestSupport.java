/*
 * Static helpers for the Robolectric tests. They set up device state before an activity starts: a
 * granted GPS fix, offline networks, rows written through dbHelper, and ints in the shared
 * preferences file. After an action they inspect the result: clicking views by their text,
 * draining the main looper, reading the next started activity, the clipboard, or a map fragment's
 * GoogleMap. Helpers that act on views call idle() so that posted work finishes before the test
 * asserts.
 */
package com.fenvadex.gpsfinder.sp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shared steps of the tests: a GPS fix, saved rows, clicks by text, and what a screen started.
 */
final class AppTestSupport {
    /**
     * Shared test position, passed to gpsAt and compared against by tests.
     */
    static final double LAT = 12.9716;
    static final double LNG = 77.5946;

    /**
     * No instances; every member is static.
     */
    private AppTestSupport() {
    }

    /**
     * The application Robolectric builds for the running test.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants fine location and gives the GPS provider a last known fix. */
    static void gpsAt(double latitude, double longitude) {
        // Granted on the application shadow, so ContextCompat.checkSelfPermission in GPSTracker
        // passes.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Only GPS is enabled here; the network provider keeps whatever state the test environment
        // gives it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // GPSTracker asks GPS first, so this fix is the one it reports.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Every network reports DISCONNECTED. */
    static void offline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are replaced, with no availability and the DISCONNECTED state.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivityManager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** A geocoder that finds one address, "MG Road, Bengaluru", wherever it is asked. */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        /**
         * Replaces Geocoder.getFromLocation only in tests that list this class among their
         * Robolectric shadows.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The arguments are ignored; the same single address comes back for any position or
            // count.
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "MG Road, Bengaluru");
            return Collections.singletonList(address);
        }
    }

    /**
     * Writes through the app's own dbHelper, with a fixed description and fav "0", and returns the
     * in-memory item.
     */
    static ItemClass savePlace(String type, String name, String address) {
        ItemClass item = new ItemClass();
        item.setType(type);
        item.setName(name);
        item.setDescription("01/01/2026 10:00");
        item.setAddress(address);
        item.setFav("0");
        new dbHelper(app()).addMapSaveData(item);
        return item;
    }

    static void idle() {
        // Runs every task queued on the main looper, such as runOnUiThread posts and map
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the given text, ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is clicked; no match throws, which fails the test.
        found.get(0).performClick();
        idle();
    }

    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    static String nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so successive calls walk through started
        // activities in order, giving null when none are left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip; the test must have put something
        // on the clipboard first.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static GoogleMap mapOf(FragmentActivity activity, int fragmentId) {
        // A one-slot array lets the lambda hand the map out.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(googleMap -> map[0] = googleMap);
        // The callback is posted, so the looper must be drained before map[0] is set; it stays
        // null if the fragment never delivers a map.
        idle();
        return map[0];
    }

    static void putPrefs(String key, int value) {
        // commit() writes synchronously, so an activity started next reads the value.
        app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
}
