package com.melvara;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import b.b.c.j;

import app.quote.QuotePagerAdapter;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

/**
 * Shows one quote per page from StatusActivity.entries. That static list must already have been
 * filled by a StatusActivity in this process.
 */
public class PagerActivity extends j {

    public ViewPager pager;

    public static final int DEFAULT_POSITION = 0;
    // counts page changes, wrapping back to 0 at 15
    public int pageCount = 0;


    @Override
    public void onBackPressed() {
        f.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        AudienceNetworkAds.initialize(this);

        Toolbar toolbar = findViewById(R.id.stoolbar);
        v(toolbar);

        // The "Type" and "Position" extras are both required. A missing extras bundle or a null
        // type throws here.
        String type = getIntent().getExtras().getString("Type");
        if(type.equals("FAV")) {
            b.b.c.a_2 ab = r();
            ab.r("Favourite Shayari");
        } else {
            b.b.c.a_2 ab = r();
            ab.r(type);

        }

        b.b.c.a_2 ab = r();
        ab.m(true);
        r().n(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f.a();
            }
        });

        pager = findViewById(R.id.pager);
        // The adapter receives the static list directly rather than a list of its own.
        pager.setAdapter(new QuotePagerAdapter(this, StatusActivity.entries));

        ViewPager.h pageChangeListener = new ViewPager.h() {
            @Override
            public void a(int i, float v, int i1) {

            }

            @Override
            public void b(int i) {

            }

            @Override
            public void c(int i) {
                // With the wrap at 15, the counter runs 0 to 14: the fifteenth increment sets it
                // back to 0.
                pageCount++;
                if(pageCount == 15) { pageCount = 0; }
            }
        };
        if (pager.S == null) {
            pager.S = new ArrayList<>();
        }
        // The listener list is created lazily, so it is null-checked before adding.
        pager.S.add(pageChangeListener);

        String position = getIntent().getExtras().getString("Position");
        // "Position" arrives as a string. A null or non-numeric value makes parseInt throw.
        showPage(Integer.parseInt(position));

    }

    public void showPage(int position) {
        // Jumping to a page counts toward the same wrapping counter as a page change.
        pageCount++;
        if(pageCount == 15) { pageCount = 0; }

        pager.setCurrentItem(position);
    }

}
