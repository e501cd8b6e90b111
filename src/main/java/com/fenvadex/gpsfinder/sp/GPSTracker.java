/*
 * Takes a one-time snapshot of the device position when it is built, and exposes it through plain
 * getters. It also offers a dialog that sends the user to the location settings. The constructor
 * runs the whole lookup, so a caller that wants a newer fix builds a new tracker, as
 * TrackMapLocationActivity does on each click. Callers check canGetLocation() first and call
 * showSettingsAlert() when it is false.
 */
package com.fenvadex.gpsfinder.sp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Reads the position that LocationManager last knew, from GPS or else the network provider.
 * canGetLocation is true when either provider is enabled; the coordinates stay 0.0 until one of
 * them has a fix.
 */
public class GPSTracker {

    private final Context mContext;
    /**
     * Package-private, like the coordinates, so same-package code can read them directly as well
     * as through the getters.
     */
    boolean canGetLocation = false;
    double latitude;
    double longitude;

    public GPSTracker(Context context) {
        this.mContext = context;
        // The only lookup the tracker ever does; the values never refresh afterwards.
        getLocation();
    }

    /**
     * Every early return leaves latitude and longitude at 0.0.
     */
    private void getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers off, canGetLocation stays false, and callers are expected to show
        // the settings dialog instead.
        if (!isGPSEnabled && !isNetworkEnabled) {
            return;
        }
        // Set before the permission check, so without fine location permission canGetLocation() is
        // true while the coordinates stay 0.0.
        canGetLocation = true;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = null;
        if (isGPSEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // The network provider is asked only when GPS is off or has no last known fix.
        if (location == null && isNetworkEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Offers to open the system's location settings.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(mContext)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system location settings screen. Cancel has no listener and
                        // only closes the dialog.
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
