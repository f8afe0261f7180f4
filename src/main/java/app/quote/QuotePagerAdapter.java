/*
 * Builds one page per quote for a ViewPager from item_page. Each page shows the text and wires
 * copy, share, previous, next and favourite controls. Pages are created on demand and removed in
 * destroyItem, and the page view itself serves as the key object that isViewFromObject compares by
 * identity. Favourite state is kept in SharedPreferences keyed by the quote text, so two quotes
 * with identical text share one entry.
 */
package app.quote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.melvara.R;

import java.util.List;

public class QuotePagerAdapter extends PagerAdapter {

    public Context context;
    public List<Quote> quotes;
    public LayoutInflater inflater;


    public QuotePagerAdapter(Context context, List<Quote> quotes) {
        this.context = context;
        this.quotes = quotes;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        return quotes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.item_page, container, false);
        TextView quoteView = page.findViewById(R.id.txt);
        TextView addButton = page.findViewById(R.id.addButton);
        TextView removeButton = page.findViewById(R.id.removeButton);
        String key = quotes.get(position).text;
        quoteView.setText(key);

        page.findViewById(R.id.copy).setOnClickListener(new PagerCopyListener(this, position));
        page.findViewById(R.id.share).setOnClickListener(new PagerShareListener(this, position));
        page.findViewById(R.id.prev).setOnClickListener(new PrevPageListener(this, position));
        page.findViewById(R.id.next).setOnClickListener(new NextPageListener(this, position));

        // addButton shows while the quote is saved, removeButton while it is not
        FavouriteListener favouriteListener = new FavouriteListener(this, key, addButton, removeButton, quoteView);
        addButton.setOnClickListener(favouriteListener);
        removeButton.setOnClickListener(favouriteListener);
        // Opens the same "TRUE_SHAYARI" file that FavouriteListener writes to, so the starting
        // indicator matches what a tap will toggle.
        Prefs.prefs = context.getSharedPreferences("TRUE_SHAYARI", Context.MODE_PRIVATE);
        boolean saved = Prefs.prefs.contains(key);
        addButton.setVisibility(saved ? View.VISIBLE : View.GONE);
        removeButton.setVisibility(saved ? View.GONE : View.VISIBLE);

        // The page must be added here and returned, because destroyItem later casts this same
        // object back to a View to remove it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
