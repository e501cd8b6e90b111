/*
 * Shows the app's open-source notices, read from the raw notices resource, as HTML in a WebView.
 * SetView clears eu_consent_Helper.is_show_open_ad, shows a loading dialog, configures the WebView
 * and calls GetLicenseText, which parses the notices with the LicensesDialog library and loads the
 * built HTML. onPageFinished dismisses the dialog, and a back press sets the flag to true again
 * before finishing.
 */
package com.fenvadex.gpsfinder.sp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.InputStream;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

public class LicenseActivity extends Activity {

    protected WebView license_web_view;
    private Integer mRawNoticesId;
    private TextView loading_dialog_message;
    /**
     * The loading dialog of this instance, dismissed when the page finishes or the screen is
     * destroyed.
     */
    private Dialog loading_dialog;
    String dialog_message = "Fetching License";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SetView();
    }

    private void SetView() {
        setContentView(R.layout.activity_license);

        eu_consent_Helper.is_show_open_ad = false;
        ShowLoadingDialog(dialog_message);

        license_web_view = findViewById(R.id.license_web_view);
        MyWebViewClient webViewClient = new MyWebViewClient();
        license_web_view.setWebViewClient(webViewClient);
        license_web_view.clearCache(true);
        license_web_view.getSettings().setUseWideViewPort(false);
        license_web_view.getSettings().setLoadWithOverviewMode(true);
        license_web_view.getSettings().setSupportZoom(true);
        license_web_view.getSettings().setBuiltInZoomControls(true);

        GetLicenseText();
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Every link opens inside this WebView instead of being handed to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // i.e page is fully loaded, even if the reported progress is still below 100
            DismissLoadingDialog();
        }

    }

    private void GetLicenseText() {

        mRawNoticesId = R.raw.notices;
        Notices notices = getNotices(this, mRawNoticesId);
        boolean includeOwnLicense = false;
        boolean showFullLicenseText = false;
        String backgroundColor = getResources().getString(R.string.background_color);
        String data = getLicensesText(this, notices, showFullLicenseText, includeOwnLicense, backgroundColor);
        // The HTML is loaded as data with no base URL.
        license_web_view.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * Throws IllegalStateException when the id is not a raw resource or parsing fails, so a bad
     * notices file stops onCreate.
     */
    private static Notices getNotices(final Context context, final int rawNoticesId) {
        try {
            final Resources resources = context.getResources();
            final String type = resources.getResourceTypeName(rawNoticesId);
            if (!"raw".equals(type)) {
                throw new IllegalStateException("not a raw resource");
            }
            final InputStream inputStream = resources.openRawResource(rawNoticesId);
            return NoticesXmlParser.parse(inputStream);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * GetLicenseText passes false for both flags, so the library's own notice is not appended and
     * the license texts are not shown in full.
     */
    private static String getLicensesText(final Context context,
                                          final Notices notices,
                                          final boolean showFullLicenseText,
                                          final boolean includeOwnLicense,
                                          final String backgroundColor) {
        try {
            if (includeOwnLicense) {
                notices.getNotices().add(LicensesDialog.LICENSES_DIALOG_NOTICE);
            }

            return NoticesHtmlBuilder.create(context)
                    .setShowFullLicenseText(showFullLicenseText)
                    .setNotices(notices)
                    .setStyle(backgroundColor)
                    .build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new dialog is made on every call; the field keeps only the latest one for
     * DismissLoadingDialog.
     */
    private void ShowLoadingDialog(String message) {
        loading_dialog = new Dialog(LicenseActivity.this, R.style.TransparentBackground);
        loading_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading_dialog.setContentView(R.layout.dialog_loading);

        loading_dialog_message = loading_dialog.findViewById(R.id.dialog_loading_txt_message);
        loading_dialog_message.setText(message);

        loading_dialog.show();
    }

    /**
     * Safe to call more than once, since only a dialog that exists and is showing gets dismissed.
     */
    private void DismissLoadingDialog() {

        if (loading_dialog != null) {
            if (loading_dialog.isShowing()) {
                loading_dialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity's window goes away, so it is not left attached
        // to a destroyed activity.
        DismissLoadingDialog();
        super.onDestroy();
    }

    public void onBackPressed() {
        BackScreen();
    }

    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad = true;
        LicenseActivity.this.finish();
    }
}
