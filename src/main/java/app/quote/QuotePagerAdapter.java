package app.quote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages over a list of quotes; the pager listeners read context and quotes directly from it.
 */
public class QuotePagerAdapter extends PagerAdapter {

    public Context context;
    public List<Quote> quotes;
    public LayoutInflater inflater;


    public QuotePagerAdapter(Context context, List<Quote> quotes) {
        this.context = context;
        this.quotes = quotes;
        // The inflater is built once from the given context.
        inflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        return quotes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's view is its own key object, so an identity check suffices.
        return view == object;
    }
}
