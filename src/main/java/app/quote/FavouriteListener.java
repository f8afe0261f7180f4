/*
 * Toggles one quote in the "TRUE_SHAYARI" preferences, keyed by the quote text, and swaps which of
 * two indicator views is visible. QuotePagerAdapter sets the starting visibility from the same
 * store. It attaches a single instance to both views, so a tap on either runs the same toggle.
 */
package app.quote;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class FavouriteListener implements View.OnClickListener {

    public final QuotePagerAdapter pager;
    public final String key;
    public final TextView addButton;
    public final TextView removeButton;
    public final TextView quoteView;

    public FavouriteListener(QuotePagerAdapter pager, String key, TextView addButton, TextView removeButton, TextView quoteView) {
        this.pager = pager;
        this.key = key;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.quoteView = quoteView;

    }

    @Override
    public void onClick(View v) {

        // Toggles the quote in the stored favourites and swaps the two indicator views
        Context context = pager.context;
        // Reassigns the shared Prefs.prefs handle before reading, so the contains check works even
        // if nothing else has set it yet.
        Prefs.prefs = context.getSharedPreferences("TRUE_SHAYARI", Context.MODE_PRIVATE);

        if (Prefs.prefs.contains(key)) {

            SharedPreferences.Editor editor = Prefs.prefs.edit();
            editor.remove(key);
            editor.apply();

            Toast.makeText(context, "Remove from Favourite", Toast.LENGTH_SHORT).show();
            addButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.VISIBLE);

        } else {

            // Stores the text currently shown. The pager sets that text to the key, so the stored
            // value mirrors its key.
            String value = quoteView.getText().toString();


            SharedPreferences.Editor editor = Prefs.prefs.edit();
            editor.putString(key, value);
            editor.apply();

            Toast.makeText(context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            removeButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        }
    }
}
