/*
 * Binds a list of category names to RecyclerView rows inflated from item_cate. Each bind sets the
 * name, paints the card with a random left-to-right gradient from a fixed palette, attaches a
 * click listener that carries the row position, and plays an entry animation.
 */
package app.quote;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.melvara.R;

import app.quote.AdHolder.CategoryHolder;

import java.util.List;
import java.util.Random;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {
    /**
     * Raw list; each element is cast to CharSequence at bind time, so an element that is not text
     * throws ClassCastException.
     */
    public final List categories;
    public final Activity activity;
    public final Activity context;

    public CategoryAdapter(List categories, Activity activity, Activity context) {
        this.categories = categories;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CategoryHolder categoryHolder, int position) {
        categoryHolder.nameView.setText((CharSequence) this.categories.get(position));


        // Random two-colour gradient background for each item
        String colors[] = {"4682b4","F8ED31","000000","F7931D","ED1C24","7A1777","ED135A","71BF43","6a5acd","8A52E9","FFA72F","FF641A","FFC92B","FF7765","F7A23C","376DF6","21E8AC"};
        Random rand1 = new Random();
        Random rand2 = new Random();
        // nextInt(17) yields 0 to 16, one index per palette entry. The two picks are independent,
        // so x1 = 2 and x2 = 12 runs "#000000" to "#FFC92B", while equal picks give a flat fill.
        int x1 = rand1.nextInt(17);
        int x2 = rand2.nextInt(17);
        String color1 = "#"+colors[x1];
        String color2 = "#"+colors[x2];
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor(color1),Color.parseColor(color2)});
        gd.setCornerRadius(0f);

        categoryHolder.card.setBackground(gd);



        // The listener keeps the position from this bind, so it stays correct only while the list
        // is not changed without rebinding.
        categoryHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));

        // Loaded and started on every bind, so recycled rows animate again while scrolling.
        final Animation itemAnimation = AnimationUtils.loadAnimation(context, R.anim.item_from_botton);
        categoryHolder.itemView.startAnimation(itemAnimation);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cate, viewGroup, false));
    }
}
