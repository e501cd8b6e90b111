/*
 * The launcher is whichever activity the manifest's launch intent names. The search server URL and
 * the GPS fix are prepared first, so start-up code sees them. The decor view is walked to print
 * visible, non-empty texts, then drawn into an ARGB bitmap and written as PNG. NATIVE graphics
 * mode is needed for the drawing to produce real pixels rather than a blank canvas.
 */
package com.fenvadex.gpsfinder.sp;

import static com.fenvadex.gpsfinder.sp.AppTestSupport.LAT;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.LNG;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.app;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.gpsAt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import places.NearbySearchServer;

/**
 * Starts the app in its host here, Robolectric, outside the default test run
 * (mvn test -Dtest=StartApp): runs the Places stand-in, gives the GPS a fix, launches the
 * manifest's launcher activity, prints the texts on its screen and saves the screen as
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started before its URL is stored, because url() is read from the running
        // server.
        NearbySearchServer server = new NearbySearchServer(new File("stubs/places/places.tsv"));
        app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putString("places_url", server.url()).commit();
        gpsAt(LAT, LNG);

        // getLaunchIntentForPackage returns null when no activity is marked as launcher, and the
        // next line then throws.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Started " + launcher.getSimpleName() + ":");
        printTexts(screen);

        // Uses the decor view's size after setup. createBitmap throws IllegalArgumentException if
        // either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start.png");
        server.stop();
    }

    /**
     * Skips an invisible or gone view and its whole subtree, so text inside a hidden container is
     * not printed. Otherwise prints depth-first in child order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
