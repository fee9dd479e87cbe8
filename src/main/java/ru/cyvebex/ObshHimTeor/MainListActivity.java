/*
 * Lists the 58 page titles and opens MainActivity at the page the user taps. onCreate reads the
 * title strings title_page0 through title_page57 into an array in page order, loads a banner ad,
 * binds the array to the ListView through an ArrayAdapter and registers a click listener. The
 * listener sends the tapped row position as the int extra "pageNumber", which MainActivity reads
 * to select its pager page, so array index and page index must line up.
 */
package ru.cyvebex.ObshHimTeor;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        Resources res = getResources();
        // Index i holds title_pageI, and row i opens pager page i, so this order must match the
        // page order; for example, tapping the fifth row sends position 4 and opens page4. The
        // trailing comma is legal in a Java array initializer and adds no element, so the array
        // holds exactly 58 strings.
        String[] titles = { res.getString(R.string.title_page0),
                res.getString(R.string.title_page1),
                res.getString(R.string.title_page2),
                res.getString(R.string.title_page3),
                res.getString(R.string.title_page4),
                res.getString(R.string.title_page5),
                res.getString(R.string.title_page6),
                res.getString(R.string.title_page7),
                res.getString(R.string.title_page8),
                res.getString(R.string.title_page9),
                res.getString(R.string.title_page10),
                res.getString(R.string.title_page11),
                res.getString(R.string.title_page12),
                res.getString(R.string.title_page13),
                res.getString(R.string.title_page14),
                res.getString(R.string.title_page15),
                res.getString(R.string.title_page16),
                res.getString(R.string.title_page17),
                res.getString(R.string.title_page18),
                res.getString(R.string.title_page19),
                res.getString(R.string.title_page20),
                res.getString(R.string.title_page21),
                res.getString(R.string.title_page22),
                res.getString(R.string.title_page23),
                res.getString(R.string.title_page24),
                res.getString(R.string.title_page25),
                res.getString(R.string.title_page26),
                res.getString(R.string.title_page27),
                res.getString(R.string.title_page28),
                res.getString(R.string.title_page29),
                res.getString(R.string.title_page30),
                res.getString(R.string.title_page31),
                res.getString(R.string.title_page32),
                res.getString(R.string.title_page33),
                res.getString(R.string.title_page34),
                res.getString(R.string.title_page35),
                res.getString(R.string.title_page36),
                res.getString(R.string.title_page37),
                res.getString(R.string.title_page38),
                res.getString(R.string.title_page39),
                res.getString(R.string.title_page40),
                res.getString(R.string.title_page41),
                res.getString(R.string.title_page42),
                res.getString(R.string.title_page43),
                res.getString(R.string.title_page44),
                res.getString(R.string.title_page45),
                res.getString(R.string.title_page46),
                res.getString(R.string.title_page47),
                res.getString(R.string.title_page48),
                res.getString(R.string.title_page49),
                res.getString(R.string.title_page50),
                res.getString(R.string.title_page51),
                res.getString(R.string.title_page52),
                res.getString(R.string.title_page53),
                res.getString(R.string.title_page54),
                res.getString(R.string.title_page55),
                res.getString(R.string.title_page56),
                res.getString(R.string.title_page57),
                };
        AdView adView = findViewById(R.id.adView);
        // The request uses default settings; loadAd returns at once and the banner fills in when
        // the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        ListView titlesList = findViewById(R.id.countriesList);
        // With only a layout id, ArrayAdapter expects R.layout.list_item to be a single TextView.
        // It shows each string from titles in it, in array order.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.list_item,titles);
        titlesList.setAdapter(adapter);
        // position is the row index, which equals the titles array index because the adapter keeps
        // array order; ArrayAdapter also reports the same number as id, which is not used here.
        titlesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The application context only supplies the package for this explicit component;
                // startActivity itself is called on this activity.
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                intent.putExtra("pageNumber",position);
                // Each tap starts a new MainActivity on top of this list, so pressing back returns
                // to the list.
                startActivity(intent);
            }
        });
    }



}
