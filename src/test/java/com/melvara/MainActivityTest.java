/*
 * Drives MainActivity under Robolectric and checks the home screen. Start-up hands two ids to the
 * push stub, and the category card swaps the menu for a list. Back leaves that list before it
 * finishes the activity, and each drawer and home link starts its expected intent or dialog. Tests
 * click real views, read what ShadowActivity recorded and idle the main looper where the activity
 * posts work.
 */
package com.melvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Robolectric.setupActivity runs create, start and resume; JUnit builds a new instance per
     * test method, so each test begins on a fresh home screen.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Reads the next intent the shadow recorded, or null if the click started none, which makes a
     * following getDataString call throw.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startHandsTheManifestIdsToPushAndShowsTheHome() {
        // The push stub's u() writes this exact line under tag "h2", so the first entry shows
        // which two ids MainActivity passed at start-up.
        assertEquals("app id 00000000-0000-0000-0000-000000000000, project number 000000000000",
                ShadowLog.getLogsForTag("h2").get(0).msg);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Shayari", activity.getSupportActionBar().getTitle());
        assertNotNull("drawer toggle", toolbar.getNavigationIcon());
        for (int id : new int[] {R.id.today, R.id.category, R.id.more, R.id.rateus, R.id.favorite}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void categoryCardListsTheCategoriesAndBackReturnsToTheMenu() {
        activity.findViewById(R.id.category).performClick();
        // Idling lets the RecyclerView lay out its rows; without it getChildAt(0) below has no
        // child to read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.linearLayout.getVisibility());
        assertEquals(29, activity.recyclerView.getAdapter().getItemCount());
        TextView first = activity.recyclerView.getChildAt(0).findViewById(R.id.catName);
        assertEquals("Attitude Shayari", first.getText().toString());

        // The first back press only returns from the category list to the menu; the activity
        // finishes on the second.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.linearLayout.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerAndHomeLinksStartTheirIntents() {
        String store = "https://play.google.com/store/apps/details?id=com.melvara";
        activity.drawerLayout.openDrawer(Gravity.START, false);
        assertEquals("https://policy.example/home", click(R.id.policy).getDataString());
        // Advancing the clock a second covers the drawer's close animation, which the policy click
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll(); // settles the close animation, which no frame draws here
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(store, click(R.id.rate).getDataString());
        assertEquals(store, click(R.id.rateus).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", click(R.id.more).getDataString());

        // The share action is wrapped in a chooser, so the send intent and its text sit in
        // EXTRA_INTENT.
        Intent share = click(R.id.shareapp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        Intent contact = click(R.id.contact);
        assertEquals("smsto:5550100100", contact.getDataString());
        assertEquals("com.whatsapp", contact.getPackage());

        // The about link opens an AlertDialog rather than starting an activity, so it is read from
        // ShadowDialog instead of click().
        activity.findViewById(R.id.about).performClick();
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        TextView message = about.findViewById(android.R.id.message);
        assertEquals(activity.getText(R.string.about).toString(), message.getText().toString());
        TextView title = about.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("About App", title.getText().toString());
        assertEquals("Got It", about.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
