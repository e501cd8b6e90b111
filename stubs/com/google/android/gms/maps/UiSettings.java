package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services' UiSettings (see SupportMapFragment): keeps the two controls
 * the app sets.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled;
    /**
     * Starts false here, true in the real class.
     */
    private boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
