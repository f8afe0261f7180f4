/*
 * Runs the home screen: a toolbar with a navigation drawer, a set of cards and drawer rows, and a
 * hidden category list that can replace the home layout. Every click target routes to the single
 * onClick handler, which picks its action by view id. An action opens a browser, store page, share
 * chooser, messaging app or dialog, swaps in the category list, or starts StatusActivity with a
 * "Type" extra. That extra holds either a category label or the marker "FAV". onBackPressed undoes
 * the category swap before allowing normal back handling.
 */
package com.melvara;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quote.AdHolder;
import app.quote.CategoryAdapter;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implementing OnClickListener lets one handler serve all ten views registered in onCreate, so a
 * new clickable view needs both a registration there and a branch in onClick.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public DrawerLayout drawerLayout;
    public RecyclerView recyclerView;
    /**
     * Each base label with " Shayari" appended, e.g. "Dosti" becomes "Dosti Shayari"; the Today
     * card samples a random entry from it.
     */
    public List<String> shayariCategories;
    /**
     * The home layout whose visibility is swapped against recyclerView.
     */
    public LinearLayout linearLayout;


    @Override
    public void onBackPressed() {

        // While the category list is showing, back hides it and restores the home layout, so only
        // a second press reaches the default handling.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            // Delegating to the dispatcher runs any registered back callbacks and otherwise the
            // default finish behavior.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        new OnesignalPush();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer);
        // The toggle ties the toolbar's navigation icon to the drawer; both accessibility strings
        // reuse the app name.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState aligns the icon with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();


        CardView todaycard = findViewById(R.id.today);
        CardView categorycard = findViewById(R.id.category);
        CardView morecard = findViewById(R.id.more);
        CardView ratecard = findViewById(R.id.rateus);
        CardView favoritecard = findViewById(R.id.favorite);
        LinearLayout policy = findViewById(R.id.policy);
        LinearLayout about = findViewById(R.id.about);
        LinearLayout rate = findViewById(R.id.rate);
        LinearLayout contact = findViewById(R.id.contact);
        LinearLayout shareapp = findViewById(R.id.shareapp);

        todaycard.setOnClickListener(this);
        categorycard.setOnClickListener(this);
        morecard.setOnClickListener(this);
        ratecard.setOnClickListener(this);
        favoritecard.setOnClickListener(this);
        policy.setOnClickListener(this);
        about.setOnClickListener(this);
        rate.setOnClickListener(this);
        contact.setOnClickListener(this);
        shareapp.setOnClickListener(this);


        // Both views must be found here, before any click or back press, because onBackPressed and
        // the category branch use them.
        linearLayout = findViewById(R.id.linear);
        recyclerView = findViewById(R.id.recyclerview);
        // Fixed size lets the list skip re-measuring itself when its adapter contents change.
        recyclerView.setHasFixedSize(true);

        // A span count of 1 makes the grid a single column, one category per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);


        // Twenty-nine base labels. Each resulting label becomes StatusActivity's toolbar title and
        // its asset file name. A label therefore needs an asset named "<label> Shayari.json"
        // matching exactly, including case and spaces.
        String[] types = {"Attitude", "Love", "Sad", "Bewafa", "Dosti", "Funny", "Romantic",
                "Good Morning", "Good Night", "Royal", "Birthday", "Motivational", "Miss You",
                "Best Wishes", "Two Line", "All In One", "Valentine's All Day",
                "Other", "Republic Day", "Independence Day", "God", "Happy Navratri", "Diwali",
                "Christmas","New Year", "Makar Sankranti", "Holi", "Ganesha", "Janmashtami"};

        shayariCategories = new ArrayList<>();

        for (String type : types) {
            shayariCategories.add(type + " " + "Shayari");
        }


    }

    @Override
    public void onClick(View v) {
        // Only the branches that fall through to the shared startActivity call assign intent. The
        // other branches finish their own work and return early.
        Intent intent;
        if (v.getId() == R.id.policy) {
            // This row sits inside the drawer, so the drawer is closed before leaving.
            drawerLayout.closeDrawer(Gravity.START);
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/home"));

        } else if (v.getId() == R.id.rate) {

            // The store link is built from the running package name, so it always targets this
            // app's own listing.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));

        } else if (v.getId()== R.id.shareapp) {
            drawerLayout.closeDrawer(Gravity.START);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Millions of free shayari with verious category.\n\nDownload the app 👉 https://play.google.com/store/apps/details?id=" + getPackageName());
            // The chooser wraps the send intent, so the user picks a target app on each share.
            intent = Intent.createChooser(sendIntent, "Share Via");
        } else if (v.getId() == R.id.contact) {
            drawerLayout.closeDrawer(Gravity.START);
            String number = "5550100100";
            Uri uri = Uri.parse("smsto:" + number);
            // With setPackage set, only that package can receive this smsto intent; startActivity
            // throws ActivityNotFoundException when it is not installed.
            Intent whatsapp = new Intent(Intent.ACTION_SENDTO, uri);
            whatsapp.setPackage("com.whatsapp");
            startActivity(whatsapp);
            // Returns because the activity was started directly and intent was never assigned.
            return;

        } else if (v.getId() == R.id.about) {
            drawerLayout.closeDrawer(Gravity.START);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("About App");
            alertDialogBuilder.setMessage(getText(R.string.about));
            alertDialogBuilder.setCancelable(true);
            // The listener body is empty; the dialog still closes on the button because
            // AlertDialog buttons dismiss by default.
            alertDialogBuilder.setPositiveButton("Got It", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            alertDialogBuilder.create().show();
            // Nothing to start after showing the dialog.
            return;

        } else if (v.getId() == R.id.category) {
            // The swap that onBackPressed reverses.
            linearLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The same labels are rebuilt locally, so adding a category means editing both arrays.
            String[] types = {"Attitude", "Love", "Sad", "Bewafa", "Dosti", "Funny", "Romantic",
                    "Good Morning", "Good Night", "Royal", "Birthday", "Motivational", "Miss You",
                    "Best Wishes", "Two Line", "All In One", "Valentine's All Day",
                    "Other", "Republic Day", "Independence Day", "God", "Happy Navratri", "Diwali",
                    "Christmas","New Year", "Makar Sankranti", "Holi", "Ganesha", "Janmashtami"};

            List<String> categories = new ArrayList<>();

            for (String type : types) {
                categories.add(type + " " + "Shayari");
            }

            // The adapter receives the activity twice, as MainActivity.this and as this.
            RecyclerView.Adapter adapter = new CategoryAdapter(categories, MainActivity.this, this);
            recyclerView.setAdapter(adapter);

            // Each Category click creates and loads a new interstitial. It is stored in the static
            // AdHolder.interstitialAd, replacing any earlier one, where it is reachable outside
            // this activity.
            AdHolder.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial));
            AdHolder.interstitialAd.loadAd();


            return;

        } else if (v.getId() == R.id.today) {

            intent = new Intent(this, StatusActivity.class);
            // nextInt(size) returns 0 to size-1; with 29 entries, index 1 yields "Love Shayari".
            String shayariType = shayariCategories.get(new Random().nextInt(shayariCategories.size()));
            intent.putExtra("Type", shayariType);

        } else if (v.getId() == R.id.more) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));

        } else if (v.getId() == R.id.rateus) {
            // Same target as the drawer's rate row.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));

        } else if (v.getId() == R.id.favorite) {
            intent = new Intent(this, StatusActivity.class);
            // "FAV" is the marker StatusActivity and PagerActivity check to use saved favourites
            // instead of an asset.
            intent.putExtra("Type", "FAV");

        } else {
            // Unknown ids do nothing, which also keeps intent definitely assigned at the
            // startActivity call.
            return;
        }

        startActivity(intent);
    }

}
