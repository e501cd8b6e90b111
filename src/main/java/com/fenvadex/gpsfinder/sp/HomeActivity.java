/*
 * Launcher screen whose three handlers each start one other activity.
 */
package com.fenvadex.gpsfinder.sp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: opens the map-location hub, My places and the licences screen.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /**
     * Public and taking a View so that the layout's onClick attribute can call it. The same holds
     * for the two handlers below.
     */
    public void onClickMapLocation(View view) {
        startActivity(new Intent(this, MapLocationActivity.class));
    }

    public void onClickMyPlaces(View view) {
        startActivity(new Intent(this, MyPlacesActivity.class));
    }

    public void onClickLicense(View view) {
        startActivity(new Intent(this, LicenseActivity.class));
    }
}
