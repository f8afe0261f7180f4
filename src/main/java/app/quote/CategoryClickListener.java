/*
 * Turns a tap on one category row into a StatusActivity launch plus an ad step, reading the
 * category list, context and activity from the CategoryAdapter fixed at construction.
 * AdHolder.interstitialAd is static and shared by all rows, so an ad loaded after one tap is what
 * a later tap on any row shows.
 */
package app.quote;

import android.content.Intent;
import android.view.View;

import com.melvara.R;
import com.melvara.StatusActivity;
import com.facebook.ads.InterstitialAd;

/**
 * Click handler for one category row; it keeps the adapter and the row position given at bind
 * time.
 */
public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Opens the category, then shows the loaded interstitial over it; otherwise loads a new one
        final Intent intent = new Intent(adapter.context, StatusActivity.class);
        // categories is a raw List, so the entry is cast to String before being sent as
        // "Type".
        intent.putExtra("Type", (String) adapter.categories.get(position));
        // The activity starts before the ad check, so the category opens whether the ad is shown
        // or replaced.
        adapter.context.startActivity(intent);

        if (AdHolder.interstitialAd.isAdLoaded()) {
            AdHolder.interstitialAd.show();
        } else {

            // The shared interstitial is replaced so a later click can show it once loaded; the
            // activity supplies the placement id.
            AdHolder.interstitialAd = new InterstitialAd(adapter.activity, adapter.activity.getResources().getString(R.string.interstitial));
            AdHolder.interstitialAd.loadAd();
        }
    }
}
