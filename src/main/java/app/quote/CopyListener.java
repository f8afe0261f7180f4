/*
 * Copies one quote's text to the system clipboard and shows a short "Copied" toast. The adapter's
 * activity supplies both the clipboard service and the toast context.
 */
package app.quote;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyListener implements View.OnClickListener {

    public final QuoteAdapter adapter;
    public final Quote quote;

    public CopyListener(QuoteAdapter adapter, Quote quote) {
        this.adapter = adapter;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip label; the pasted content is the text of the quote captured at
        // bind time.
        ClipData clip = ClipData.newPlainText("text", quote.text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.activity, "Copied", Toast.LENGTH_SHORT).show();
    }
}
