/*
 * Builds the list of shayari for one type and shows it in a vertical RecyclerView. The "Type"
 * extra selects the source. The marker "FAV" loads every entry stored in the "TRUE_SHAYARI"
 * preferences. Any other value loads a JSON array from the asset named after the type. Each record
 * becomes a Quote in the static entries list, which is recreated on every onCreate and later read
 * by PagerActivity.
 */
package com.melvara;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.quote.Prefs;
import app.quote.Quote;
import app.quote.QuoteAdapter;

import com.facebook.ads.AudienceNetworkAds;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusActivity extends AppCompatActivity {

    /**
     * Static so PagerActivity can reach it; reassigned on each onCreate, so it reflects the most
     * recently created StatusActivity.
     */
    public static List<Quote> entries;
    /**
     * Carries the raw asset text from the read step to the parse step; stays null if reading
     * fails.
     */
    public String jsonText;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);

        AudienceNetworkAds.initialize(this);

        Toolbar toolbar = findViewById(R.id.stoolbar);
        setSupportActionBar(toolbar);

        String type = getIntent().getExtras().getString("Type");
        if(type.equals("FAV")) {
            getSupportActionBar().setTitle("Favourite Shayari");
        } else {
            getSupportActionBar().setTitle(type);

        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = findViewById(R.id.RecycleView);
        recyclerView.setLayoutManager(linearLayoutManager);


        recyclerView.setHasFixedSize(true);


        // A fresh list each time, so entries from a previous type never carry over.
        entries = new ArrayList<>();

        if (type.equals("FAV")) {

            Map<String, ?> savedStatus;
            // Assigning the static Prefs.prefs here makes it point at this preferences file for
            // any code that reads it afterwards.
            Prefs.prefs = getSharedPreferences("TRUE_SHAYARI", MODE_PRIVATE);
            savedStatus = Prefs.prefs.getAll();

            // The toast is only a notice; the loop then adds nothing and the adapter receives an
            // empty list.
            if(savedStatus.isEmpty()) {
                Toast.makeText(this, "Favourite list is empty", Toast.LENGTH_SHORT).show();
            }

            for (Map.Entry<String, ?> entry : savedStatus.entrySet()) {

                String key = entry.getKey();
                // toString turns any stored value type into text. The key becomes the first Quote
                // argument, the value the second and "FAV" the third.
                String value = entry.getValue().toString();
                Quote myStatus = new Quote(key, value, type);
                entries.add(myStatus);
            }
        }

        else {

            // E.g. type "Love Shayari" reads the asset "Love Shayari.json".
            String fileName = type + ".json";

            try {
                InputStream is = getAssets().open(fileName);
                // The buffer is sized from available() and filled by a single read call.
                int size = is.available();
                byte[] buffer = new byte[size];

                is.read(buffer);
                is.close();
                // Bytes are decoded as UTF-8.
                jsonText = new String(buffer, StandardCharsets.UTF_8);

            } catch (IOException ex) {
                ex.printStackTrace();
            }

            try {
                // Expects a top-level array of objects with string fields "Joksno" and "Uname";
                // {"Joksno":"text","Uname":"name"} yields Quote(type, "text", "name").
                JSONArray shayariArray = new JSONArray(jsonText);
                for (int i = 0; i < shayariArray.length(); i++) {

                    JSONObject shayariObject = shayariArray.getJSONObject(i);
                    String status = shayariObject.getString("Joksno");
                    String author = shayariObject.getString("Uname");
                    Quote myStatus = new Quote(type, status, author);
                    entries.add(myStatus);

                }
            } catch (JSONException ex) {
                // A missing field or malformed element ends the loop there, keeping the entries
                // parsed before it.
                ex.printStackTrace();
            }

        }

        // The adapter gets the same list PagerActivity later pages through, plus the type string.
        RecyclerView.Adapter adapter = new QuoteAdapter(entries, StatusActivity.this, type);
        recyclerView.setAdapter(adapter);

    }
}
