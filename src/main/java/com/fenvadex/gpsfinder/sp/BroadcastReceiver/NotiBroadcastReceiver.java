/*
 * Shows or refreshes an ongoing notification that opens the track map screen whenever a broadcast
 * arrives, and sends an "INTERNET_LOST" broadcast each time first. onReceive reads stored flags
 * from two preference files and copies the permanent-notification flag into a static field of
 * TrackMapLocationActivity. It posts only when that flag is 1. mainNotification builds the builder
 * only while the sticky battery broadcast reports a battery present, and onReceive stops when the
 * builder is null. A power-disconnect action first cancels notification id 1; every action that
 * posts uses id 2 on a silent channel created on Android O and later.
 */
package com.fenvadex.gpsfinder.sp.BroadcastReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenvadex.gpsfinder.sp.R;
import com.fenvadex.gpsfinder.sp.TrackMapLocationActivity;

public class NotiBroadcastReceiver extends BroadcastReceiver {

    int myIntValue;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyMgr;

    public static final String MY_PREFS_NAME = "MyPrefsFile";

    /**
     * Used both when creating the channel and on the builder; the two must match so the
     * notification lands on the silent channel.
     */
    private static final String CHANNEL_ID = "notifyLemubit";

    String nm;
    /**
     * Static, so the handles are shared by every instance and are visible outside the receiver.
     */
    public static SharedPreferences preferances,preferances1;
    SharedPreferences sp;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Sent on every receive, before any preference or action check.
        context.sendBroadcast(new Intent("INTERNET_LOST"));

        preferances1 = context.getSharedPreferences("Mydata",Context.MODE_PRIVATE);
        // Falls back to "1" when no name has been stored.
        nm = preferances1.getString("name","1");

        mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Re-creating a channel with an existing id keeps the settings already on the device, so
        // repeating this step on each receive does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Notification", importance);
            // Sound, lights and vibration are off, so reposting the notification on each event
            // stays silent.
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }

        sp = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        myIntValue = sp.getInt("your_int_key", 5);

        // Defaults to 5 when the key is absent, so only an explicitly stored 1 turns the
        // notification on.
        TrackMapLocationActivity.permanentNotificationCheckValue = sp.getInt("permanant_notification_key", 5);

        // Every other action falls through to the else branch, which posts the same notification
        // without cancelling id 1 first.
        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_POWER_DISCONNECTED)) {

            // Clear the notification before redisplaying it
            mNotifyMgr.cancel(1);

            if (TrackMapLocationActivity.permanentNotificationCheckValue == 1) {

                // mainNotification sets mBuilder only while the battery is present; otherwise
                // there is nothing to show.
                mainNotification(context);
                if (mBuilder == null) {
                    return;
                }

                // On power loss too, the notification opens the track map screen.
                PendingIntent pIntent = PendingIntent.getActivity(context, 0, new Intent(context, TrackMapLocationActivity.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

                mBuilder.setContentIntent(pIntent);
                mBuilder.setOngoing(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mBuilder.setChannelId(CHANNEL_ID);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Notification", importance);
                    notificationChannel.setSound(null, null);
                    notificationChannel.enableLights(false);
                    notificationChannel.enableVibration(false);
                    mNotifyMgr.createNotificationChannel(notificationChannel);
                }

                mBuilder.setContentIntent(pIntent);

                // Posting again with id 2 replaces the notification already shown, so there is
                // never more than one copy.
                mNotifyMgr.notify(2, mBuilder.build());

            }
        } else {

            if (TrackMapLocationActivity.permanentNotificationCheckValue == 1) {

                mainNotification(context);
                if (mBuilder == null) {
                    return;
                }

                // Create intent to open the track map screen
                Intent intent2 = new Intent(context, TrackMapLocationActivity.class);

                PendingIntent pIntent1 = PendingIntent.getActivity(context, 0, intent2, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

                mBuilder.setOngoing(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mBuilder.setChannelId(CHANNEL_ID);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Notification", importance);
                    notificationChannel.setSound(null, null);
                    notificationChannel.enableLights(false);
                    notificationChannel.enableVibration(false);
                    mNotifyMgr.createNotificationChannel(notificationChannel);
                }

                mBuilder.setContentIntent(pIntent1);

                mNotifyMgr.notify(2, mBuilder.build());
            }
        }
    }

    /**
     * Leaves mBuilder unchanged when no battery is reported; the callers set the channel id and
     * content intent afterwards.
     */
    public void mainNotification(Context context) {

        // A null receiver returns the last sticky battery broadcast without registering anything,
        // so nothing needs to be unregistered.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        boolean batteryPresent = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);

        if (batteryPresent) {

                mBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setContentText("Notification click and your track location are finish.");
            }

    }

}
