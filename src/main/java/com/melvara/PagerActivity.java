/*
 * Shows StatusActivity.entries as swipeable pages, titled from the "Type" extra and opened at the
 * index given by the "Position" extra. It reads the static list directly, so StatusActivity must
 * have filled it earlier in the same process. A counter rises on every selected page and on the
 * initial jump, wrapping at 15.
 */
package com.melvara;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.quote.QuotePagerAdapter;

import com.facebook.ads.AudienceNetworkAds;

public class PagerActivity extends AppCompatActivity {

    public ViewPager pager;

    public static final int DEFAULT_POSITION = 0;
    // counts page changes, wrapping back to 0 at 15
    public int pageCount = 0;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        AudienceNetworkAds.initialize(this);

        Toolbar toolbar = findViewById(R.id.stoolbar);
        setSupportActionBar(toolbar);

        // The starting intent must carry both "Type" and "Position" extras.
        String type = getIntent().getExtras().getString("Type");
        // "FAV" is the favourites marker; any other value is a category label shown as the title.
        if(type.equals("FAV")) {
            getSupportActionBar().setTitle("Favourite Shayari");
        } else {
            getSupportActionBar().setTitle(type);

        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The up arrow routes through the dispatcher, so it behaves like the system back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        pager = findViewById(R.id.pager);
        // The adapter is given StatusActivity.entries, the list built by the most recent
        // StatusActivity.onCreate.
        pager.setAdapter(new QuotePagerAdapter(this, StatusActivity.entries));

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // E.g. three page selections starting from 12 give 13, 14, then 0.
                pageCount++;
                if(pageCount == 15) { pageCount = 0; }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);

        // Position arrives as a String: "3" opens the fourth page, and a non-numeric value makes
        // parseInt throw NumberFormatException.
        String position = getIntent().getExtras().getString("Position");
        showPage(Integer.parseInt(position));

    }

    /**
     * Counts the jump the same way as a page selection, then moves the pager.
     */
    public void showPage(int position) {
        pageCount++;
        if(pageCount == 15) { pageCount = 0; }

        pager.setCurrentItem(position);
    }

}
