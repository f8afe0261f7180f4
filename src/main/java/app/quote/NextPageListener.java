/*
 * Moves a PagerActivity to the page after the one this listener was built for. A tap on the last
 * page, or where the context is not a PagerActivity, does nothing.
 */
package app.quote;

import android.view.View;

import com.melvara.PagerActivity;

public class NextPageListener implements View.OnClickListener {

    public final QuotePagerAdapter pager;
    public final int position;

    public NextPageListener(QuotePagerAdapter pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (pager.context instanceof PagerActivity) {
            if (position != pager.getCount() - 1) {
                ((PagerActivity) pager.context).showPage(position + 1);
            }
        }
    }
}
