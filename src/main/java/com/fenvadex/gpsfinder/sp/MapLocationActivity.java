/*
 * Shows a menu screen whose handlers open three map screens only when the device reports a
 * connected network, and otherwise show a short toast. On each resume it asks AdNetworkClass to
 * show a native ad in this screen's layout, then pauses that ad in onPause and destroys it in
 * onDestroy.
 */
package com.fenvadex.gpsfinder.sp;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;

public class MapLocationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_map_location);


    }

    /**
     * Returns true as soon as any network the ConnectivityManager lists is in the CONNECTED state;
     * returns false if the service is unavailable or none is connected.
     */
    public boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager == null)
            return false;
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo networkInfo : networkInfos) {
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED)
                return true;

        }
        return false;

    }

    /**
     * The three open-screen handlers share one pattern: the target screen starts only when
     * isNetworkAvailable returns true.
     */
    public void onCLickGoogleMap(View view) {
        if (isNetworkAvailable(this)) {
            Intent intent = new Intent(this, MapsActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Check Network Settings", Toast.LENGTH_SHORT).show();
        }

    }

    public void onClickTrackMapLocation(View view) {
        if (isNetworkAvailable(this)) {
            Intent intent = new Intent(this, TrackMapLocationActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Check Network Settings", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClickLocationFinder(View view) {
        if (isNetworkAvailable(this)) {
            Intent intent = new Intent(this, LocationFinderActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Check Network Settings", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes this view's click into the standard back handling, so it acts like the system back
     * button.
     */
    public void onBack(View view) {

        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad is requested again each time this screen returns to the
        // foreground.
        AdMobConsent();
    }
    private void AdMobConsent(){
        LoadNativeAd();
    }

    private void LoadNativeAd()
    {

        RelativeLayout adContainerView = findViewById(R.id.ad_layout);
        // A new ad view is inflated without a parent on each call and handed over with the two
        // layout slots.
        AdNetworkClass.ShowNativeAd(this,findViewById(R.id.native_ad_layout),adContainerView,(NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null));
    }
    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

}
