/*
 * Shows nearby places of one category. It reads the category, centre and title from the shared
 * preferences file, then fetches the nearby search JSON on a background thread. It parses each
 * result into a List with its distance from the centre in kilometres, and hands the list back to
 * the UI thread. showPlaces then shows the list, or a toast when loading failed or nothing was
 * found.
 */
package com.fenvadex.gpsfinder.sp;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvadex.gpsfinder.sp.model.List;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the places of the chosen type around the position that MGA_NearByAdapter stored, from the
 * Places nearby search, with their distance from that position.
 */
public class ListNearByActivity extends AppCompatActivity {

    /**
     * Same file name as Pref.MY_PREFS_NAME and AppTestSupport.putPrefs, so all three read and
     * write one preferences file.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    private static final String PLACES_URL = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
    /**
     * Search radius in metres, as the Places nearby search expects it.
     */
    private static final int RADIUS = 5000;

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_near_by);
        listView = findViewById(R.id.listView);

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // All four values are stored as strings. A coordinate that does not parse as a number
        // makes parseDouble throw inside the thread, which ends in the "Could not load places"
        // toast.
        final String type = prefs.getString("mapp", "");
        final String latitude = prefs.getString("mapp1", "");
        final String longitude = prefs.getString("mapp2", "");
        ((TextView) findViewById(R.id.text)).setText(prefs.getString("mapp3", ""));
        // A stored "places_url" replaces the endpoint; without it the public Places URL is used.
        final String placesUrl = prefs.getString("places_url", PLACES_URL);
        final String key = getString(R.string.google_maps_key);

        // Network work runs off the main thread, because Android rejects network calls made on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<List> places = null;
                try {
                    places = findPlaces(placesUrl, type, Double.parseDouble(latitude), Double.parseDouble(longitude), key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so that the inner Runnable can capture it.
                final ArrayList<List> result = places;
                // The list adapter may only be set on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlaces(result);
                    }
                });
            }
        }).start();
    }

    private ArrayList<List> findPlaces(String placesUrl, String type, double latitude, double longitude, String key) throws Exception {
        // Coordinates go in through Double's default text form; type and key are URL-encoded. For
        // example, 12.9716, 77.5946 and "atm" give
        // "?location=12.9716,77.5946&radius=5000&type=atm&key=…".
        URL url = new URL(placesUrl + "?location=" + latitude + "," + longitude + "&radius=" + RADIUS
                + "&type=" + URLEncoder.encode(type, "UTF-8") + "&key=" + URLEncoder.encode(key, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Try-with-resources closes the stream, and finally disconnects even when reading throws.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            // Copies the body until read reports end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        JSONObject response = new JSONObject(body.toString("UTF-8"));
        String status = response.getString("status");
        // ZERO_RESULTS goes on to an empty list and the "No places found" toast. Any other status
        // is thrown with the status text as its message.
        if (!"OK".equals(status) && !"ZERO_RESULTS".equals(status)) {
            throw new IllegalStateException(status);
        }
        ArrayList<List> places = new ArrayList<>();
        JSONArray results = response.optJSONArray("results");
        // The null check in the loop condition turns a missing "results" array into an empty list.
        for (int i = 0; results != null && i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            // geometry.location is required: a result without it throws a JSONException and fails
            // the whole load, not just that row.
            JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
            List place = new List();
            place.name = result.getString("name");
            // vicinity and icon are optional; optString gives "" when they are absent.
            place.vicinity = result.optString("vicinity");
            place.icon = result.optString("icon");
            place.latitude = String.valueOf(location.getDouble("lat"));
            place.longitude = String.valueOf(location.getDouble("lng"));
            float[] metres = new float[1];
            // distanceBetween writes the distance in metres into metres[0].
            Location.distanceBetween(latitude, longitude, location.getDouble("lat"), location.getDouble("lng"), metres);
            // Kilometres with two decimals, using Locale.US so the separator is always a dot:
            // 1234.5 m gives "1.23".
            place.distance = String.format(Locale.US, "%.2f", metres[0] / 1000);
            places.add(place);
        }
        return places;
    }

    private void showPlaces(ArrayList<List> places) {
        // Null means the load failed, which is kept apart from a successful empty result.
        if (places == null) {
            Toast.makeText(this, "Could not load places", Toast.LENGTH_SHORT).show();
        } else if (places.isEmpty()) {
            Toast.makeText(this, "No places found", Toast.LENGTH_SHORT).show();
        } else {
            // simple_list_item_1 shows each place through its toString().
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, places));
        }
    }
}
