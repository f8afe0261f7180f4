/*
 * Copies the text of the quote at a fixed pager position to the clipboard and shows a "Copied"
 * toast.
 */
package app.quote;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class PagerCopyListener implements View.OnClickListener {

    public final QuotePagerAdapter pager;
    public final int position;

    public PagerCopyListener(QuotePagerAdapter pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) pager.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The quote is read from the pager's list at click time, not when the page was built. The
        // position must still be in range, or get throws IndexOutOfBoundsException.
        ClipData clip = ClipData.newPlainText("text", pager.quotes.get(position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(pager.context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
