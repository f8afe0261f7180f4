/*
 * Follows a quote from a StatusActivity row into PagerActivity and checks paging, the favourite
 * toggle with its SharedPreferences store, the favourites list, copy and share. It reuses the list
 * helpers and fixed quotes of StatusActivityTest. Pages are found by matching their text to the
 * static StatusActivity.entries at the pager's current item, since the pager also holds
 * neighbouring pages as children.
 */
package com.melvara;

import static com.melvara.StatusActivityTest.SAD;
import static com.melvara.StatusActivityTest.STORE;
import static com.melvara.StatusActivityTest.open;
import static com.melvara.StatusActivityTest.row;
import static com.melvara.StatusActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {

    static final String SAD_2 = "Some doors close without a sound.";

    /**
     * Builds the pager from exactly the intent the row click started, so its extras are the ones
     * StatusActivity sends; the final idle lets the pager create its pages.
     */
    private static PagerActivity pagerOn(String type, int position) {
        StatusActivity status = open(type);
        row(status, position).performClick();
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, shadowOf(status).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** The page that shows the pager's current quote. */
    private static View page(PagerActivity activity) {
        String shown = StatusActivity.entries.get(activity.pager.getCurrentItem()).text;
        // Child order is not page order, so each child is compared by text; two pages with the
        // same quote would return the first.
        for (int i = 0; i < activity.pager.getChildCount(); i++) {
            if (text(activity.pager.getChildAt(i)).equals(shown)) {
                return activity.pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shows " + shown);
    }

    private static void tap(PagerActivity activity, int id) {
        page(activity).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowOpensThePagerOnItsQuoteAndTheButtonsMoveOnePage() {
        PagerActivity activity = pagerOn("Sad Shayari", 1);
        assertEquals("Sad Shayari", activity.getSupportActionBar().getTitle());
        assertEquals(SAD_2, text(page(activity)));
        tap(activity, R.id.prev);
        assertEquals(SAD, text(page(activity)));
        // On the first page prev is pressed again and the current item stays 0, so the pager
        // neither wraps nor goes below zero.
        tap(activity, R.id.prev);
        assertEquals(0, activity.pager.getCurrentItem());
        tap(activity, R.id.next);
        assertEquals(SAD_2, text(page(activity)));
    }

    @Test
    public void favouriteTogglesTheShownQuote() {
        PagerActivity activity = pagerOn("Sad Shayari", 0);
        SharedPreferences prefs = activity.getSharedPreferences("TRUE_SHAYARI", Context.MODE_PRIVATE);
        View add = page(activity).findViewById(R.id.addButton);
        View remove = page(activity).findViewById(R.id.removeButton);
        // With the quote not yet saved, only removeButton is visible, and clicking it is what
        // saves.
        assertEquals(View.GONE, add.getVisibility());

        remove.performClick();
        // The quote is stored as both key and value in the TRUE_SHAYARI file, so contains(SAD)
        // below tests removal.
        assertEquals(SAD, prefs.getString(SAD, null));
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.GONE, remove.getVisibility());

        add.performClick();
        assertFalse(prefs.contains(SAD));
        assertEquals("Remove from Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, remove.getVisibility());
    }

    @Test
    public void favouriteCardShowsTheSavedQuotes() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.favorite).performClick();
        Intent favourites = shadowOf(home).getNextStartedActivity();
        // Opening favourites before anything is saved only toasts; the same intent is reused below
        // after a save.
        open(favourites);
        assertEquals("Favourite list is empty", ShadowToast.getTextOfLatestToast());

        // Saves SAD_2 through the pager on position 1 so the favourites list has exactly one
        // quote.
        tap(pagerOn("Sad Shayari", 1), R.id.removeButton);
        StatusActivity saved = open(favourites);
        assertEquals("Favourite Shayari", saved.getSupportActionBar().getTitle());
        assertEquals(SAD_2, text(row(saved, 0)));
        // entries is static and now holds the favourites, one entry for the one saved quote.
        assertEquals(1, StatusActivity.entries.size());
    }

    @Test
    public void pageCopiesAndSharesItsQuote() {
        PagerActivity activity = pagerOn("Sad Shayari", 1);
        tap(activity, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SAD_2, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Via", share.getStringExtra(Intent.EXTRA_TITLE));
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The pager shares the same text format as a StatusActivity row: quote, three newlines,
        // then the store link.
        assertEquals(SAD_2 + "\n\n\nDownload the app 👉 " + STORE, text.getStringExtra(Intent.EXTRA_TEXT));
    }
}
