/*
 * Robolectric tests of dbHelper's two tables. The tests cover saved places being added, updated,
 * deleted and filtered by favourite flag, and tracks being added, read and deleted. Rows are
 * written with AppTestSupport.savePlace or by filling ItemClass fields directly. The counts
 * asserted assume each test starts with an empty database.
 */
package com.fenvadex.gpsfinder.sp;

import static com.fenvadex.gpsfinder.sp.AppTestSupport.app;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.savePlace;
import static org.junit.Assert.assertEquals;

import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void savedPlacesAreAddedUpdatedAndDeleted() {
        // Rows come back in insertion order, so index 0 is this first place.
        savePlace("12.9716,77.5946", "Other", "MG Road");
        savePlace("13.0000,77.6000", "Home", "");
        dbHelper db = new dbHelper(app());

        ArrayList<ItemClass> rows = db.getAllSaveMapData();
        assertEquals(2, rows.size());
        ItemClass first = rows.get(0);
        assertEquals("12.9716,77.5946", first.getType());
        assertEquals("MG Road", first.getAddress());
        assertEquals("0", first.getFav());

        // updateLocation returns the number of rows changed: 1 for an existing id, 0 for an
        // unknown one. It rewrites type, name, description and address, while fav keeps its "0".
        assertEquals(1, db.updateLocation(first.getId(), "1.0,2.0", "Work", "desk", "Church Street"));
        assertEquals(0, db.updateLocation(999, "1.0,2.0", "Work", "desk", "Church Street"));
        ItemClass updated = db.getAllSaveMapData().get(0);
        assertEquals("1.0,2.0", updated.getType());
        assertEquals("Work", updated.getName());
        assertEquals("desk", updated.getDescription());
        assertEquals("Church Street", updated.getAddress());
        assertEquals("0", updated.getFav());

        // After deleting the first row, the remaining "Home" row moves to index 0.
        db.deleteSaveLocation(first.getId());
        rows = db.getAllSaveMapData();
        assertEquals(1, rows.size());
        assertEquals("Home", rows.get(0).getName());
    }

    @Test
    public void favouritesAreStoredAndFoundByFlag() {
        savePlace("12.9716,77.5946", "Other", "MG Road");
        savePlace("13.0000,77.6000", "Home", "");
        dbHelper db = new dbHelper(app());
        // Index 1 is "Home", the second place saved.
        int id = db.getAllSaveMapData().get(1).getId();

        // getFav returns only rows whose flag equals the given string; both start at "0", so none
        // match "1".
        assertEquals(0, db.getFav("1").size());
        // updateFav takes the id as a string and returns the rows changed.
        assertEquals(1, db.updateFav(String.valueOf(id), "1"));
        assertEquals(1, db.getFav("1").size());
        assertEquals("Home", db.getFav("1").get(0).getName());
        // The other row still has "0", so each flag value finds exactly one row.
        assertEquals(1, db.getFav("0").size());
        assertEquals(0, db.updateFav("999", "1"));
    }

    @Test
    public void tracksAreAddedReadAndDeleted() {
        dbHelper db = new dbHelper(app());
        ItemClass track = new ItemClass();
        track.TRname = "Walk";
        track.STlatitude = "12.9716";
        track.STlongitude = "77.5946";
        track.ENDlatitude = "12.98";
        track.ENDlongitude = "77.6";
        db.addTrackMapData(track);

        ArrayList<ItemClass> tracks = db.getAllTrackMapData();
        assertEquals(1, tracks.size());
        assertEquals("Walk", tracks.get(0).getTRname());
        assertEquals("12.9716", tracks.get(0).getSTlatitude());
        assertEquals("77.6", tracks.get(0).getENDlongitude());
        // Tracks live apart from saved places; adding one leaves the saved-place list empty.
        assertEquals(0, db.getAllSaveMapData().size());

        // Deleting by the id that was read back empties the track table.
        db.deleteLocationTrack(tracks.get(0).getId());
        assertEquals(0, db.getAllTrackMapData().size());
    }
}
