/*
 * Checks navigation from the launcher and My places screens. Each test clicks a label by its text
 * and asserts which activity class was started next.
 */
package com.fenvadex.gpsfinder.sp;

import static com.fenvadex.gpsfinder.sp.AppTestSupport.app;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.clickText;
import static com.fenvadex.gpsfinder.sp.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensTheHubMyPlacesAndLicences() {
        // The manifest's launcher intent must resolve to HomeActivity.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so its views can be
        // clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // nextStarted removes each intent as it reads it, so every assertion sees only the
        // activity its own click started.
        clickText(home, "Map location");
        assertEquals(MapLocationActivity.class.getName(), nextStarted(home));
        clickText(home, "My places");
        assertEquals(MyPlacesActivity.class.getName(), nextStarted(home));
        clickText(home, "Licences");
        assertEquals(LicenseActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void myPlacesOpensTheSavedPlaces() {
        MyPlacesActivity myPlaces = Robolectric.setupActivity(MyPlacesActivity.class);
        // The button is found by the text "Saved places", which must match the layout's label.
        clickText(myPlaces, "Saved places");
        assertEquals(SaveMapLocationActivity.class.getName(), nextStarted(myPlaces));
    }
}
