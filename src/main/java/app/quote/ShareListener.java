/*
 * Shares one row's quote through the system chooser as plain text with the subject "Shayari", with
 * a download line after two blank lines. The quote is the one captured when the row was bound, so
 * recycling the row does not change what a later tap on this listener sends.
 */
package app.quote;

import android.content.Intent;
import android.view.View;

public class ShareListener implements View.OnClickListener {

    public final QuoteAdapter adapter;
    public final Quote quote;

    public ShareListener(QuoteAdapter adapter, Quote quote) {
        this.adapter = adapter;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Shayari");
        sendIntent.putExtra(Intent.EXTRA_TEXT, quote.text+"\n\n\nDownload the app 👉 https://play.google.com/store/apps/details?id=com.example.quotes");
        adapter.activity.startActivity(Intent.createChooser(sendIntent, "Share Via"));
    }
}
