/*
 * Builds the grid of nearby place categories from a fixed table and hands it to MGA_NearByAdapter,
 * which handles the taps. Only the Places type travels on to the search; the title is what the
 * tile shows.
 */
package com.fenvadex.gpsfinder.sp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.adapter.MGA_NearByAdapter;
import com.fenvadex.gpsfinder.sp.model.List;

import java.util.ArrayList;

/**
 * The nearby place categories; a tap opens ListNearByActivity for that Places type.
 */
public class LocationFinderActivity extends AppCompatActivity {

    /**
     * Places type and title of each category; the titles are the ones MGA_NearByAdapter compares
     * to pick the icon.
     */
    private static final String[][] CATEGORIES = {
            {"atm", "ATM"}, {"bank", "Bank"}, {"bus_station", "Bus Station"},
            {"train_station", "Train Station"}, {"restaurant", "Restaurant"},
            {"gas_station", "Gas Station"}, {"police", "Police"}, {"hospital", "Hospital"},
            {"post_office", "Post Office"}, {"supermarket", "supermarket"}, {"lodging", "Lodging"},
            {"pharmacy", "Medical Station"}, {"book_store", "Book Station"}, {"cafe", "Cafe"},
            {"school", "School"}, {"doctor", "Doctor"}, {"gym", "Gym"}, {"painter", "Painter"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_finder);

        ArrayList<List> arrayList = new ArrayList<>();
        // Table order is grid order, read left to right and then row by row.
        for (String[] category : CATEGORIES) {
            // Each pair becomes a List built from the Places type first and the title second.
            arrayList.add(new List(category[0], category[1]));
        }
        RecyclerView recNearby = findViewById(R.id.rec_nearby);
        // Three columns, so the 18 categories fill exactly six rows.
        recNearby.setLayoutManager(new GridLayoutManager(this, 3));
        recNearby.setAdapter(new MGA_NearByAdapter(this, arrayList));
    }
}
