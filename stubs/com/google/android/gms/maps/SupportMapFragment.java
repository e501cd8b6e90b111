package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Google Play services' SupportMapFragment. The real map is drawn by the Play
 * services renderer, which this host lacks, so its getMapAsync would never answer. This fragment
 * shows a plain view and answers getMapAsync on the main thread with a GoogleMap that keeps what
 * the app sets on it.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(new View(inflater.getContext()));
        return map.view;
    }

    /**
     * Works from any thread; the real one must be called on the main thread.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
