/*
 * Records a track as two fixes. Start stores the current position in the stLatitude/stLongitude
 * fields and broadcasts TRACK_START. Stop, allowed only after Start, reads a second fix and opens
 * a name dialog; OK builds an ItemClass from both fixes, saves it through dbHelper and clears the
 * start. Every save, and onCreate, rebuilds the list from the track table, so the list always
 * reflects the database.
 */
package com.fenvadex.gpsfinder.sp;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.BroadcastReceiver.NotiBroadcastReceiver;
import com.fenvadex.gpsfinder.sp.adapter.TrackListLocationMapAdapter;
import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;

/**
 * Records a track as a start and an end position: Start takes the current position and tells
 * NotiBroadcastReceiver, Stop takes the end, asks a name and saves the track to the list.
 */
public class TrackMapLocationActivity extends AppCompatActivity {

    /**
     * The permanent-notification setting, copied here by NotiBroadcastReceiver; 1 shows the
     * ongoing track notification.
     */
    public static int permanentNotificationCheckValue;

    /**
     * The field shares its type's name; the one helper serves both saving and listing tracks.
     */
    dbHelper dbHelper;
    RecyclerView recTrackLocation;
    /**
     * Start coordinates as text. A null stLatitude means no track is running; it is set by Start
     * and cleared after a save.
     */
    String stLatitude, stLongitude;
    /**
     * Kept in a field so the OK listener can dismiss it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_map_location);

        dbHelper = new dbHelper(this);
        recTrackLocation = findViewById(R.id.rec_track_location);
        recTrackLocation.setLayoutManager(new LinearLayoutManager(this));
        // Existing tracks are shown before any button is pressed.
        showTracks();

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new tracker per click, because GPSTracker reads its fix only when it is
                // constructed.
                GPSTracker gps = new GPSTracker(TrackMapLocationActivity.this);
                // With both providers off, nothing is recorded and the track does not start.
                if (!gps.canGetLocation()) {
                    gps.showSettingsAlert();
                    return;
                }
                // Without permission or a fix, the tracker reports 0.0, which is stored as "0.0".
                stLatitude = String.valueOf(gps.getLatitude());
                stLongitude = String.valueOf(gps.getLongitude());
                // Explicit broadcast: the intent names NotiBroadcastReceiver directly, with action
                // "TRACK_START".
                sendBroadcast(new Intent(TrackMapLocationActivity.this, NotiBroadcastReceiver.class).setAction("TRACK_START"));
                Toast.makeText(TrackMapLocationActivity.this, "Track started", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.btn_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stop before any Start, or after the last track was saved, only shows a toast.
                if (stLatitude == null) {
                    Toast.makeText(TrackMapLocationActivity.this, "Start the track first", Toast.LENGTH_SHORT).show();
                    return;
                }
                GPSTracker gps = new GPSTracker(TrackMapLocationActivity.this);
                if (!gps.canGetLocation()) {
                    gps.showSettingsAlert();
                    return;
                }
                // The end fix is read now; the start is read from the fields only when OK is
                // pressed.
                askTrackName(String.valueOf(gps.getLatitude()), String.valueOf(gps.getLongitude()));
            }
        });
    }

    /**
     * If the dialog is closed without OK, stLatitude stays set, so Stop can be pressed again
     * against the same start.
     */
    private void askTrackName(final String endLatitude, final String endLongitude) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.track_nm_dialog);
        final EditText txtTrackName = dialog.findViewById(R.id.txt_track_name);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = txtTrackName.getText().toString().trim();
                // A blank or all-space name keeps the dialog open and saves nothing.
                if (name.isEmpty()) {
                    Toast.makeText(TrackMapLocationActivity.this, "Enter track name", Toast.LENGTH_SHORT).show();
                    return;
                }
                ItemClass track = new ItemClass();
                track.TRname = name;
                track.STlatitude = stLatitude;
                track.STlongitude = stLongitude;
                track.ENDlatitude = endLatitude;
                track.ENDlongitude = endLongitude;
                dbHelper.addTrackMapData(track);
                // Clearing only the latitude is enough, because Stop checks just that field.
                stLatitude = null;
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(2);
                showTracks();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showTracks() {
        // A fresh read and a new adapter on each call, so a saved or deleted row shows without any
        // notify call.
        recTrackLocation.setAdapter(new TrackListLocationMapAdapter(this, dbHelper.getAllTrackMapData()));
    }
}
