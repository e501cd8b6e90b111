package com.fenvadex.gpsfinder.sp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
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

/**
 * Lists nearby place categories; tapping a row saves the category and the current position to
 * preferences and opens ListNearByActivity.
 */
public class MGA_NearByAdapter extends RecyclerView.Adapter<MGA_NearByAdapter.MyViewHolder> {

    Context context;
    ArrayList<List> arrayList = new ArrayList<>();
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    GPSTracker gps;
    Double latitude,longitude;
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

        List nearItem = arrayList.get(position);

        // A new GPSTracker is made for every bound row, so the location is read once per row
        // shown.
        gps = new GPSTracker(context);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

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
        final String latstst = String.valueOf(latitude);
        final String lngstst = String.valueOf(longitude);

        holder.tvName.setText(arrayList.get(position).getStrTitle());

        // All these copies hold the same title text; each comparison is in effect made against the
        // row title.
        String selectatm = holder.tvName.getText().toString();
        String selectbank = holder.tvName.getText().toString();
        String selectbusstation = holder.tvName.getText().toString();
        String selecttainstation = holder.tvName.getText().toString();
        String selectrestaurant = holder.tvName.getText().toString();
        String selectgas = holder.tvName.getText().toString();
        String selectpolice = holder.tvName.getText().toString();
        String selecthospital = holder.tvName.getText().toString();
        String selectpost = holder.tvName.getText().toString();
        String selectsupermarket = holder.tvName.getText().toString();
        String selectlodge = holder.tvName.getText().toString();
        String selectmstation = holder.tvName.getText().toString();
        String selectbookstation = holder.tvName.getText().toString();
        String selectcafe = holder.tvName.getText().toString();
        String selectschool = holder.tvName.getText().toString();
        String selectdoctor = holder.tvName.getText().toString();
        String selectgym = holder.tvName.getText().toString();
        String selectpainter = holder.tvName.getText().toString();


        // Titles are matched exactly and case-sensitively; "supermarket" is lower case, so
        // "Supermarket" gets no icon.
        if (selectatm.equals("ATM")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_atm));
        } else if (selectbank.equals("Bank")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bank));
        } else if (selectbusstation.equals("Bus Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bus_station));
        } else if (selecttainstation.equals("Train Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_train_station));
        } else if (selectrestaurant.equals("Restaurant")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_restaurant));
        } else if (selectgas.equals("Gas Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_gas_station));
        } else if (selectpolice.equals("Police")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_police));
        } else if (selecthospital.equals("Hospital")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hospital));
        } else if (selectpost.equals("Post Office")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_postoffice));
        } else if (selectsupermarket.equals("supermarket")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_supermarket));
        } else if (selectlodge.equals("Lodging")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lodging));
        } else if (selectmstation.equals("Medical Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_medical_store));
        } else if (selectbookstation.equals("Book Station")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_book_store));
        } else if (selectcafe.equals("Cafe")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cafe));
        } else if (selectschool.equals("School")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_school));
        } else if (selectdoctor.equals("Doctor")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doctor));
        } else if (selectgym.equals("Gym")){
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_gym));
        } else if (selectpainter.equals("Painter")){
            // A title with no match gets no new icon, so a recycled view can still show the icon
            // of the row it held before.
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_painter));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (latstst.equals("null")) {
                    gps.showSettingsAlert();
                    return;
                }

                if (isNetworkAvailable(context)) {

                    Intent intent = new Intent(context, ListNearByActivity.class);
                    // The values are stored under the keys mapp, mapp1, mapp2 and mapp3 for
                    // ListNearByActivity to read; commit() writes them synchronously before the
                    // activity starts.
                    savePreferencesString("mapp","mapp1","mapp2","mapp3",arrayList.get(position).getStrName(),latstst,lngstst,arrayList.get(position).getStrTitle());
                    context.startActivity(intent);

                } else {
                    Toast.makeText(context, "Check Network Settings", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }


    /**
     * True if any network reports CONNECTED; a null ConnectivityManager counts as offline.
     */
    public boolean isNetworkAvailable (Context context){

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // getAllNetworkInfo needs the network-state permission.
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
        editor.commit();

    }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imgIcon;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);

        }
    }
}
