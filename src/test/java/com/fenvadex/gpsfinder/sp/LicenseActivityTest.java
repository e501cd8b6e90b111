/*
 * Checks what LicenseActivity shows on create and what it does on back. The licence notices are
 * loaded into a WebView as HTML, a loading dialog is showing, and the open-ad flag is false until
 * back restores it.
 */
package com.fenvadex.gpsfinder.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    @Test
    public void noticesAreShownAsHtmlWhileTheLoadingDialogShows() {
        LicenseActivity activity = Robolectric.setupActivity(LicenseActivity.class);
        // The flag must already be false once the activity is set up.
        assertEquals(false, eu_consent_Helper.is_show_open_ad);

        WebView webView = activity.findViewById(R.id.license_web_view);
        // Reads the HTML last given to loadDataWithBaseURL on the WebView.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("LicensesDialog"));
        assertTrue(html.contains("AndroidX AppCompat"));
        assertTrue(html.contains("Apache"));
        // The HTML must carry a white background style.
        assertTrue(html.contains("background-color: #FFFFFF"));

        // The latest dialog is expected to be the loading dialog, still showing after setup.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Fetching License", ((TextView) loading.findViewById(R.id.dialog_loading_txt_message)).getText().toString());

        // Back must set the flag to true again and finish the activity.
        activity.onBackPressed();
        assertTrue(eu_consent_Helper.is_show_open_ad);
        assertTrue(activity.isFinishing());
    }
}
