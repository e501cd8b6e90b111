/*
 * Checks the saved-places list in SaveMapLocationActivity, built from two rows stored before each
 * test. It covers the row texts, delete confirmation, editing through UpdateSaveLocationActivity,
 * copy and share, and the favourite toggle. Results are compared across the bound row views, the
 * activity's static adapter and saveItem fields, and the rows dbHelper reads back. Display and
 * share options come from preferences, which take effect only in a list opened after they are
 * written.
 */
package com.fenvadex.gpsfinder.sp;

import static com.fenvadex.gpsfinder.sp.AppTestSupport.app;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.clipboardText;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.idle;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.putPrefs;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.savePlace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SavedPlacesTest {

    /**
     * Reassigned when a test reopens the list, and row follows the current value.
     */
    private SaveMapLocationActivity list;

    @Before
    public void setUp() {
        // Row 0 has an address and row 1 an empty one. The visibility of the address block depends
        // on this difference.
        savePlace("12.9716,77.5946", "Other", "MG Road");
        savePlace("13.0000,77.6000", "Home", "");
        list = Robolectric.setupActivity(SaveMapLocationActivity.class);
    }

    /**
     * Looks the RecyclerView up on each call, so it follows list after it is reassigned. Throws
     * NullPointerException if the position has no bound holder.
     */
    private View row(int position) {
        RecyclerView recyclerView = list.findViewById(R.id.rec_fav_item);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the flag from the database, not the view, so it checks what was actually stored.
     */
    private static String fav(int position) {
        return new dbHelper(app()).getAllSaveMapData().get(position).getFav();
    }

    @Test
    public void listShowsEverySavedRow() {
        assertEquals(2, SaveMapLocationActivity.adapter.getItemCount());
        assertEquals("Other", ((TextView) row(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("12.9716,77.5946", ((TextView) row(0).findViewById(R.id.txt_type)).getText().toString());
        // An empty address hides the ll_add block.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ll_add).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.ll_add).getVisibility());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheRow() {
        row(0).findViewById(R.id.btn_delete).performClick();
        // Answering no keeps both rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_no_delete).performClick();
        assertEquals(2, new dbHelper(app()).getAllSaveMapData().size());

        row(0).findViewById(R.id.btn_delete).performClick();
        // Answering yes removes row 0 from the database and from the static saveItem. After idle,
        // the rebound first row shows "Home".
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yes_delete).performClick();
        idle();
        assertEquals(1, new dbHelper(app()).getAllSaveMapData().size());
        assertEquals(1, SaveMapLocationActivity.saveItem.size());
        assertEquals("Home", ((TextView) row(0).findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void editFillsTheFormAndUpdateWritesTheRowAndTheListName() {
        // Edit starts the form with an explicit intent. The intent is fed to buildActivity so the
        // form receives the row it was opened for.
        row(0).findViewById(R.id.btn_edit).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(UpdateSaveLocationActivity.class.getName(), intent.getComponent().getClassName());

        UpdateSaveLocationActivity edit = Robolectric.buildActivity(UpdateSaveLocationActivity.class, intent).setup().get();
        EditText name = edit.findViewById(R.id.ed_name);
        assertEquals("Other", name.getText().toString());
        assertEquals("12.9716,", ((EditText) edit.findViewById(R.id.ed_lat)).getText().toString());
        assertEquals("77.5946", ((EditText) edit.findViewById(R.id.ed_lang)).getText().toString());
        assertEquals("MG Road", ((EditText) edit.findViewById(R.id.ed_address)).getText().toString());

        // Update writes the name and joins lat and long with a comma exactly as typed, so "77.6"
        // is not padded. It also renames the in-memory list item and finishes the form.
        name.setText("Office");
        ((EditText) edit.findViewById(R.id.ed_lat)).setText("12.9716");
        ((EditText) edit.findViewById(R.id.ed_lang)).setText("77.6");
        edit.findViewById(R.id.btn_update).performClick();
        ItemClass stored = new dbHelper(app()).getAllSaveMapData().get(0);
        assertEquals("Office", stored.getName());
        assertEquals("12.9716,77.6", stored.getType());
        assertEquals("Office", SaveMapLocationActivity.saveItem.get(0).getName());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void updateRefusesCoordinatesThatAreEmptyOrNotNumbers() {
        row(1).findViewById(R.id.btn_edit).performClick();
        UpdateSaveLocationActivity edit = Robolectric.buildActivity(UpdateSaveLocationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.ed_lat)).setText("");
        ((EditText) edit.findViewById(R.id.ed_lang)).setText("");
        edit.findViewById(R.id.btn_update).performClick();
        assertEquals("enter data", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.ed_lat)).setText("13.0,");
        ((EditText) edit.findViewById(R.id.ed_lang)).setText("east");
        edit.findViewById(R.id.btn_update).performClick();
        assertEquals("enter data", ShadowToast.getTextOfLatestToast());
        assertEquals("13.0000,77.6000", new dbHelper(app()).getAllSaveMapData().get(1).getType());
    }

    @Test
    public void copyAddressCopyMapsLinkAndShareFollowTheSettings() {
        // By default, copy address copies the stored address, and copy coordinates copies the maps
        // URL with lat + "+" + long.
        row(0).findViewById(R.id.btn_copy_add).performClick();
        assertEquals("MG Road", clipboardText());
        row(0).findViewById(R.id.btn_copy_coordintes).performClick();
        assertEquals("https://maps.google.com/maps?q=12.9716+77.5946", clipboardText());

        row(0).findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The default share text is the address, the coordinates, the URL and a line starting
        // "Shared with ".
        assertTrue(text.startsWith("MG Road\n12.9716,77.5946\nhttps://maps.google.com/maps?q=12.9716+77.5946\nShared with "));

        // displayAddress 0, displayTime 1 and appLocationUrl 0 drop the address and the "Shared
        // with" line and add the saved time. The list is reopened because these settings are read
        // when it starts.
        putPrefs("displayAddress", 0);
        putPrefs("displayTime", 1);
        putPrefs("appLocationUrl", 0);
        list = Robolectric.setupActivity(SaveMapLocationActivity.class);
        row(0).findViewById(R.id.btn_share).performClick();
        share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("12.9716,77.5946\n01/01/2026 10:00\nhttps://maps.google.com/maps?q=12.9716+77.5946\n",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Locale locale = Locale.getDefault();
        // Under a German locale the URL must still carry the stored dotted coordinates. The
        // finally restores the locale even if the click throws.
        Locale.setDefault(Locale.GERMANY);
        try {
            row(0).findViewById(R.id.btn_share).performClick();
        } finally {
            Locale.setDefault(locale);
        }
        share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://maps.google.com/maps?q=12.9716+77.5946\n"));
    }

    @Test
    public void favouriteToggleStoresOneThenZeroAndSurvivesARebind() {
        View favourite = row(0).findViewById(R.id.img_fav);
        // A tap stores "1" and switches the background to ic_favorite.
        favourite.performClick();
        assertEquals("1", fav(0));
        assertEquals(R.drawable.ic_favorite, shadowOf(favourite.getBackground()).getCreatedFromResId());
        // notifyItemChanged forces a rebind. The rebound view must take its state from the data,
        // so the icon stays filled.
        SaveMapLocationActivity.adapter.notifyItemChanged(0);
        idle();
        favourite = row(0).findViewById(R.id.img_fav);
        assertEquals(R.drawable.ic_favorite, shadowOf(favourite.getBackground()).getCreatedFromResId());
        // A second tap stores "0" and shows ic_un_favorite.
        favourite.performClick();
        assertEquals("0", fav(0));
        assertEquals(R.drawable.ic_un_favorite, shadowOf(favourite.getBackground()).getCreatedFromResId());
    }
}
