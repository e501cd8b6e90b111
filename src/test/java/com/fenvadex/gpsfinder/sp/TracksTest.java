/*
 * Tests track recording in TrackMapLocationActivity: start, move the fix, stop, name the track in
 * a dialog and save it. It then lists, deletes and opens saved tracks, and checks the ongoing
 * notification with id 2 posted while tracking and by NotiBroadcastReceiver. setUp sends a sticky
 * battery intent with a battery present, sets the GPS fix and opens a fresh screen for each test.
 * Saved tracks are read back through dbHelper.getAllTrackMapData and compared with the list's
 * rows.
 */
package com.fenvadex.gpsfinder.sp;

import static com.fenvadex.gpsfinder.sp.AppTestSupport.LAT;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.LNG;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.app;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.gpsAt;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.idle;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.mapOf;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.putPrefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.BroadcastReceiver.NotiBroadcastReceiver;
import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TracksTest {

    private TrackMapLocationActivity screen;

    @Before
    public void setUp() {
        // Stored as a sticky broadcast, this battery state outlives the send. The last test
        // replaces it with present=false to change what the receiver does.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true));
        gpsAt(LAT, LNG);
        screen = Robolectric.setupActivity(TrackMapLocationActivity.class);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private RecyclerView tracks() {
        return screen.findViewById(R.id.rec_track_location);
    }

    /**
     * Runs the whole start-to-save sequence for tests that just need one stored track. idle after
     * start lets the start fix be taken. The fix then moves to 12.98,77.6, so the end point
     * differs from the start at LAT/LNG.
     */
    private void record(String name) {
        screen.findViewById(R.id.btn_start).performClick();
        idle();
        gpsAt(12.98, 77.6);
        screen.findViewById(R.id.btn_stop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_track_name)).setText(name);
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    @Test
    public void aTrackFromStartToStopIsSavedAndListed() {
        // With the setting at 1, starting a track posts notification 2.
        putPrefs("permanant_notification_key", 1);
        screen.findViewById(R.id.btn_start).performClick();
        idle();
        assertNotNull(shadowOf(notifications()).getNotification(2));

        gpsAt(12.98, 77.6);
        screen.findViewById(R.id.btn_stop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_track_name)).setText("Walk");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();

        // The start latitude is stored as String.valueOf(LAT) and the end longitude as "77.6".
        // Saving also cancels notification 2 and lists the track with its end as "12.98,77.6".
        ArrayList<ItemClass> saved = new dbHelper(app()).getAllTrackMapData();
        assertEquals(1, saved.size());
        assertEquals("Walk", saved.get(0).getTRname());
        assertEquals(String.valueOf(LAT), saved.get(0).getSTlatitude());
        assertEquals("77.6", saved.get(0).getENDlongitude());
        assertNull(shadowOf(notifications()).getNotification(2));
        assertEquals(1, tracks().getAdapter().getItemCount());
        assertEquals("12.98,77.6", ((TextView) tracks().findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txt_end_latlang)).getText().toString());
    }

    @Test
    public void anEmptyNameOrAStopWithoutStartIsRefused() {
        // Stop before start is refused with a toast.
        screen.findViewById(R.id.btn_stop).performClick();
        assertEquals("Start the track first", ShadowToast.getTextOfLatestToast());

        // A name made only of spaces counts as empty, so nothing is saved.
        record("  ");
        assertEquals("Enter track name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new dbHelper(app()).getAllTrackMapData().size());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheTrack() {
        record("Walk");
        // The row's delete asks for confirmation first. Confirming with yes removes the track from
        // both the database and the list.
        tracks().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yes_delete).performClick();
        idle();
        assertEquals(0, new dbHelper(app()).getAllTrackMapData().size());
        assertEquals(0, tracks().getAdapter().getItemCount());
    }

    @Test
    public void aRowOpensTheTrackViewWithStartAndEndMarkers() {
        record("Walk");
        // The intent carries the track to TrackViewMapActivity. Building from it gives two
        // markers, the start at LAT first and the end at 12.98, with the camera centred on the
        // start.
        tracks().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_nevi).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrackViewMapActivity.class.getName(), intent.getComponent().getClassName());

        TrackViewMapActivity view = Robolectric.buildActivity(TrackViewMapActivity.class, intent).setup().get();
        idle();
        GoogleMap map = mapOf(view, R.id.map);
        assertEquals(2, map.getMarkers().size());
        assertEquals(LAT, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(12.98, map.getMarkers().get(1).getPosition().latitude, 1e-9);
        assertEquals(LAT, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void receiverPostsTheOngoingNotificationOnlyWhenTheSettingIsOne() {
        // With the setting unset, the receiver posts nothing.
        new NotiBroadcastReceiver().onReceive(app(), new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNull(shadowOf(notifications()).getNotification(2));

        putPrefs("permanant_notification_key", 1);
        // With the setting at 1, both power connected and power disconnected post notification 2
        // as ongoing, and its tap intent opens the tracking screen.
        new NotiBroadcastReceiver().onReceive(app(), new Intent(Intent.ACTION_POWER_CONNECTED));
        Notification notification = shadowOf(notifications()).getNotification(2);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(TrackMapLocationActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        new NotiBroadcastReceiver().onReceive(app(), new Intent(Intent.ACTION_POWER_DISCONNECTED));
        notification = shadowOf(notifications()).getNotification(2);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(TrackMapLocationActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // After cancelAll and a sticky battery intent with present=false, power disconnected posts
        // nothing.
        notifications().cancelAll();
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, false));
        new NotiBroadcastReceiver().onReceive(app(), new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertNull(shadowOf(notifications()).getNotification(2));
    }
}
