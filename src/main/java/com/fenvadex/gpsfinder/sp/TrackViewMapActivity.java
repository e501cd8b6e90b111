/*
 * Puts one recorded track on a map. The four coordinates and the title arrive as string extras and
 * are read once the map is ready, which then gets a start and an end marker and a camera move to
 * the start.
 */
package com.fenvadex.gpsfinder.sp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows one recorded track: a start and an end marker from the extras that
 * TrackListLocationMapAdapter sends as text, with the camera on the start.
 */
public class TrackViewMapActivity extends FragmentActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_view_map);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called back on the main thread once the map inside the R.id.map fragment
        // is ready.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        String title = getIntent().getStringExtra("title");
        // All four coordinate extras must be present and numeric; parseDouble throws on a missing
        // or non-numeric value.
        LatLng start = new LatLng(Double.parseDouble(getIntent().getStringExtra("STlatitude")),
                Double.parseDouble(getIntent().getStringExtra("STlongitude")));
        LatLng end = new LatLng(Double.parseDouble(getIntent().getStringExtra("ENDlatitude")),
                Double.parseDouble(getIntent().getStringExtra("ENDlongitude")));
        googleMap.addMarker(new MarkerOptions().position(start).title(title + " start"));
        googleMap.addMarker(new MarkerOptions().position(end).title(title + " end"));
        // Zoom 14 centred on the start, animated; the end marker may lie outside the view if the
        // track is long.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(start, 14));
    }
}
