/*
 * Lists saved locations in a RecyclerView and connects each row's buttons to delete, edit, copy,
 * share and favourite actions. Each bind reads display flags from the MyPrefsFile preferences into
 * adapter fields, and the share handler reads those fields when tapped. The item's type text is
 * parsed as a comma-separated latitude and longitude to build map links for copying and sharing.
 * Deleting goes through a confirmation dialog into removeAt, which removes the row from the
 * database and the backing list and then rebinds the shifted rows. Favourite taps write to the
 * database through dbHelper and update the model.
 */
package com.fenvadex.gpsfinder.sp.adapter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvadex.gpsfinder.sp.R;
import com.fenvadex.gpsfinder.sp.UpdateSaveLocationActivity;
import com.fenvadex.gpsfinder.sp.database.dbHelper;
import com.fenvadex.gpsfinder.sp.model.AppHelper;
import com.fenvadex.gpsfinder.sp.model.ItemClass;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One list, database helper and dialog serve every row; the constructor stores the caller's list
 * by reference, so removals here also change the caller's list.
 */
public class SaveLocationMapAdapter extends RecyclerView.Adapter<SaveLocationMapAdapter.ItemViewHolder> {
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public ArrayList<ItemClass> sectionClassArrayList = new ArrayList<>();
    Context context;
    dbHelper dbHandler;
    Dialog dialog;
    SharedPreferences prefs;
    /**
     * Flags copied from SharedPreferences on every bind; 1 includes that part in the shared text
     * and 0 leaves it out.
     */
    int appLocationUrl, displayCoordinatesUrl, displayTime, displayAddress, displayLocationName;
    /**
     * Parts of the share text, rebuilt on each share tap from the flags above and joined in a
     * fixed order.
     */
    String strdisplayLocationName, strdisplayTime, strdisplayCoordinatesUrl, strdisplayAddress, strappLocationUrl;

    public SaveLocationMapAdapter(Context context, ArrayList<ItemClass> sectionClassArrayList) {
        // The helper is created once here and used by both the favourite path and the delete path.
        dbHandler = new dbHelper(context);
        this.sectionClassArrayList = sectionClassArrayList;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.save_location_map_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Preferences are fetched on every bind, so a changed share flag takes effect the next
        // time a row is bound.
        prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        holder.txtType.setText(sectionClassArrayList.get(position).getType());
        holder.txtName.setText(sectionClassArrayList.get(position).getName());
        holder.txtDescription.setText(sectionClassArrayList.get(position).getDescription());
        holder.txtAddress.setText(sectionClassArrayList.get(position).getAddress());
        // An empty address hides the whole address row, including its copy button; equals is
        // called on the address, so it must not be null here.
        if (sectionClassArrayList.get(position).getAddress().equals("")) {
            holder.llAdd.setVisibility(View.GONE);
        } else {
            holder.llAdd.setVisibility(View.VISIBLE);
        }

        // Each listener captures the position at bind time; it stays correct only because removeAt
        // rebinds the rows after a removed one.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(position);
            }
        });
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is placed in the static AppHelper.appModal before the activity starts,
                // and its position is also passed as an extra.
                AppHelper.appModal = sectionClassArrayList.get(position);
                Intent i = new Intent(context, UpdateSaveLocationActivity.class);
                i.putExtra("position", position);
                context.startActivity(i);
            }
        });
        holder.btnCopyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied", sectionClassArrayList.get(position).getAddress());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
            }
        });
        holder.btnCopyCoordintes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type field holds the coordinates as "latitude,longitude"
                String str = sectionClassArrayList.get(position).getType();
                String[] parts = str.split(",");
                String part1 = parts[0].trim();
                String part2 = parts[1].trim();
                String coordinatesUrl = "https://maps.google.com/maps?q=" + part1 + "+" + part2;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied", coordinatesUrl);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
            }
        });
        // If the user has saved no choice, the defaults include every part except the time.
        appLocationUrl = prefs.getInt("appLocationUrl", 1);
        displayCoordinatesUrl = prefs.getInt("displayCoordinatesUrl", 1);
        displayTime = prefs.getInt("displayTime", 0);
        displayAddress = prefs.getInt("displayAddress", 1);
        displayLocationName = prefs.getInt("displayLocationName", 1);
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                String str = sectionClassArrayList.get(position).getType();
                String[] parts = str.split(",");
                String part1 = parts[0].trim();
                String part2 = parts[1].trim();
                // A part that is not a number throws NumberFormatException here, before any share
                // text is built.
                float latitude = Float.parseFloat(part1);
                float longitude = Float.parseFloat(part2);
                // The format rounds to four decimals, so 12.971598 becomes "12.9716", always with a
                // decimal point, as the map link needs.
                String formattedLatitude = String.format(Locale.US, "%.04f", latitude);
                String formattedLongitude = String.format(Locale.US, "%.04f", longitude);

                // The "location name" part is the type text, which holds the raw coordinates, not
                // the name field.
                if (displayLocationName == 1) {
                    strdisplayLocationName = sectionClassArrayList.get(position).getType() + "\n";
                } else if (displayLocationName == 0) {
                    strdisplayLocationName = "";
                }
                if (displayTime == 1) {
                    // The time part comes from the description field.
                    strdisplayTime = sectionClassArrayList.get(position).getDescription() + "\n";
                } else if (displayTime == 0) {
                    strdisplayTime = "";
                }
                if (displayCoordinatesUrl == 1) {
                    strdisplayCoordinatesUrl = "https://maps.google.com/maps?q=" + formattedLatitude + "+" + formattedLongitude + "\n";

                } else if (displayCoordinatesUrl == 0) {
                    strdisplayCoordinatesUrl = "";
                }
                if (displayAddress == 1) {
                    strdisplayAddress = sectionClassArrayList.get(position).getAddress() + "\n";
                } else if (displayAddress == 0) {
                    strdisplayAddress = "";
                }
                if (appLocationUrl == 1) {
                    strappLocationUrl = "Shared with " + context.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=com.android.billingclient";
                } else if (appLocationUrl == 0) {
                    strappLocationUrl = "";
                }
                String shareBody = strdisplayAddress + strdisplayLocationName + strdisplayTime + strdisplayCoordinatesUrl + strappLocationUrl;
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "mira");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.app_name)));

            }
        });
        // The checkbox is unchecked when the item is a favourite ("1")
        ItemClass model = sectionClassArrayList.get(position);
        if (model.getFav().equals("1")) {
            holder.imgFav.setChecked(false);
            holder.imgFav.setBackgroundResource(R.drawable.ic_favorite);
        } else {
            holder.imgFav.setChecked(true);

            holder.imgFav.setBackgroundResource(R.drawable.ic_un_favorite);
        }
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database, the model and the icon change together, so a rebound row keeps the
                // new state.
                if (holder.imgFav.isChecked()) {
                    // A CheckBox flips its checked state before onClick runs, so a favourite ("1",
                    // bound unchecked) becomes checked on tap and this branch stores "0".
                    dbHandler.updateFav(String.valueOf(model.getId()), "0");
                    model.setFav("0");
                    holder.imgFav.setBackgroundResource(R.drawable.ic_un_favorite);
                } else {
                    dbHandler.updateFav(String.valueOf(model.getId()), "1");
                    model.setFav("1");
                    holder.imgFav.setBackgroundResource(R.drawable.ic_favorite);
                }
            }
        });
    }

    /**
     * A new Dialog is built for each request and kept in the dialog field so that both button
     * listeners can dismiss it.
     */
    public void openDialog(final int position) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.delete_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txt=dialog.findViewById(R.id.txt);
        txt.setText("You want delete track location?");
        dialog.findViewById(R.id.ll_no_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_yes_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed before the dialog is dismissed, using the position captured
                // when the row was bound.
                removeAt(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    public void removeAt(int position) {
        // The database row is deleted by the item's id first, so the id must be read before the
        // item leaves the list.
        dbHandler.deleteSaveLocation(sectionClassArrayList.get(position).getId());
        dbHandler.close();
        sectionClassArrayList.remove(position);
        notifyItemRemoved(position);
        // notifyItemRemoved animates the gap, then notifyItemRangeChanged rebinds from the removed
        // index on; removing index 2 of 5 rebinds the rows now at 2 and 3 so their listeners
        // capture their new positions.
        notifyItemRangeChanged(position, sectionClassArrayList.size());
    }
    @Override
    public int getItemCount() {
        // The count reads the backing list directly, so it reflects a removal at once.
        return sectionClassArrayList.size();
    }
    /**
     * Each row view is looked up once when the holder is created, so a bind only sets text,
     * visibility and listeners.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtType, txtName, txtDescription, txtAddress;
        ImageView btnDelete, btnEdit, btnCopyAdd, btnCopyCoordintes, btnShare;
        LinearLayout llAdd;
        CheckBox imgFav;

        public ItemViewHolder(View itemView) {
            super(itemView);
            txtType = itemView.findViewById(R.id.txt_type);
            txtName = itemView.findViewById(R.id.txt_name);
            txtDescription = itemView.findViewById(R.id.txt_description);
            txtAddress = itemView.findViewById(R.id.txt_address);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            llAdd = itemView.findViewById(R.id.ll_add);
            btnEdit = itemView.findViewById(R.id.btn_edit);
            btnCopyAdd = itemView.findViewById(R.id.btn_copy_add);
            btnCopyCoordintes = itemView.findViewById(R.id.btn_copy_coordintes);
            btnShare = itemView.findViewById(R.id.btn_share);
            imgFav = itemView.findViewById(R.id.img_fav);
        }
    }
}
