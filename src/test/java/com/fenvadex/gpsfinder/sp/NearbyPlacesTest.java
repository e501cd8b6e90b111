/*
 * Tests the nearby-places flow: the category list in LocationFinderActivity, the preferences a tap
 * writes, and the ListNearByActivity results served over HTTP by a NearbySearchServer built from a
 * tab-separated places file. setUp starts a server for each test and commits its URL under
 * "places_url", where the list screen finds it. tearDown stops that server. search writes the same
 * "mapp" keys a category tap would, then polls until the list gets an adapter or a toast appears,
 * because the answer arrives from a real socket.
 */
package com.fenvadex.gpsfinder.sp;

import static com.fenvadex.gpsfinder.sp.AppTestSupport.LAT;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.LNG;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.app;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.gpsAt;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.idle;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.nextStarted;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.model.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import places.NearbySearchServer;

@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesTest {

    /**
     * A new server is made in setUp and stopped in tearDown, so tests never share one. One test
     * also stops it early to make the request fail.
     */
    private NearbySearchServer server;

    @Before
    public void setUp() throws Exception {
        gpsAt(LAT, LNG);
        server = new NearbySearchServer(new File("stubs/places/places.tsv"));
        // commit writes synchronously, so the URL is stored before any activity reads it.
        prefs().edit().putString("places_url", server.url()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    /** Opens the list for a type and waits for the search to answer. */
    private static ListNearByActivity search(String type) throws InterruptedException {
        // The keys are mapp for the search type, mapp1 and mapp2 for the fix as String.valueOf
        // text, and mapp3 for the display name. Here the type also serves as the name.
        prefs().edit().putString("mapp", type).putString("mapp1", String.valueOf(LAT))
                .putString("mapp2", String.valueOf(LNG)).putString("mapp3", type).commit();
        // Without the reset, a toast from an earlier search in the same test would end the wait
        // below at once.
        ShadowToast.reset();
        ListNearByActivity list = Robolectric.setupActivity(ListNearByActivity.class);
        ListView listView = list.findViewById(R.id.listView);
        // Waits at most 250 rounds of 20 ms, about 5 s. Each round drains the main looper so the
        // search result can set the adapter or post a toast. On timeout the caller's asserts fail.
        for (int i = 0; i < 250 && listView.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return list;
    }

    @Test
    public void finderListsTheCategoriesAndATapOpensTheList() {
        LocationFinderActivity finder = Robolectric.setupActivity(LocationFinderActivity.class);
        RecyclerView categories = finder.findViewById(R.id.rec_nearby);
        // There are 18 categories. Position 9 must be supermarket, with its own icon.
        assertEquals(18, categories.getAdapter().getItemCount());
        RecyclerView.ViewHolder supermarket = categories.findViewHolderForAdapterPosition(9);
        assertEquals("supermarket", ((TextView) supermarket.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(R.drawable.ic_supermarket, shadowOf(((ImageView) supermarket.itemView.findViewById(R.id.img_icon))
                .getDrawable()).getCreatedFromResId());

        // Position 11 is pharmacy. The tap stores the type, the fix, and the display name "Medical
        // Station", then starts the list.
        categories.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertEquals(ListNearByActivity.class.getName(), nextStarted(finder));
        assertEquals("pharmacy", prefs().getString("mapp", null));
        assertEquals(String.valueOf(LAT), prefs().getString("mapp1", null));
        assertEquals(String.valueOf(LNG), prefs().getString("mapp2", null));
        assertEquals("Medical Station", prefs().getString("mapp3", null));

        // Offline, a tap starts nothing and shows the network toast.
        offline();
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(nextStarted(finder));
        assertEquals("Check Network Settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutLocationTheFinderAsksOnceAndATapOpensNoList() {
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and network providers are turned off before the finder starts.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LocationFinderActivity finder = Robolectric.setupActivity(LocationFinderActivity.class);
        // The finder shows one dialog on start when location is off.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        RecyclerView categories = finder.findViewById(R.id.rec_nearby);
        // A tap then shows a second dialog instead of opening the list. mapp1 stays unset, proving
        // no fix was stored.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(nextStarted(finder));
        assertNull(prefs().getString("mapp1", null));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void listShowsThePlacesOfTheTypeNearestFirst() throws Exception {
        // Three ATMs come back, sorted nearest first.
        ListView listView = search("atm").findViewById(R.id.listView);
        assertEquals(3, listView.getAdapter().getCount());
        List nearest = (List) listView.getAdapter().getItem(0);
        // List.toString joins the name, the address and "Distance: x kms" on separate lines, with
        // the distance to two decimals, here 0.18.
        assertEquals("Market Square ATM\nAvenue Road, Bengaluru\nDistance: 0.18 kms", nearest.toString());
        assertEquals("Cubbon Road ATM", ((List) listView.getAdapter().getItem(1)).getName());
        assertEquals("Lakeside ATM", ((List) listView.getAdapter().getItem(2)).getName());
    }

    @Test
    public void noPlaceNearbyOrNoServiceGivesAToast() throws Exception {
        // A type with no entries leaves the list without an adapter and gives "No places found".
        ListNearByActivity list = search("painter");
        assertNull(((ListView) list.findViewById(R.id.listView)).getAdapter());
        assertEquals("No places found", ShadowToast.getTextOfLatestToast());

        // With the server stopped the request fails and gives "Could not load places", so an empty
        // result and a failed call lead to different toasts.
        server.stop();
        search("atm");
        assertEquals("Could not load places", ShadowToast.getTextOfLatestToast());
    }
}
