/*
 * Shares the text of the quote at this listener's pager position through the system chooser. It
 * sends plain text with the subject "Shayari" and appends a download line.
 */
package app.quote;

import android.content.Intent;
import android.view.View;

public class PagerShareListener implements View.OnClickListener
{
    public final QuotePagerAdapter pager;
    public final int position;

    public PagerShareListener(QuotePagerAdapter pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Shayari");
        // The three newlines leave two empty lines between the quote and the appended download
        // line.
        sendIntent.putExtra(Intent.EXTRA_TEXT, pager.quotes.get(position).text+"\n\n\nDownload the app 👉 https://play.google.com/store/apps/details?id=com.example.quotes");
        pager.context.startActivity(Intent.createChooser(sendIntent, "Share Via"));
    }
}
