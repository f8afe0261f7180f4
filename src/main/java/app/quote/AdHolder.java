/*
 * Holds one static interstitial ad shared across the app, plus the view holder used by category
 * rows.
 */
package app.quote;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvara.R;
import com.facebook.ads.InterstitialAd;

import java.util.Random;

public class AdHolder {

    /**
     * CategoryClickListener reads and replaces this shared instance.
     */
    public static InterstitialAd interstitialAd;
    private static final Random random = new Random();

    /**
     * Caches the card and name views when a row is inflated, so each bind skips the view lookups.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView nameView;

        public CategoryHolder(View view) {
            super(view);
            this.card = view.findViewById(R.id.body);
            this.nameView = view.findViewById(R.id.catName);
        }
    }

}
