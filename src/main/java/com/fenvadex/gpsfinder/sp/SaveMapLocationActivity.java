/*
 * Loads all saved places from dbHelper each time the screen is created and shows them in a
 * vertical list. The static list and adapter it publishes are replaced on every create.
 */
package com.fenvadex.gpsfinder.sp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.adapter.SaveLocationMapAdapter;
import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;

import java.util.ArrayList;

/**
 * Lists every saved place. The list and its adapter are static so that UpdateSaveLocationActivity
 * can change the edited row in place.
 */
public class SaveMapLocationActivity extends AppCompatActivity {

    /**
     * Replaced wholesale in onCreate, so it only matches the database as of the last creation of
     * this screen.
     */
    public static ArrayList<ItemClass> saveItem = new ArrayList<>();
    public static SaveLocationMapAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_map_location);

        // A fresh read, so places saved or edited elsewhere show up whenever the screen is created
        // again.
        saveItem = new dbHelper(this).getAllSaveMapData();
        // Assigned to the static field before the view gets it, so other screens reach this same
        // adapter.
        adapter = new SaveLocationMapAdapter(this, saveItem);
        RecyclerView recyclerView = findViewById(R.id.rec_fav_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void onBack(View view) {
        onBackPressed();
    }
}
