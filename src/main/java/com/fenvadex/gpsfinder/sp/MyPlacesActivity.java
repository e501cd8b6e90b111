/*
 * Screen for the user's places with one way forward, to the saved list, and a back handler.
 */
package com.fenvadex.gpsfinder.sp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * My places: opens the list of saved places.
 */
public class MyPlacesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_places);
    }

    public void onClickSaveLocation(View view) {
        startActivity(new Intent(this, SaveMapLocationActivity.class));
    }

    /**
     * Called from the layout; behaves like the system back button and leaves this screen.
     */
    public void onBack(View view) {
        onBackPressed();
    }
}
