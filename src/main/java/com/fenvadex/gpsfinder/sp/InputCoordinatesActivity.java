/*
 * Shows one saved coordinate pair on a Google map and lets the user save it to the database, share
 * it, copy it or share a map screenshot. onCreate reads edlat/edlong and the display settings from
 * the "MyPrefsFile" preferences, binds the views (onInit), then wires the buttons
 * (onClickListenerM), which copy the coordinates into lat/long_lat at that moment. The map is
 * requested only once fine location is granted; onMapReady hands off to showMap, which places the
 * marker, applies the settings and reverse-geocodes the address into txtAddress. A map-mode choice
 * is written with commit and the activity restarts itself so onCreate reads the new value, while
 * the fullscreen toggle writes "no" without a restart.
 */
package com.fenvadex.gpsfinder.sp;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InputCoordinatesActivity extends FragmentActivity implements OnMapReadyCallback {
    RelativeLayout relRoot;
    private GoogleMap mMap;
    dbHelper dbHelper;
    /**
     * Coordinates read from preferences in onCreate; a missing key gives 0, so the map then
     * centres on 0,0.
     */
    float edlong, edlat;
    LinearLayout btnSave, btnShare;
    GPSTracker gps;
    /**
     * Copies of edlat/edlong taken in onClickListenerM; every save, share and copy handler reads
     * these, not the floats.
     */
    double lat;
    double long_lat;
    ImageView btnCopyAdd, btnCopyCoordintes;
    /**
     * Map type code: 1 normal, 2 satellite, 3 terrain, 4 hybrid, as matched in showMap and
     * onClickMapMode.
     */
    int mapMode;
    Bitmap bitmap;
    TextView txtLat, txtLong, txtAddress;
    int displayMode;
    int zoomMap;
    int timestamp;


    int showFullAdd;
    LinearLayout llAddressBar;
    int showAdd;
    LinearLayout llAddress;
    int copyFullUrl;
    Dialog dialog;
    LinearLayout imgFullscreen, imgFullscreen1;
    int idNo;
    LinearLayout llFullScreenOn, llFullScreenOff;
    SharedPreferences prefs;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    Pref pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_coordinates);
        pref = new Pref();
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // These reads must come before onClickListenerM, which copies edlat/edlong into
        // lat/long_lat when it runs.
        edlat = prefs.getFloat("edlat", 0);
        edlong = prefs.getFloat("edlong", 0);
        dbHelper = new dbHelper(InputCoordinatesActivity.this);
        gps = new GPSTracker(InputCoordinatesActivity.this);
        // onInit must run before onClickListenerM, because the listeners are set on the view
        // fields that onInit finds.
        onInit();
        onClickListenerM();
        // A missing "no" key defaults to 2, the normal state, as the exit-fullscreen handler sets
        // it. Any value other than 1 or 2 leaves the layout's own visibility untouched.
        idNo = prefs.getInt("no", 2);
        mapMode = prefs.getInt("mapMode", 1);
        displayMode = prefs.getInt("displayMode", 0);
        zoomMap = prefs.getInt("zoomMap", 1);
        timestamp = prefs.getInt("timestamp", 1);


        showAdd = prefs.getInt("showAdd", 1);
        showFullAdd = prefs.getInt("showFullAdd", 0);
        copyFullUrl = prefs.getInt("copyFullUrl", 1);
        // With 1 the layout's own line limit stays in force, 0 cuts the address to a single line,
        // and any other value changes nothing.
        if (showFullAdd == 1) {

        } else if (showFullAdd == 0) {
            txtAddress.setMaxLines(1);
        }
        // Values other than 0 or 1 leave the address bar as the layout declares it.
        if (showAdd == 1) {
            llAddressBar.setVisibility(View.VISIBLE);
        } else if (showAdd == 0) {
            llAddressBar.setVisibility(View.GONE);
        }

        if (idNo == 1) {
            imgFullscreen.setVisibility(View.GONE);
            llFullScreenOn.setVisibility(View.GONE);
            imgFullscreen1.setVisibility(View.VISIBLE);
            llFullScreenOff.setVisibility(View.VISIBLE);
        } else if (idNo == 2) {
            imgFullscreen.setVisibility(View.VISIBLE);
            llFullScreenOn.setVisibility(View.VISIBLE);
            imgFullscreen1.setVisibility(View.GONE);
            llFullScreenOff.setVisibility(View.VISIBLE);
        }

        // The map is only requested once fine location is granted, because showMap turns on the
        // my-location layer. If the user grants the request with code 44 here, the map loads then
        // (onRequestPermissionsResult).
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.ftm_map);
            mapFragment.getMapAsync(this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 44);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 44 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.ftm_map)).getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        showMap();
    }

    public void showMap() {
        // The float coordinates widen to double here, so the marker sits exactly at the stored
        // values.
        LatLng latLng = new LatLng(edlat, edlong);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        if (displayMode == 1) {
            // The title uses float's default text, e.g. 12.5 and 98.25 give "12.5,98.25", and it
            // is set only in display mode 1.
            markerOptions.title(edlat + "," + edlong);
        }
        // The camera always animates to zoom level 14, whatever the zoom-control setting.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        mMap.addMarker(markerOptions);
        // Enabling the my-location layer needs the fine-location permission, which onCreate and
        // onRequestPermissionsResult make sure of before the map is ever requested.
        mMap.setMyLocationEnabled(true);
        if (zoomMap == 1) {
            mMap.getUiSettings().setZoomControlsEnabled(true);
        } else if (zoomMap == 0) {
            mMap.getUiSettings().setZoomControlsEnabled(false);
        }
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        if (mapMode == 1) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (mapMode == 2) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (mapMode == 3) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (mapMode == 4) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }
        // The returned string is ignored; the call fills or hides the address views itself.
        getCompleteAddressString(edlat, edlong);

        // Formatting uses the default locale, so 12.34567 shows as "12.3457" or, in locales with a
        // decimal comma, "12,3457".
        String s_latitude = String.format("%.04f", edlat);
        String s_longitude = String.format("%.04f", edlong);
        txtLat.setText(s_latitude);
        txtLong.setText(s_longitude);

    }

    public void onInit() {
        relRoot = findViewById(R.id.rel_root);
        btnShare = findViewById(R.id.btn_share);
        btnCopyAdd = findViewById(R.id.btn_copy_add);
        btnCopyCoordintes = findViewById(R.id.btn_copy_coordintes);
        btnSave = findViewById(R.id.btn_save);
        llAddressBar = findViewById(R.id.ll_address_bar);
        txtLat = findViewById(R.id.txt_lat);
        txtLong = findViewById(R.id.txt_long);
        txtAddress = findViewById(R.id.txt_address);
        llAddress = findViewById(R.id.ll_address);
        imgFullscreen = findViewById(R.id.img_fullscreen);
        imgFullscreen1 = findViewById(R.id.img_fullscreen1);
        llFullScreenOn = findViewById(R.id.ll_fuulscreen_on);
        llFullScreenOff = findViewById(R.id.ll_fullscreen_off);


    }

    public void onClickListenerM() {
        // These copies are made once, when the listeners are wired, and nothing in this class
        // changes them afterwards.
        lat = edlat;
        long_lat = edlong;
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The description gets the save time as day/month/year and 24-hour hours:minutes.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                Date date = new Date();
                String result = sdf.format(date);
                // The address saved is whatever txtAddress shows, which may be the layout's
                // initial text if geocoding hid it.
                String add = txtAddress.getText().toString();

                ItemClass save = new ItemClass();
                // The "type" field stores the rounded "lat,long" pair, e.g. "12.3457,98.7654", with
                // decimal points in any locale, while share and copy use full double precision.
                save.setType(String.format(Locale.US, "%.04f", lat) + "," + String.format(Locale.US, "%.04f", long_lat));
                save.setName("Other");
                // A timestamp value other than 0 or 1 leaves the description unset.
                if (timestamp == 1) {
                    save.setDescription(result);
                } else if (timestamp == 0) {
                    save.setDescription("");
                }
                save.setAddress(add);
                save.setFav("0");
                // Each save tap inserts a new row with fav "0" and name "Other"; nothing here
                // checks for an existing row with the same coordinates.
                dbHelper.addMapSaveData(save);
                dbHelper.close();
                Toast.makeText(InputCoordinatesActivity.this, "Save Location", Toast.LENGTH_SHORT).show();


            }
        });
        btnCopyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String txtaddress = txtAddress.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied", txtaddress);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(InputCoordinatesActivity.this, "Copied", Toast.LENGTH_SHORT).show();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                // The shared text uses full double precision, e.g. lat 12.5 and long 98.25 give
                // "12.5 98.25" followed by a maps query URL ending in "q=12.5+98.25".
                String coordinate = lat + " " + long_lat + "\n" + " https://maps.google.com/maps?q=" + lat + "+" + long_lat + "\n" + "Shared with My Location & places" + " app  https://locator.example";
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "alex");
                sendIntent.putExtra(Intent.EXTRA_TEXT, coordinate);
                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.app_name));
                startActivity(shareIntent);
            }
        });

        btnCopyCoordintes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With copyFullUrl 1 the clipboard gets the bare "12.5+98.25" form, with 0 the
                // maps URL carrying that query, and with any other value nothing is copied.
                if (copyFullUrl == 1) {
                    String copyurl = lat + "+" + long_lat;
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied", copyurl);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(InputCoordinatesActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                } else if (copyFullUrl == 0) {
                    String copyurl = "https://maps.google.com/maps?q=" + lat + "+" + long_lat;
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied", copyurl);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(InputCoordinatesActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                }

            }
        });
        imgFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the preference and the visibilities change, so the next onCreate restores
                // this same state from "no".
                savePreferencesIntNoRestart("no", 1);
                imgFullscreen.setVisibility(View.GONE);
                llFullScreenOn.setVisibility(View.GONE);
                imgFullscreen1.setVisibility(View.VISIBLE);
                llFullScreenOff.setVisibility(View.VISIBLE);
            }
        });
        imgFullscreen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePreferencesIntNoRestart("no", 2);
                imgFullscreen.setVisibility(View.VISIBLE);
                llFullScreenOn.setVisibility(View.VISIBLE);
                imgFullscreen1.setVisibility(View.GONE);
                llFullScreenOff.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Writes the bitmap to the app's external Pictures directory under a name built from the
     * current time in milliseconds, turns that file into a content URI through the FileProvider
     * authority "<package>.provider" and shares it with read access granted. If writing fails, the
     * exception is printed, uri stays null and the chooser still opens.
     */
    private void shareImage(Bitmap bitmap) {
        Uri uri = null;
        try {
            File cachePath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".png");
            FileOutputStream stream = new FileOutputStream(cachePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            uri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", cachePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share image using"));
    }


    /**
     * commit writes synchronously before the new instance starts, so its onCreate reads the new
     * value; finish removes the old instance from the back stack.
     */
    private void savePreferencesInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
        startActivity(new Intent(InputCoordinatesActivity.this, InputCoordinatesActivity.class));
        finish();
    }

    private void savePreferencesIntNoRestart(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }


    /**
     * Asks the Geocoder for at most one match and joins each of its address lines with a trailing
     * newline, e.g. lines "A" and "B" give "A\nB\n". A null result, an empty list (where get(0)
     * throws) or any other exception hides both address views, and the method then returns an
     * empty string.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // getMaxAddressLineIndex is inclusive, hence the <= bound.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
                txtAddress.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.VISIBLE);
                txtAddress.setText(strAdd);


            } else {
                txtAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
            txtAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);

        }
        return strAdd;
    }

    public void onClickSaveLocation(View view) {
        // Stores false under "checkint" through Pref before opening the saved-locations screen.
        Pref.setBooleanValue(InputCoordinatesActivity.this, "checkint", false);
        startActivity(new Intent(InputCoordinatesActivity.this, SaveMapLocationActivity.class));
    }

    public void onClickSS(View view) {
        captureScreen();
    }

    public void captureScreen() {
        // Before the map has loaded there is nothing to capture.
        if (mMap == null) {
            return;
        }
        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap snapshot) {
                // The snapshot is kept in the bitmap field and written twice: a private copy at
                // quality 90 here, then the shared file at quality 100 in shareImage.
                bitmap = snapshot;

                String fileName = System.currentTimeMillis() + ".jpeg";
                try {
                    OutputStream fout = openFileOutput(fileName, MODE_PRIVATE);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                    fout.flush();
                    fout.close();
                } catch (IOException e) {
                    // the private copy is optional; sharing goes on regardless
                }
                shareImage(bitmap);
            }
        };
        // snapshot is asynchronous; the callback runs when the map image is ready.
        mMap.snapshot(callback);
    }

    /**
     * Builds a new dialog on each call and marks the current map type with a check icon. Picking a
     * type commits mapMode and restarts the activity through savePreferencesInt, so showMap
     * applies it on the next load; cancel only closes the dialog.
     */
    public void onClickMapMode(View view) {
        dialog = new Dialog(InputCoordinatesActivity.this);
        dialog.setContentView(R.layout.map_mode_layout);
        // set background transparent
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView imgNormal = dialog.findViewById(R.id.img_normal);
        ImageView imgHybrid = dialog.findViewById(R.id.img_hybrid);
        ImageView imgSatellite = dialog.findViewById(R.id.img_satellite);
        ImageView imgTerrain = dialog.findViewById(R.id.img_terrain);
        if (mapMode == 1) {
            imgNormal.setImageDrawable(InputCoordinatesActivity.this.getResources().getDrawable(R.drawable.ic_check));
        } else if (mapMode == 2) {
            imgSatellite.setImageDrawable(InputCoordinatesActivity.this.getResources().getDrawable(R.drawable.ic_check));
        } else if (mapMode == 3) {
            imgTerrain.setImageDrawable(InputCoordinatesActivity.this.getResources().getDrawable(R.drawable.ic_check));
        } else if (mapMode == 4) {
            imgHybrid.setImageDrawable(InputCoordinatesActivity.this.getResources().getDrawable(R.drawable.ic_check));
        }
        imgNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePreferencesInt("mapMode", 1);
                dialog.dismiss();
            }
        });
        imgHybrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePreferencesInt("mapMode", 4);
                dialog.dismiss();
            }
        });
        imgSatellite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePreferencesInt("mapMode", 2);
                dialog.dismiss();
            }
        });
        imgTerrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePreferencesInt("mapMode", 3);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
