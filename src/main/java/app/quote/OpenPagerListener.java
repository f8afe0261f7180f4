/*
 * Opens PagerActivity at the tapped row. It passes the position as the string extra "Position" and
 * the adapter's type as "Type", so the receiver must parse the number back from text.
 */
package app.quote;

import android.content.Intent;
import android.view.View;

import com.melvara.PagerActivity;

public class OpenPagerListener implements View.OnClickListener {

    public final QuoteAdapter adapter;
    public final int position;

    public OpenPagerListener(QuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, PagerActivity.class);
        intent.putExtra("Position", String.valueOf(position));
        intent.putExtra("Type", adapter.type);
        adapter.activity.startActivity(intent);
    }
}
