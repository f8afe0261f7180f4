/*
 * Checks StatusActivity, the per-category quote list, and supplies the static helpers, the SAD
 * quote and the STORE link that PagerActivityTest imports. open builds and idles the activity from
 * an intent whose "Type" extra names the category. row and text read laid-out RecyclerView
 * children, and click returns the intent a row button started. Tests cover reaching the list from
 * MainActivity, the ad step, copy, share and the permission-gated image save.
 */
package com.melvara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quote.AdHolder;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {

    static final String SAD = "The rain knows the words I cannot say.";
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.quotes";

    static StatusActivity open(Intent intent) {
        // setup runs the lifecycle through resume; the idle then lets the RecyclerView bind and
        // lay out its rows, which row() depends on.
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static StatusActivity open(String type) {
        return open(new Intent().putExtra("Type", type));
    }

    static View row(StatusActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.RecycleView);
        // getChildAt counts laid-out children, so position matches the adapter position only while
        // the list is unscrolled and the row is on screen.
        return list.getChildAt(position);
    }

    static String text(View row) {
        return ((TextView) row.findViewById(R.id.txt)).getText().toString();
    }

    static Intent click(StatusActivity activity, int position, int id) {
        row(activity, position).findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryRowAndTodayCardOpenTheCategoryQuotes() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 2 of the category list is Sad Shayari, as the title asserted next shows.
        home.recyclerView.getChildAt(2).performClick();
        StatusActivity sad = open(shadowOf(home).getNextStartedActivity());
        assertEquals("Sad Shayari", sad.getSupportActionBar().getTitle());
        assertEquals(SAD, text(row(sad, 0)));
        assertEquals("Some doors close without a sound.", text(row(sad, 1)));

        // Forces the loaded branch of CategoryClickListener; the stub reports false, so without
        // this override the click would replace the ad.
        InterstitialAd loaded = new InterstitialAd(home, "") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }
        };
        AdHolder.interstitialAd = loaded;
        home.recyclerView.getChildAt(2).performClick();
        // The same instance afterwards means the click showed the held ad instead of replacing it.
        assertSame(loaded, AdHolder.interstitialAd);
        assertEquals("Sad Shayari", shadowOf(home).getNextStartedActivity().getStringExtra("Type"));

        home.findViewById(R.id.today).performClick();
        String today = shadowOf(home).getNextStartedActivity().getStringExtra("Type");
        // Whatever category the today card chooses must be one of the home list's categories and
        // have a matching .json asset.
        assertTrue(home.shayariCategories.contains(today));
        assertTrue(Arrays.asList(home.getAssets().list("")).contains(today + ".json"));
    }

    @Test
    public void copyPutsTheRowQuoteOnTheClipboard() {
        StatusActivity activity = open("Sad Shayari");
        row(activity, 0).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SAD, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndWhatsAppOfferTheQuoteWithTheStoreLink() {
        StatusActivity activity = open("Sad Shayari");
        Intent share = click(activity, 0, R.id.share);
        assertEquals("Share Via", share.getStringExtra(Intent.EXTRA_TITLE));
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(SAD + "\n\n\nDownload the app 👉 " + STORE, text.getStringExtra(Intent.EXTRA_TEXT));
        // No package means the system chooser may offer any app; the WhatsApp button below pins
        // com.whatsapp and sends identical text.
        assertNull(text.getPackage());

        Intent whatsapp = click(activity, 0, R.id.whatsapp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text.getStringExtra(Intent.EXTRA_TEXT), whatsapp.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveWritesTheImageWithPermissionAndAsksForItWithout() throws Exception {
        StatusActivity activity = open("Sad Shayari");
        File capture = new File(activity.getExternalFilesDir(null), "capture.jpg");
        // Without the storage permission the save button only requests it, with request code 1,
        // and writes no file.
        click(activity, 0, R.id.save);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertFalse(capture.exists());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, the same click writes capture.jpg to the app's external
        // files dir and opens an image chooser.
        Intent chooser = click(activity, 0, R.id.save);
        assertTrue(capture.length() > 0);
        assertEquals("Share Image Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent image = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the stream URI through the content resolver returns the file's exact bytes, so
        // the URI points at the written capture.
        assertArrayEquals(Files.readAllBytes(capture.toPath()), activity.getContentResolver().openInputStream(uri).readAllBytes());
    }
}
