/*
 * Shows the device's GPS position on a Google map with a marker for each saved location, and lets
 * the user save, copy or share that position, capture and share a map snapshot, change display
 * settings, and jump to coordinates typed into a dialog. onCreate loads integer settings from the
 * "MyPrefsFile" preferences, wires views and click handlers, and asks for the fine location
 * permission; getMapAsync is called only once that permission is held, which leads to onMapReady
 * and then showMap. GPSTracker readings go into latitude/longitude and are copied into
 * lat/long_lat, which the save, share and coordinate-copy handlers read at click time. A map-type
 * change is stored and applied by restarting the activity, while the full-screen toggle is stored
 * without a restart. Pressing back goes through the interstitial ad manager before the screen
 * finishes.
 */
package com.fenvadex.gpsfinder.sp;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.widget.EditText;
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
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {


    /**
     * Every setting this activity reads or writes lives in this one preferences file, including
     * the "edlat"/"edlong" floats written by the coordinate dialog.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Milliseconds: 10,000 (10 s) between requested updates and 5,000 (5 s) as the fastest
     * accepted rate; they are used only to configure mLocationRequest.
     */
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;

    Pref pref;
    Bitmap bitmap;

    RelativeLayout relRoot;
    LinearLayout btnShare;
    ImageView btnCopyAdd;
    ImageView btnCopyCoordintes;
    LinearLayout btnSave;
    LinearLayout llAddressBar;
    TextView txtLat, txtLong, txtAddress;
    private GoogleMap mMap;
    /**
     * Last position read from GPSTracker; if canGetLocation is false on the first read, both stay
     * 0.0, so the map centres on 0,0.
     */
    double  latitude, longitude;
    /**
     * Integer settings loaded in onCreate: idNo picks the full-screen button state (1 or 2),
     * mapMode the map type (1 to 4), and the others act as 0/1 switches; a value outside the
     * handled cases leaves the layout or map default in place.
     */
    int idNo, mapMode, displayMode, zoomMap, timestamp,
            showFullAdd, showAdd, copyFullUrl;

    /**
     * Position captured for the buttons; showMap overwrites it when the map loads, so clicks after
     * that use the map's position.
     */
    double lat;
    double long_lat;

    LocationRequest mLocationRequest;
    LinearLayout llAddress;
    /**
     * Replaced in showMap by the database rows; each item's type holds the "lat,long" string
     * written by the save button.
     */
    ArrayList<ItemClass> listItem = new ArrayList<>();
    dbHelper dbHelper;
    GPSTracker gps;
    LinearLayout imgFullscreen,imgFullscreen1;
    LinearLayout llFullScreenOn,llFullScreenOff;
    SharedPreferences prefs;
    View view;
    Dialog dialog;
    MyInterstitialAdsManager interstitialAdManager;
    String click;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createLocationRequest();
        setContentView(R.layout.activity_maps);

        pref = new Pref();
        dbHelper = new dbHelper(this);
        // Constructed before onClickListenerM, which reads a position from it straight away.
        gps = new GPSTracker(this);

        eu_consent_Helper.is_show_open_ad = true;
        LoadInterstitialAd();

        // onInit must run first: the listeners and the preference checks below all use the views
        // it looks up.
        onInit();
        onClickListenerM();

        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);

        // Defaults apply on first launch: "no" 2 shows the full-screen-on button, mapMode 1 is the
        // normal map, and displayMode 0 gives markers empty titles.
        idNo = prefs.getInt("no", 2);
        mapMode = prefs.getInt("mapMode", 1);
        displayMode = prefs.getInt("displayMode", 0);
        zoomMap = prefs.getInt("zoomMap", 1);
        timestamp = prefs.getInt("timestamp", 1);
        showAdd = prefs.getInt("showAdd", 1);
        showFullAdd = prefs.getInt("showFullAdd", 0);
        copyFullUrl = prefs.getInt("copyFullUrl", 1);

        // Only the 0 case limits the address to one line; with 1 the TextView keeps the line limit
        // from the layout.
        if (showFullAdd == 0) {
            txtAddress.setMaxLines(1);
        }

        if (showAdd == 1) {
            llAddressBar.setVisibility(View.VISIBLE);
        } else if(showAdd == 0) {
            llAddressBar.setVisibility(View.GONE);
        }

        // The two buttons swap places, 1 showing imgFullscreen1 and 2 showing imgFullscreen;
        // llFullScreenOff is visible in both states.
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

        // Without the fine location permission the map is requested only once the user grants
        // request code 44 (onRequestPermissionsResult); until then mMap stays null.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.ftm_map);
            mapFragment.getMapAsync(this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 44);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once granted, the position is read again, now with the permission, and the map loads.
        if (requestCode == 44 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gps = new GPSTracker(this);
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.ftm_map)).getMapAsync(this);
        }
    }

    /**
     * Builds a high-accuracy request using the two interval constants above.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap must be set before showMap, since it and createMarker call into it.
        mMap = googleMap;
        showMap();
    }

    /**
     * Reads the position, loads saved locations, centres the camera at zoom 14, adds one marker
     * per saved row, applies the stored UI and map-type settings, then fills the address bar and
     * coordinate labels.
     */
    public void showMap() {

        if (gps.canGetLocation()) {

            latitude = gps.getLatitude(); // returns latitude
            longitude = gps.getLongitude(); // returns longitude

        } else {
            gps.showSettingsAlert();
        }
        LatLng latLng = new LatLng(latitude, longitude);
        // The save, share and copy buttons use the position the map shows.
        lat = latitude;
        long_lat = longitude;
        // If the database read throws, listItem keeps its previous contents (an empty list on the
        // first call), so no saved markers are added.
        try {
            listItem = dbHelper.getAllSaveMapData();
        } catch (Exception e) {

        }

        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        int i;
        for (i = 0; i < listItem.size(); i++) {
            String string = listItem.get(i).getType();

            // Saved coordinates are stored as "lat,long"
            String[] parts = string.split(",");
            // Example: "12.3456, 45.6789" splits into "12.3456" and " 45.6789", which trimming
            // turns into 12.3456 and 45.6789.
            String part1 = parts[0];
            String part2 = parts[1];
            part1 = part1.trim();
            part2 = part2.trim();

            double savedLatitude = Double.parseDouble(part1);
            double savedLongitude = Double.parseDouble(part2);

            // With displayMode 1 the title is the coordinates, e.g. "12.3456,45.6789"; with 0 it
            // is empty, and the snippet is always the stored address. Any other value adds no
            // marker for the row.
            if (displayMode == 1) {
                createMarker(savedLatitude, savedLongitude, "" + savedLatitude + "," + savedLongitude, listItem.get(i).address);
            } else if (displayMode == 0) {
                createMarker(savedLatitude, savedLongitude, "", listItem.get(i).address);
            }
        }
        // Enabling the my-location layer requires the fine location permission; this method is
        // only reached through getMapAsync, which is called only once that permission is granted.
        mMap.setMyLocationEnabled(true);
        // Values other than 0 and 1 leave the map's default zoom-control setting.
        if (zoomMap == 1) {
            mMap.getUiSettings().setZoomControlsEnabled(true);
        } else if (zoomMap == 0) {
            mMap.getUiSettings().setZoomControlsEnabled(false);
        }

        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        // The mapping 1 normal, 2 satellite, 3 terrain, 4 hybrid matches the numbers written by
        // the onClickMapMode dialog.
        if (mapMode == 1) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (mapMode == 2) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (mapMode == 3) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (mapMode == 4) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }
        // The returned string is not needed here because the method writes txtAddress and sets the
        // bar's visibility itself.
        getCompleteAddressString(latitude, longitude);

        // Format the values in fixed-point notation.
        String latitudes = String.format("%.04f", latitude);
        String longitudes = String.format("%.04f", longitude);
        txtLat.setText(latitudes);
        txtLong.setText(longitudes);
    }

    /**
     * Must run after setContentView so findViewById can resolve the ids.
     */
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

    /**
     * Takes a first position reading, then registers the click handlers; the handlers read lat and
     * long_lat only when clicked, so they pick up later updates.
     */
    public void onClickListenerM() {
        if (gps.canGetLocation()) {

            latitude = gps.getLatitude(); // returns latitude
            longitude = gps.getLongitude(); // returns longitude

        } else {
            gps.showSettingsAlert();
        }

        // The save, share and copy buttons read lat and long_lat, captured here when the activity
        // is created and again by showMap when the map loads.
        lat = latitude;
        long_lat = longitude;

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Day/month/year hours:minutes in the default locale, used as the saved row's
                // description when timestamp is 1.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                Date date = new Date();
                String strDate = dateFormat.format(date);
                // Whatever the address bar currently shows is saved, including the trailing
                // newline that getCompleteAddressString adds after each line.
                String address = txtAddress.getText().toString();
                ItemClass itemClass = new ItemClass();

                // Format the values in fixed-point notation, always with a decimal point.
                String latitude1 = String.format(Locale.US, "%.04f", lat);
                // Example: lat 12.34567 is stored as "12.3457", so saved markers keep four decimal
                // places.
                String longitude1 = String.format(Locale.US, "%.04f", long_lat);

                // This "lat,long" string is the format the map screen splits on a comma when it
                // rebuilds markers, so the separator and order must stay as written.
                itemClass.setType(latitude1 + "," + longitude1);
                // Every row saved from this screen gets the name "Other" and fav "0".
                itemClass.setName("Other");
                // With 1 the row is time-stamped and with 0 the description is empty; any other
                // value leaves the description unset.
                if (timestamp == 1) {
                    itemClass.setDescription(strDate);
                } else if (timestamp == 0) {
                    itemClass.setDescription("");
                }
                itemClass.setAddress(address);
                itemClass.setFav("0");
                dbHelper.addMapSaveData(itemClass);
                dbHelper.close();

                Toast.makeText(MapsActivity.this, "Save location", Toast.LENGTH_SHORT).show();
            }
        });
        btnCopyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String txtaddress = txtAddress.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied", txtaddress);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(MapsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                // Uses the raw doubles rather than the four-decimal form, so 12.3456789 is shared
                // in full; the maps query joins the two values with '+'.
                String shareText = lat + " " + long_lat + "\n https://maps.google.com/maps?q=" + lat + "+" + long_lat + "\nShared with My Location & places app " + " https://mapshare.example";
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Jordan");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                Intent chooser = Intent.createChooser(shareIntent, getString(R.string.app_name));
                startActivity(chooser);
            }
        });
        btnCopyCoordintes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 1 only the "lat+long" pair is copied, e.g. "1.5+2.25"; with 0 the full maps
                // query link is copied, and any other value copies nothing.
                if (copyFullUrl == 1) {
                    String copyurl = lat + "+" + long_lat;
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied", copyurl);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(MapsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                } else if (copyFullUrl == 0) {
                    String copyurl = "https://maps.google.com/maps?q=" + lat + "+" + long_lat;
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied", copyurl);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(MapsActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                }
            }
        });

        imgFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // savePreferencesIntNoRestart stores the value without restarting, so the
                // visibility changes below take effect at once and persist for the next launch.
                savePreferencesIntNoRestart("no", 1);
                imgFullscreen.setVisibility(View.GONE);
                llFullScreenOn.setVisibility(View.GONE);
                imgFullscreen1.setVisibility(View.VISIBLE);
                llFullScreenOff.setVisibility(View.VISIBLE);
            }
        });

        // Reverses the toggle above, storing 2 and showing imgFullscreen again without restarting.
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
     * Opens the map-type dialog with a check mark beside the current type; choosing a type stores
     * its number and restarts the activity, while cancel just closes the dialog.
     */
    public void onClickMapMode(View view) {

        dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.map_mode_layout);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final ImageView imgNormal, imgHybrid, imgSatellite, imgTerrain;
        imgNormal = dialog.findViewById(R.id.img_normal);
        imgHybrid = dialog.findViewById(R.id.img_hybrid);
        imgSatellite = dialog.findViewById(R.id.img_satellite);
        imgTerrain = dialog.findViewById(R.id.img_terrain);

        // The check mark goes on the option whose number matches the stored mapMode, using the
        // same numbering as showMap.
        if (mapMode == 1) {
            imgNormal.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
        } else if (mapMode == 2) {
            imgSatellite.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
        } else if (mapMode == 3) {
            imgTerrain.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
        } else if (mapMode == 4) {
            imgHybrid.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
        }
        imgNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // savePreferencesInt restarts the activity, so the new mapMode is read in onCreate
                // and applied when showMap runs.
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

    /**
     * commit writes synchronously, so the new instance started next reads the updated value in its
     * onCreate; finish then removes this instance so only one copy of the screen stays on the back
     * stack.
     */
    private void savePreferencesInt(String key, int value) {
        SharedPreferences pref = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
        startActivity(new Intent(MapsActivity.this, MapsActivity.class));
        finish();
    }

    /**
     * Same write with no restart; callers must update the views themselves.
     */
    private void savePreferencesIntNoRestart(String key, int value) {
        SharedPreferences pref = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();

    }

    /**
     * Reverse-geocodes the point to at most one result and joins its address lines, each followed
     * by "\n", so a single line "X" becomes "X\n". On success the bar is shown; on a null result
     * or any exception it is hidden and "" is returned.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                // An empty result list makes get(0) throw, and the catch below then hides the
                // address bar.
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // The upper bound is inclusive; getMaxAddressLineIndex returns -1 when there are
                // no lines, so the loop is skipped and an empty address is shown.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }

                strAdd = strReturnedAddress.toString();
                txtAddress.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.VISIBLE);
                txtAddress.setText(strAdd);

            } else {
                llAddress.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();

            llAddress.setVisibility(View.GONE);

        }
        return strAdd;
    }

    /**
     * Stores false under "checkint" through Pref before opening SaveMapLocationActivity.
     */
    public void onClickSaveLocation(View view) {

        Pref.setBooleanValue(MapsActivity.this, "checkint", false);
        startActivity(new Intent(MapsActivity.this, SaveMapLocationActivity.class));
    }

    /**
     * Opens the coordinate dialog; OK checks both fields, stores them as floats and opens
     * InputCoordinatesActivity, while close only dismisses it.
     */
    public void onClickInputCoordinate(View view) {

        dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.inputcoordinatesdialog);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final EditText edLatitude = dialog.findViewById(R.id.ed_latitude);
        final EditText edLongitude = dialog.findViewById(R.id.ed_longitude);


        dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String latitudes = edLatitude.getText().toString();
                String longitudes = edLongitude.getText().toString();

                // Accepts an optional sign followed by digits with an optional fraction, or a
                // fraction alone: "12", "-12.5", "12." and ".5" all pass.
                if (!latitudes.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)")) {
                    Toast.makeText(MapsActivity.this, "enter Latitude", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!longitudes.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)")) {
                    Toast.makeText(MapsActivity.this, "enter Longitude", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                // Empty fields and text that is not a number, such as "12a" or "-", are rejected
                // above. Float keeps about seven significant digits, so 12.3456789 may be stored as
                // 12.345679.
                float lat = Float.parseFloat(edLatitude.getText().toString());
                float lon = Float.parseFloat(edLongitude.getText().toString());
                editor.putFloat("edlat", lat);
                editor.putFloat("edlong", lon);
                // apply updates the in-memory preferences at once, so the activity started next
                // can read "edlat" and "edlong" even before the disk write finishes.
                editor.apply();
                Intent intent = new Intent(MapsActivity.this, InputCoordinatesActivity.class);

                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Anchor 0.5,0.5 centres the marker icon on the point instead of placing its bottom edge
     * there.
     */
    protected Marker createMarker(double latitude, double longitude, String title, String address) {

        return mMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(address));
    }

    public void onClickSS(View view) {
        captureScreen();
    }

    public void captureScreen() {
        // Before the map has loaded there is nothing to capture.
        if (mMap == null) {
            return;
        }
        // The snapshot arrives asynchronously: it is written as a JPEG at quality 90 to
        // app-private storage under a millisecond-timestamp name, then passed on to shareImage.
        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap snapshot) {
                bitmap = snapshot;
                String fileName = System.currentTimeMillis() + ".jpeg";
                try {
                    OutputStream out = MapsActivity.this.openFileOutput(fileName, Context.MODE_PRIVATE);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                } catch (IOException e) {

                }
                // Runs even if the private write failed, because the IOException above is
                // swallowed.
                shareImage(bitmap);
            }
        };
        mMap.snapshot(callback);
    }

    private void shareImage(Bitmap bitmap) {

        Uri bmpUri = null;
        try {
            // Writes a JPEG at quality 100 into the app's external pictures directory, then turns
            // it into a content URI for sharing.
            File file = new File(MapsActivity.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // getUriForFile needs a FileProvider declared with the authority "<package>.provider"
            // whose paths cover this directory; otherwise it throws.
            bmpUri = FileProvider.getUriForFile(MapsActivity.this, MapsActivity.this.getPackageName() + ".provider", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // If writing or the URI lookup failed, bmpUri stays null and the chooser still opens.
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        // Lets the receiving app read the content URI without holding storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share image using"));
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(MapsActivity.this, layout);
    }

    /**
     * Prepares the interstitial manager; a successful ad leads to BackScreen, and a failed ad does
     * nothing.
     */
    private void LoadInterstitialAd() {
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {
            }
        };
    }

    /**
     * Shows the interstitial if a manager exists and otherwise calls BackScreen;
     * super.onBackPressed then runs in both cases.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Sets the same is_show_open_ad flag that onCreate sets, then finishes without a transition
     * animation.
     */
    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad=true;
        finish();
        overridePendingTransition(0, 0);
    }
    /**
     * Branches on click: "back" leaves through BackScreen, "saved" opens SaveMapLocationActivity,
     * and any other value does nothing.
     */
    public void NextScreen() {
        if (click.equals("back")) {
            BackScreen();
        } else if (click.equals("saved")) {
            startActivity(new Intent(MapsActivity.this, SaveMapLocationActivity.class));
        }
    }
}
