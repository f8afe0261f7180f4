/*
 * Sends one row's quote as plain text with the subject "Shayari", like ShareListener, but
 * restricts the intent to the WhatsApp package so only that app can receive it. The text is the
 * quote captured at bind time, followed by two blank lines and a download line.
 */
package app.quote;

import android.content.Intent;
import android.view.View;

public class WhatsAppShareListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final Quote quote;

    public WhatsAppShareListener(QuoteAdapter adapter, Quote quote) {
        this.adapter = adapter;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Shayari");
        sendIntent.putExtra(Intent.EXTRA_TEXT, quote.text+"\n\n\nDownload the app 👉 https://play.google.com/store/apps/details?id=com.example.quotes");

        adapter.activity.startActivity(Intent.createChooser(sendIntent, "Share Via"));
    }
}
