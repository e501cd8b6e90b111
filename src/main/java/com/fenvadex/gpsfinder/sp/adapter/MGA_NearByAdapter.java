/*
 * Lists nearby place categories and hands the chosen one to ListNearByActivity through shared
 * preferences. Each bind asks a fresh GPSTracker for coordinates and stores them in adapter fields
 * that all rows share. It shows the settings alert at most once per adapter and picks an icon by
 * exact title match. A tap asks for location again when no coordinate was ever read. Otherwise,
 * when a network is connected, it saves the category name, coordinates and title under keys "mapp"
 * to "mapp3" and starts the next screen; with no network it shows a toast.
 */
package com.fenvadex.gpsfinder.sp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.GPSTracker;
import com.fenvadex.gpsfinder.sp.ListNearByActivity;
import com.fenvadex.gpsfinder.sp.R;
import com.fenvadex.gpsfinder.sp.model.List;

import java.util.ArrayList;

public class MGA_NearByAdapter extends RecyclerView.Adapter<MGA_NearByAdapter.MyViewHolder> {

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads that
     * same object.
     */
    ArrayList<List> arrayList = new ArrayList<>();
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    GPSTracker gps;
    /**
     * Boxed, so they stay null until a fix succeeds; later failed fixes keep the last good values
     * for every row.
     */
    Double latitude,longitude;
    /**
     * Once set, it stays true for the adapter's lifetime, so a list of many rows shows the alert
     * at most once.
     */
    boolean settingsAlertShown;

    public MGA_NearByAdapter(Context context, ArrayList<List> arrayList) {
        this.context=context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_nearby, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The field is overwritten on every bind, so each click listener calls the tracker from
        // the most recent bind, not the one made for its own row.
        gps = new GPSTracker(context);

        if(gps.canGetLocation()){

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();


        }else if (!settingsAlertShown){
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings, once for the whole list
            settingsAlertShown = true;
            gps.showSettingsAlert();
        }

        // A null coordinate becomes the text "null"; a tap on such a row asks for location again
        // instead of opening the next screen.
        final String latText = String.valueOf(latitude);
        final String lngText = String.valueOf(longitude);

        holder.tvName.setText(arrayList.get(position).getStrTitle());

        String title = holder.tvName.getText().toString();

        // The match is exact and case-sensitive, for example "supermarket" is lowercase. A title
        // matching none keeps whatever icon the reused holder already had.
        if (title.equals("ATM")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_atm));
        } else if (title.equals("Bank")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bank));
        } else if (title.equals("Bus Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bus_station));
        } else if (title.equals("Train Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_train_station));
        } else if (title.equals("Restaurant")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_restaurant));
        } else if (title.equals("Gas Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_gas_station));
        } else if (title.equals("Police")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_police));
        } else if (title.equals("Hospital")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hospital));
        } else if (title.equals("Post Office")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_postoffice));
        } else if (title.equals("supermarket")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_supermarket));
        } else if (title.equals("Lodging")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lodging));
        } else if (title.equals("Medical Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_medical_store));
        } else if (title.equals("Book Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_book_store));
        } else if (title.equals("Cafe")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cafe));
        } else if (title.equals("School")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_school));
        } else if (title.equals("Doctor")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doctor));
        } else if (title.equals("Gym")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_gym));
        } else if (title.equals("Painter")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_painter));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the latitude text is checked; both coordinates come from the same fix, so
                // they are null together.
                if (latText.equals("null")) {
                    gps.showSettingsAlert();
                    return;
                }

                if (isNetworkAvailable(context)) {

                    Intent intent = new Intent(context, ListNearByActivity.class);
                    // Name goes to "mapp", latitude to "mapp1", longitude to "mapp2" and title to
                    // "mapp3", and all are saved before the activity starts.
                    savePreferencesString("mapp","mapp1","mapp2","mapp3",arrayList.get(position).getStrName(),latText,lngText,arrayList.get(position).getStrTitle());
                    context.startActivity(intent);

                } else {
                    Toast.makeText(context, "Check Network Settings", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }


    /**
     * Returns true when any reported network is connected; no connectivity service, an empty array
     * or no connected entry gives false.
     */
    public boolean isNetworkAvailable (Context context){

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            @SuppressLint("MissingPermission") NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
        }
        return false;
    }

    private void savePreferencesString(String key1, String key2, String key3, String key4,String name, String lat, String lng, String type) {

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key1, name);
        editor.putString(key2, lat);
        editor.putString(key3, lng);
        editor.putString(key4, type);
        // commit writes to disk before returning, so the values are stored by the time the next
        // screen starts.
        editor.commit();

    }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Caches the title and icon views so each bind skips the view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imgIcon;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            imgIcon = itemView.findViewById(R.id.img_icon);

        }
    }
}
