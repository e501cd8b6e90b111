package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' GoogleMap (see SupportMapFragment): it keeps the camera,
 * markers, map type and my-location setting, colours its view by map type, and its snapshot is a
 * bitmap of that view.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final int[] TYPE_COLOURS = {Color.WHITE, 0xFFF2EFE9, 0xFF2E4A2E, 0xFFDDE8C9, 0xFF45604A};

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private int mapType;
    private boolean myLocationEnabled;

    GoogleMap(View view) {
        this.view = view;
        setMapType(MAP_TYPE_NORMAL);
    }

    public final void animateCamera(CameraUpdate update) {
        // Jumps there at once; the real map moves the camera over time.
        cameraPosition = update.position;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * The markers on the map. The real map keeps no such list; the tests and the start read it.
     */
    public final List<Marker> getMarkers() {
        return markers;
    }

    public final void setMapType(int type) {
        mapType = type;
        view.setBackgroundColor(TYPE_COLOURS[type]);
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Called back at once, inside this call; the real map calls back later.
        callback.onSnapshotReady(bitmap);
    }
}
