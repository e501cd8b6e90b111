/*
 * Lists recorded tracks in a RecyclerView, showing each track's name and its start and end
 * coordinates as "latitude,longitude" text. Tapping a row's navigate area opens
 * TrackViewMapActivity with the name and four coordinates passed as string extras. Tapping delete
 * opens a confirmation dialog whose yes button calls removeAt. removeAt deletes the track from the
 * database and the backing list, then rebinds the rows that shifted.
 */
package com.fenvadex.gpsfinder.sp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.R;
import com.fenvadex.gpsfinder.sp.TrackViewMapActivity;
import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;

import java.util.ArrayList;

/**
 * The constructor stores the caller's list without copying it, so removals here also change the
 * caller's list.
 */
public class TrackListLocationMapAdapter extends RecyclerView.Adapter<TrackListLocationMapAdapter.ItemViewHolder> {
    public ArrayList<ItemClass> sectionClassArrayList = new ArrayList<>();
    Context context;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    dbHelper dbHandler;
    Dialog dialog;
    private Handler handler;
    SharedPreferences prefs;

    public TrackListLocationMapAdapter(Context context, ArrayList<ItemClass> sectionClassArrayList) {
        dbHandler = new dbHelper(context);
        this.sectionClassArrayList = sectionClassArrayList;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.track_location_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        holder.txtLocationName.setText(sectionClassArrayList.get(position).getTRname());
        // Joins the start latitude and longitude with a comma, so 12.97 and 77.59 show as
        // "12.97,77.59"; the end line is built the same way.
        holder.txtStLatlang.setText(sectionClassArrayList.get(position).getSTlatitude() + "," + sectionClassArrayList.get(position).getSTlongitude());
        holder.txtEndLatlang.setText(sectionClassArrayList.get(position).getENDlatitude() + "," + sectionClassArrayList.get(position).getENDlongitude());

        holder.llNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, TrackViewMapActivity.class);
                i.putExtra("title", sectionClassArrayList.get(position).getTRname());
                // Prefixing "" turns each coordinate into a String, so the activity receives
                // string extras rather than numbers.
                i.putExtra("STlatitude", "" + sectionClassArrayList.get(position).getSTlatitude());
                i.putExtra("STlongitude", "" + sectionClassArrayList.get(position).getSTlongitude());
                i.putExtra("ENDlatitude", "" + sectionClassArrayList.get(position).getENDlatitude());
                i.putExtra("ENDlongitude", "" + sectionClassArrayList.get(position).getENDlongitude());
                context.startActivity(i);
            }
        });
        // The captured position is the one from bind time; the rebind in removeAt keeps it current
        // after earlier rows are deleted.
        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(position);
            }
        });
    }

    /**
     * Uses the same delete_dialog layout as the saved-location list but leaves its message text as
     * the layout defines it.
     */
    public void openDialog(final int position) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.delete_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.findViewById(R.id.ll_no_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_yes_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAt(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void removeAt(int position) {
        // The track is deleted by id before the list changes, since the id is read from the item
        // about to be removed.
        dbHandler.deleteLocationTrack(sectionClassArrayList.get(position).getId());
        dbHandler.close();
        sectionClassArrayList.remove(position);
        notifyItemRemoved(position);
        // Rebinds rows from the removed index on, so their navigate and delete listeners capture
        // their shifted positions.
        notifyItemRangeChanged(position, sectionClassArrayList.size());

    }

    @Override
    public int getItemCount() {
        return sectionClassArrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtLocationName, txtStLatlang, txtEndLatlang;
        LinearLayout llNavigate;
        ImageView imgRemove;

        /**
         * Each view is found once; llNavigate is the ll_nevi layout, which serves as the tap
         * target for opening the map.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            txtLocationName = itemView.findViewById(R.id.txt_location_name);
            txtStLatlang = itemView.findViewById(R.id.txt_st_latlang);
            txtEndLatlang = itemView.findViewById(R.id.txt_end_latlang);
            llNavigate = itemView.findViewById(R.id.ll_nevi);
            imgRemove = itemView.findViewById(R.id.img_delete);
        }
    }
}
