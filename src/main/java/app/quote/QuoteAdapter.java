/*
 * Binds Quote objects to RecyclerView cards inflated from item_box. Each bind paints the box with
 * a random two-colour gradient, shows the quote text, and sets a listener on each of four buttons:
 * copy, share, WhatsApp share and save-as-image. A tap on the row opens the pager at that
 * position. The listeners take this adapter to reach its activity and type, and the save listener
 * also gets the holder so it can render the plate view.
 */
package app.quote;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvara.R;

import java.util.List;
import java.util.Random;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteHolder> {

    public final List<Quote> quotes;
    public final Activity activity;
    /**
     * Passed unchanged to the pager activity as the "Type" extra.
     */
    public final String type;

    /**
     * Looks up each child view once per inflated row; binding then only reassigns text, background
     * and listeners.
     */
    public static class QuoteHolder extends RecyclerView.ViewHolder {
        public final LinearLayout box;
        public final TextView text;
        public final LinearLayout copyButton;
        public final LinearLayout shareButton;
        public final LinearLayout whatsappButton;
        public final LinearLayout saveButton;
        public final LinearLayout plate;

        public QuoteHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txt);
            shareButton = itemView.findViewById(R.id.share);
            copyButton = itemView.findViewById(R.id.copy);
            saveButton = itemView.findViewById(R.id.save);
            plate = itemView.findViewById(R.id.plate);
            box = itemView.findViewById(R.id.box);
            whatsappButton = itemView.findViewById(R.id.whatsapp);
        }
    }

    public QuoteAdapter(List<Quote> quotes, Activity activity, String type) {
        this.quotes = quotes;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(QuoteHolder holder, int position) {

        // Random two-colour gradient background for each item
        String colors[] = {"4682b4","F8ED31","000000","F7931D","ED1C24","7A1777","ED135A","71BF43","6a5acd","8A52E9","FFA72F","FF641A","FFC92B","FF7765","F7A23C","376DF6","21E8AC"};
        Random rand1 = new Random();
        Random rand2 = new Random();
        // nextInt(17) yields 0 to 16, one index per palette entry. The picks are independent, so
        // x1 = x2 = 2 paints the box solid "#000000".
        int x1 = rand1.nextInt(17);
        int x2 = rand2.nextInt(17);
        String color1 = "#"+colors[x1];
        String color2 = "#"+colors[x2];
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor(color1),Color.parseColor(color2)});
        gd.setCornerRadius(0f);

        holder.box.setBackground(gd);

        final Quote quote = quotes.get(position);
        holder.text.setText(quote.text);
        // These listeners capture the Quote object itself, so they act on the quote bound at this
        // moment even after the row is recycled.
        holder.copyButton.setOnClickListener(new CopyListener(this, quote));
        holder.shareButton.setOnClickListener(new ShareListener(this, quote));
        holder.whatsappButton.setOnClickListener(new WhatsAppShareListener(this, quote));

        // Takes the holder rather than the quote because it captures the plate view's current
        // pixels.
        holder.saveButton.setOnClickListener(new SaveImageListener(this, holder));
        holder.itemView.setOnClickListener( new OpenPagerListener(this, position) );
        final Animation itemAnimation = AnimationUtils.loadAnimation(activity, R.anim.item_from_botton);
        holder.itemView.startAnimation(itemAnimation);
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public QuoteHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_box, viewGroup, false);
        return new QuoteHolder(view);
    }
}
