/*
 * Edits one saved place that was handed over through the static AppHelper.appModal, which must be
 * set before this screen opens. onCreate splits the stored "lat,lon" type into two fields and
 * fills the name, address and description fields. On update, the click handler checks that both
 * coordinates parse, writes every field through dbHelper, and goes back. It then copies only the
 * new name into SaveMapLocationActivity's static list and adapter, at the row given by the
 * "position" extra.
 */
package com.fenvadex.gpsfinder.sp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.AppHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;

public class UpdateSaveLocationActivity extends AppCompatActivity {

    dbHelper dbHelper;
    EditText edName,edDescription,edAddress,edLat,edLong;
    LinearLayout btnUpdate;
    ItemClass updateLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_save_location);

        dbHelper = new dbHelper(UpdateSaveLocationActivity.this);

        edName = findViewById(R.id.ed_name);
        edDescription = findViewById(R.id.ed_description);
        edAddress = findViewById(R.id.ed_address);
        edLat = findViewById(R.id.ed_lat);
        edLong = findViewById(R.id.ed_lang);
        btnUpdate = findViewById(R.id.btn_update);

        updateLocation = AppHelper.appModal;
        edName.setText(updateLocation.getName());
        edAddress.setText(updateLocation.getAddress());
        edDescription.setText(updateLocation.getDescription());
        String storedType = updateLocation.getType();
        // The type must hold a comma; for example "12.5, 77.1" gives "12.5" and "77.1" once
        // trimmed.
        String[] latlon = storedType.split(",");
        String latStr = latlon[0].trim();
        String lonStr = latlon[1].trim();

        // Fails early if the stored coordinates are not numeric
        Float.parseFloat(latStr);
        Float.parseFloat(lonStr);

        // The comma is shown on the latitude field, as in the stored "lat,lon" form.
        edLat.setText(latStr + ",");
        edLong.setText(lonStr);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = edName.getText().toString();
                String address = edAddress.getText().toString();
                String description = edDescription.getText().toString();
                // The comma shown on the latitude field is dropped and put back, so the saved
                // text keeps its separator even if the user deleted it.
                String lat = edLat.getText().toString().trim().replaceAll(",$", "");
                String lon = edLong.getText().toString().trim();
                // Rebuilt in the stored form, for example "12.5" and "77.1" become "12.5,77.1".
                String type = lat + "," + lon;

                // Both coordinates must be numbers, as this screen parses them when it opens the
                // row again; name, address and description may be empty.
                try {
                    Float.parseFloat(lat);
                    Float.parseFloat(lon);
                } catch (NumberFormatException e) {
                    Toast.makeText(UpdateSaveLocationActivity.this, "enter data", Toast.LENGTH_SHORT).show();
                    return;
                }

                dbHelper.updateLocation(updateLocation.getId(),type,name,description,address);
                dbHelper.close();
                // onBackPressed only starts finishing the screen, so the list update below still
                // runs.
                onBackPressed();

                // A missing extra defaults to 0, which updates the first row of the list.
                int selectedPos = getIntent().getIntExtra("position", 0);
                // Only the name is copied into the list item; the other fields reach the list only
                // when it is reloaded from the database.
                ItemClass saveModal = SaveMapLocationActivity.saveItem.get(selectedPos);
                saveModal.setName(name);
                SaveMapLocationActivity.saveItem.set(selectedPos, saveModal);
                SaveMapLocationActivity.adapter.notifyItemChanged(selectedPos);

            }
        });
    }


    /**
     * Starts three screens in turn; finish() only marks this activity as finishing, so all three
     * starts still run and the last one ends up on top.
     */
    public void returnHome() {
        Intent home_intent = new Intent(UpdateSaveLocationActivity.this,HomeActivity.class);
        startActivity(home_intent);

        finish();

        Intent intent = new Intent(UpdateSaveLocationActivity.this,MyPlacesActivity.class);
        startActivity(intent);

        finish();

        Intent intent2 = new Intent(UpdateSaveLocationActivity.this,SaveMapLocationActivity.class);
        startActivity(intent2);

    }



    public void onBack(View view) {
        onBackPressed();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the banner on every resume, including the return from other screens.
        AdMobConsent();
    }


    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(UpdateSaveLocationActivity.this,findViewById(R.id.ad_layout));
    }



}
