/*
 * Drives the map screens through Robolectric, with the GPS fix set to LAT/LNG before every test.
 * It covers the hub that routes to the map, tracker and finder screens, and the main map's camera,
 * coordinate texts, address and saved-place markers. It also covers the settings read from the
 * "MyPrefsFile" preferences and the buttons that save, copy, share, screenshot and take typed
 * coordinates. Each test opens a fresh MapsActivity and drains the main looper, so start-up
 * callbacks have run before it asserts. Results are checked by reading views, the clipboard,
 * started intents, preferences and the rows dbHelper returns. Every expected address is the same
 * "MG Road, Bengaluru" text, which must match what the geocoder shadow registered in @Config
 * returns.
 */
package com.fenvadex.gpsfinder.sp;

import static com.fenvadex.gpsfinder.sp.AppTestSupport.LAT;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.LNG;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.app;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.clickText;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.clipboardText;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.gpsAt;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.idle;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.mapOf;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.nextStarted;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.offline;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.putPrefs;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.savePlace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.OneAddressGeocoder.class)
public class MapScreensTest {

    @Before
    public void setUp() {
        // Screens that read the location on start all see this fix. Tests that need another point
        // set it after this.
        gpsAt(LAT, LNG);
    }

    /**
     * Builds the activity through create, start and resume, then runs pending looper work with
     * idle. Without idle, callbacks posted during start-up, such as map-ready and the address
     * lookup, may not have run yet, and texts or markers may still be unset.
     */
    private static MapsActivity openMap() {
        MapsActivity activity = Robolectric.setupActivity(MapsActivity.class);
        idle();
        return activity;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * nextStarted gives the class name of the activity started since the last check, or null. That
     * is why each click is asserted right after it happens. After offline() the same click starts
     * nothing and shows the network toast instead.
     */
    @Test
    public void hubOpensItsScreensOnlyWithANetwork() {
        MapLocationActivity hub = Robolectric.setupActivity(MapLocationActivity.class);
        clickText(hub, "Google map");
        assertEquals(MapsActivity.class.getName(), nextStarted(hub));
        clickText(hub, "Track map location");
        assertEquals(TrackMapLocationActivity.class.getName(), nextStarted(hub));
        clickText(hub, "Location finder");
        assertEquals(LocationFinderActivity.class.getName(), nextStarted(hub));

        offline();
        clickText(hub, "Google map");
        assertNull(nextStarted(hub));
        assertEquals("Check Network Settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapShowsTheGpsPositionItsAddressAndTheSavedPlaces() {
        // One stored row, so the map should draw exactly one marker, placed at 13.0 with the
        // stored address as its snippet.
        savePlace("13.0000,77.6000", "Home", "Home address");
        MapsActivity activity = openMap();
        GoogleMap map = mapOf(activity, R.id.ftm_map);

        // The camera centres on the GPS fix rather than the saved place, at zoom 14.
        assertEquals(LAT, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(LNG, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(14f, map.getCameraPosition().zoom, 0f);
        // Coordinates are shown with four decimals, e.g. 12.9716 and 77.5946.
        assertEquals("12.9716", text(activity, R.id.txt_lat));
        assertEquals("77.5946", text(activity, R.id.txt_long));
        assertEquals("MG Road, Bengaluru\n", text(activity, R.id.txt_address));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_address).getVisibility());

        // Only the saved row becomes a marker. The device position is shown by the my-location
        // layer asserted below.
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals(13.0, marker.getPosition().latitude, 1e-9);
        assertEquals("Home address", marker.getSnippet());
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        assertTrue(map.isMyLocationEnabled());
        assertTrue(map.getUiSettings().isZoomControlsEnabled());
    }

    @Test
    public void storedSettingsChooseMapTypeZoomControlsAndAddressBar() {
        // Preferences are written before the screen opens because it reads them on start. mapMode
        // 3 selects terrain, zoomMap 0 hides the zoom controls and showAdd 0 hides the address
        // bar.
        putPrefs("mapMode", 3);
        putPrefs("zoomMap", 0);
        putPrefs("showAdd", 0);
        putPrefs("displayMode", 1);
        savePlace("13.0000,77.6000", "Home", "Home address");
        MapsActivity activity = openMap();
        GoogleMap map = mapOf(activity, R.id.ftm_map);

        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        assertFalse(map.getUiSettings().isZoomControlsEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_address_bar).getVisibility());
        // With displayMode 1 the marker title is the coordinate pair in shortened form, so the
        // stored "13.0000,77.6000" shows as "13.0,77.6".
        assertEquals("13.0,77.6", map.getMarkers().get(0).getTitle());
    }

    @Test
    public void saveStoresTheCurrentLocationAsARow() {
        MapsActivity activity = openMap();
        // Save stores the current fix as one row. The asserts below check its type, its default
        // name "Other", the geocoded address, favourite "0", and a time stamp.
        activity.findViewById(R.id.btn_save).performClick();

        ArrayList<ItemClass> rows = new dbHelper(app()).getAllSaveMapData();
        assertEquals(1, rows.size());
        assertEquals("12.9716,77.5946", rows.get(0).getType());
        assertEquals("Other", rows.get(0).getName());
        assertEquals("MG Road, Bengaluru\n", rows.get(0).getAddress());
        assertEquals("0", rows.get(0).getFav());
        // The description must look like two digits, slash, two digits, slash, four digits, a
        // space, then hh:mm.
        assertTrue(rows.get(0).getDescription().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
    }

    @Test
    public void copyShareAndFullScreenUseTheCurrentLocation() {
        MapsActivity activity = openMap();
        // By default the coordinates are copied as LAT + "+" + LNG in Java's default double text,
        // not in the four-decimal display form.
        activity.findViewById(R.id.btn_copy_add).performClick();
        assertEquals("MG Road, Bengaluru\n", clipboardText());
        activity.findViewById(R.id.btn_copy_coordintes).performClick();
        assertEquals(LAT + "+" + LNG, clipboardText());

        activity.findViewById(R.id.btn_share).performClick();
        // Sharing goes through a chooser, so the share text sits in the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://maps.google.com/maps?q=" + LAT + "+" + LNG));

        // Full screen hides the ll_fuulscreen_on panel and stores 1 under "no".
        activity.findViewById(R.id.img_fullscreen).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_fuulscreen_on).getVisibility());
        assertEquals(1, app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("no", 0));

        // Changing copyFullUrl only takes effect on a newly opened screen. With 0, that screen
        // hides the full-screen button and copies the whole maps URL instead of the bare pair.
        putPrefs("copyFullUrl", 0);
        MapsActivity fullUrl = openMap();
        assertEquals(View.GONE, fullUrl.findViewById(R.id.img_fullscreen).getVisibility());
        fullUrl.findViewById(R.id.btn_copy_coordintes).performClick();
        assertEquals("https://maps.google.com/maps?q=" + LAT + "+" + LNG, clipboardText());
    }

    @Test
    public void mapTypeDialogTicksTheCurrentTypeAndRestartsWithTheChoice() {
        MapsActivity activity = openMap();
        // The dialog marks the current type, normal by default, with the check icon.
        clickText(activity, "Map type");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView normal = dialog.findViewById(R.id.img_normal);
        assertEquals(R.drawable.ic_check, shadowOf(normal.getDrawable()).getCreatedFromResId());

        // Picking satellite stores mapMode 2, finishes this screen and starts a new MapsActivity.
        // The fresh openMap then confirms the new screen uses satellite.
        dialog.findViewById(R.id.img_satellite).performClick();
        assertEquals(2, app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("mapMode", 0));
        assertTrue(activity.isFinishing());
        assertEquals(MapsActivity.class.getName(), nextStarted(activity));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, mapOf(openMap(), R.id.ftm_map).getMapType());
    }

    @Test
    public void inputCoordinatesRefusesAnEmptyOrNonNumericFieldThenShowsThePoint() {
        MapsActivity activity = openMap();
        clickText(activity, "Input");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Latitude is checked before longitude. An empty field and a lone "-" that is not a number
        // both give "enter Latitude".
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("enter Latitude", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.ed_latitude)).setText("-");
        ((EditText) dialog.findViewById(R.id.ed_longitude)).setText("77.62");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("enter Latitude", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.ed_longitude)).setText("");
        ((EditText) dialog.findViewById(R.id.ed_latitude)).setText("13.05");
        dialog.findViewById(R.id.btn_ok).performClick();
        // A valid latitude with an empty longitude gives "enter Longitude". None of the refused
        // attempts starts a screen.
        assertEquals("enter Longitude", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));

        ((EditText) dialog.findViewById(R.id.ed_longitude)).setText("77.62");
        dialog.findViewById(R.id.btn_ok).performClick();
        // Only when both fields parse does the input screen start.
        assertEquals(InputCoordinatesActivity.class.getName(), nextStarted(activity));

        // The point screen is built on its own rather than from the started intent, so it must
        // find the typed point in shared state, the same edlat/edlong preferences the permission
        // test writes directly.
        InputCoordinatesActivity point = Robolectric.setupActivity(InputCoordinatesActivity.class);
        idle();
        Marker marker = mapOf(point, R.id.ftm_map).getMarkers().get(0);
        // The looser 1e-5 tolerance allows for the point being held as a float, since 13.05f is
        // not exactly 13.05.
        assertEquals(13.05, marker.getPosition().latitude, 1e-5);
        assertEquals(77.62, marker.getPosition().longitude, 1e-5);
        // The point is displayed and saved with four decimals, so 13.05 becomes 13.0500.
        assertEquals("13.0500", text(point, R.id.txt_lat));
        assertEquals("77.6200", text(point, R.id.txt_long));
        assertEquals("MG Road, Bengaluru\n", text(point, R.id.txt_address));

        point.findViewById(R.id.btn_save).performClick();
        assertEquals("13.0500,77.6200", new dbHelper(app()).getAllSaveMapData().get(0).getType());
    }

    @Test
    public void screenshotSharesAJpegThroughTheFileProvider() throws Exception {
        MapsActivity activity = openMap();
        // Screenshot shares through a chooser, and the stream URI's authority must be the app's
        // FileProvider.
        clickText(activity, "Screenshot");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fenvadex.gpsfinder.sp.provider", uri.getAuthority());

        // The URI's last path segment names the file in the app's external Pictures directory.
        File file = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
        try (FileInputStream in = new FileInputStream(file)) {
            // The bytes 0xFF 0xD8 are the JPEG start-of-image marker, which shows the file was
            // really written as JPEG and not just labelled image/jpeg.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void withoutPermissionScreenshotDoesNothingAndGrantingLoadsBothMaps() {
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The input screen reads its point from these float preferences, so they must be committed
        // before it is set up.
        app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                .putFloat("edlat", 13.05f).putFloat("edlong", 77.62f).commit();
        MapsActivity activity = openMap();
        InputCoordinatesActivity point = Robolectric.setupActivity(InputCoordinatesActivity.class);
        idle();
        // Queued intents from start-up are cleared, so the nulls below reflect only the Screenshot
        // clicks.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(point).clearNextStartedActivities();
        clickText(activity, "Screenshot");
        clickText(point, "Screenshot");
        assertNull(nextStarted(activity));
        assertNull(nextStarted(point));

        // Granting in the shadow alone does not reload the screens. Their permission callbacks are
        // called directly with request code 44, and idle then lets both maps load.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(44, permissions, granted);
        point.onRequestPermissionsResult(44, permissions, granted);
        idle();
        // After the grant, the main map shows the GPS fix and the input screen shows the
        // preference point.
        assertEquals("12.9716", text(activity, R.id.txt_lat));
        assertEquals("13.0500", text(point, R.id.txt_lat));
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("12.9716,77.5946", new dbHelper(app()).getAllSaveMapData().get(0).getType());
    }

    @Test
    public void aDecimalCommaLocaleStillSavesLatCommaLong() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            openMap().findViewById(R.id.btn_save).performClick();
            // These preferences are committed before the input screen is built because it reads
            // them on start.
            app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                    .putFloat("edlat", 13.05f).putFloat("edlong", 77.62f).commit();
            Robolectric.setupActivity(InputCoordinatesActivity.class).findViewById(R.id.btn_save).performClick();
        } finally {
            // Restoring the locale in finally keeps later tests in the same JVM on the original
            // locale, even if a click throws.
            Locale.setDefault(locale);
        }
        ArrayList<ItemClass> rows = new dbHelper(app()).getAllSaveMapData();
        // The asserts expect rows in the order they were saved: the map screen first, then the
        // input screen.
        assertEquals("12.9716,77.5946", rows.get(0).getType());
        assertEquals("13.0500,77.6200", rows.get(1).getType());
    }
}
