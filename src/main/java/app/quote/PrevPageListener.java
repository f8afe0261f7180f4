/*
 * Moves a PagerActivity to the page before the one this listener was built for. On the first page,
 * or outside a PagerActivity, a tap does nothing.
 */
package app.quote;

import android.view.View;

import com.melvara.PagerActivity;

public class PrevPageListener implements View.OnClickListener {

    public final QuotePagerAdapter pager;
    public final int position;

    public PrevPageListener(QuotePagerAdapter pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (pager.context instanceof PagerActivity) {
            if (position != 0) {
                ((PagerActivity) pager.context).showPage(position - 1);
            }
        }
    }
}
