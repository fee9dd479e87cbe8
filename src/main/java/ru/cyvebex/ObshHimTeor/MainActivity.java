/*
 * Shows 58 pages of HTML text as swipeable screens, one per string resource page0 through page57,
 * and opens at the page index passed in the launching intent. onCreate builds a
 * SectionsPagerAdapter over the support fragment manager, attaches it to the ViewPager and selects
 * the requested page. The adapter creates a PlaceholderFragment for each position and passes the
 * position through the fragment's arguments. The fragment's onCreateView reads that index back,
 * loads the matching HTML string into a zoomable WebView and requests a banner ad in the same
 * view. The count returned by getCount, the switch cases and the title list in MainListActivity
 * all hold 58 entries and must stay the same length.
 */
package ru.cyvebex.ObshHimTeor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Hosts the pager; the starting page arrives as the int extra "pageNumber", which MainListActivity
 * sets to the position of the tapped list row.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * The adapter must be set before setCurrentItem, because a ViewPager with no adapter has
     * nothing to select and ignores the call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Create the adapter that will return a fragment for each of the
        // pages of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        //Получаем номер страницы из интента
        Intent intent = getIntent();
        // getExtras is null when the intent carries no extras at all, hence the null check below.
        Bundle bundle = intent.getExtras();
        // Page 0 is the default when no index is supplied.
        int pageNumber = 0;
        if(bundle != null) {
            // getInt returns 0 when the key is absent, so an intent with other extras but no
            // "pageNumber" also opens page 0.
            pageNumber = bundle.getInt("pageNumber");
        }
        // ViewPager clamps the index into 0..getCount()-1, so an extra of 70 would open page 57
        // and a negative value would open page 0.
        mViewPager.setCurrentItem(pageNumber);
        setContentView(mViewPager);
    }



    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Filled from the arguments each time onCreateView runs, then used to choose the HTML
         * string.
         */
        int pageNumber;
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The framework recreates fragments through this no-argument constructor after a
         * configuration change or process restart, which is why the page index travels in the
         * arguments Bundle and not in a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            // Arguments are saved and restored with the fragment, so the index survives
            // recreation.
            fragment.setArguments(args);
            return fragment;
        }

        @Override

        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the returned view to its container
            // itself.
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            WebView webView = rootView.findViewById(R.id.webView);
            //метод позволяет зумить движением двух пальцев
            webView.getSettings().setBuiltInZoomControls(true);
            // onCreateView runs again whenever a detached page is shown again, so each run builds
            // and sends a fresh ad request for that page's banner.
            AdView adView = rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Relies on the arguments set by newInstance, which every fragment the adapter creates
            // has.
            pageNumber = getArguments().getInt(ARG_SECTION_NUMBER);
            // Case n loads string resource pageN; for example position 3 loads R.string.page3. An
            // index outside 0..57 matches no case and leaves the WebView empty, which cannot
            // happen while getCount returns 58.
            switch (pageNumber) {
                case 0:
                    // With a null base URL the WebView uses about:blank as the page origin, so
                    // relative links in the HTML have nothing real to resolve against; the final
                    // null sets no history URL.
                    webView.loadDataWithBaseURL(null, getString(R.string.page0), "text/html", "utf-8",null);
                    break;
                case 1:
                    webView.loadDataWithBaseURL(null, getString(R.string.page1), "text/html", "utf-8",null);
                    break;
                case 2:
                    webView.loadDataWithBaseURL(null, getString(R.string.page2), "text/html", "utf-8",null);
                    break;
                case 3:
                    webView.loadDataWithBaseURL(null, getString(R.string.page3), "text/html", "utf-8",null);
                    break;
                case 4:
                    webView.loadDataWithBaseURL(null, getString(R.string.page4), "text/html", "utf-8",null);
                    break;
                case 5:
                    webView.loadDataWithBaseURL(null, getString(R.string.page5), "text/html", "utf-8",null);
                    break;
                case 6:
                    webView.loadDataWithBaseURL(null, getString(R.string.page6), "text/html", "utf-8",null);
                    break;
                case 7:
                    webView.loadDataWithBaseURL(null, getString(R.string.page7), "text/html", "utf-8",null);
                    break;
                case 8:
                    webView.loadDataWithBaseURL(null, getString(R.string.page8), "text/html", "utf-8",null);
                    break;
                case 9:
                    webView.loadDataWithBaseURL(null, getString(R.string.page9), "text/html", "utf-8",null);
                    break;
                case 10:
                    webView.loadDataWithBaseURL(null, getString(R.string.page10), "text/html", "utf-8",null);
                    break;
                case 11:
                    webView.loadDataWithBaseURL(null, getString(R.string.page11), "text/html", "utf-8",null);
                    break;
                case 12:
                    webView.loadDataWithBaseURL(null, getString(R.string.page12), "text/html", "utf-8",null);
                    break;
                case 13:
                    webView.loadDataWithBaseURL(null, getString(R.string.page13), "text/html", "utf-8",null);
                    break;
                case 14:
                    webView.loadDataWithBaseURL(null, getString(R.string.page14), "text/html", "utf-8",null);
                    break;
                case 15:
                    webView.loadDataWithBaseURL(null, getString(R.string.page15), "text/html", "utf-8",null);
                    break;
                case 16:
                    webView.loadDataWithBaseURL(null, getString(R.string.page16), "text/html", "utf-8",null);
                    break;
                case 17:
                    webView.loadDataWithBaseURL(null, getString(R.string.page17), "text/html", "utf-8",null);
                    break;
                case 18:
                    webView.loadDataWithBaseURL(null, getString(R.string.page18), "text/html", "utf-8",null);
                    break;
                case 19:
                    webView.loadDataWithBaseURL(null, getString(R.string.page19), "text/html", "utf-8",null);
                    break;
                case 20:
                    webView.loadDataWithBaseURL(null, getString(R.string.page20), "text/html", "utf-8",null);
                    break;
                case 21:
                    webView.loadDataWithBaseURL(null, getString(R.string.page21), "text/html", "utf-8",null);
                    break;
                case 22:
                    webView.loadDataWithBaseURL(null, getString(R.string.page22), "text/html", "utf-8",null);
                    break;
                case 23:
                    webView.loadDataWithBaseURL(null, getString(R.string.page23), "text/html", "utf-8",null);
                    break;
                case 24:
                    webView.loadDataWithBaseURL(null, getString(R.string.page24), "text/html", "utf-8",null);
                    break;
                case 25:
                    webView.loadDataWithBaseURL(null, getString(R.string.page25), "text/html", "utf-8",null);
                    break;
                case 26:
                    webView.loadDataWithBaseURL(null, getString(R.string.page26), "text/html", "utf-8",null);
                    break;
                case 27:
                    webView.loadDataWithBaseURL(null, getString(R.string.page27), "text/html", "utf-8",null);
                    break;
                case 28:
                    webView.loadDataWithBaseURL(null, getString(R.string.page28), "text/html", "utf-8",null);
                    break;
                case 29:
                    webView.loadDataWithBaseURL(null, getString(R.string.page29), "text/html", "utf-8",null);
                    break;
                case 30:
                    webView.loadDataWithBaseURL(null, getString(R.string.page30), "text/html", "utf-8",null);
                    break;
                case 31:
                    webView.loadDataWithBaseURL(null, getString(R.string.page31), "text/html", "utf-8",null);
                    break;
                case 32:
                    webView.loadDataWithBaseURL(null, getString(R.string.page32), "text/html", "utf-8",null);
                    break;
                case 33:
                    webView.loadDataWithBaseURL(null, getString(R.string.page33), "text/html", "utf-8",null);
                    break;
                case 34:
                    webView.loadDataWithBaseURL(null, getString(R.string.page34), "text/html", "utf-8",null);
                    break;
                case 35:
                    webView.loadDataWithBaseURL(null, getString(R.string.page35), "text/html", "utf-8",null);
                    break;
                case 36:
                    webView.loadDataWithBaseURL(null, getString(R.string.page36), "text/html", "utf-8",null);
                    break;
                case 37:
                    webView.loadDataWithBaseURL(null, getString(R.string.page37), "text/html", "utf-8",null);
                    break;
                case 38:
                    webView.loadDataWithBaseURL(null, getString(R.string.page38), "text/html", "utf-8",null);
                    break;
                case 39:
                    webView.loadDataWithBaseURL(null, getString(R.string.page39), "text/html", "utf-8",null);
                    break;
                case 40:
                    webView.loadDataWithBaseURL(null, getString(R.string.page40), "text/html", "utf-8",null);
                    break;
                case 41:
                    webView.loadDataWithBaseURL(null, getString(R.string.page41), "text/html", "utf-8",null);
                    break;
                case 42:
                    webView.loadDataWithBaseURL(null, getString(R.string.page42), "text/html", "utf-8",null);
                    break;
                case 43:
                    webView.loadDataWithBaseURL(null, getString(R.string.page43), "text/html", "utf-8",null);
                    break;
                case 44:
                    webView.loadDataWithBaseURL(null, getString(R.string.page44), "text/html", "utf-8",null);
                    break;
                case 45:
                    webView.loadDataWithBaseURL(null, getString(R.string.page45), "text/html", "utf-8",null);
                    break;
                case 46:
                    webView.loadDataWithBaseURL(null, getString(R.string.page46), "text/html", "utf-8",null);
                    break;
                case 47:
                    webView.loadDataWithBaseURL(null, getString(R.string.page47), "text/html", "utf-8",null);
                    break;
                case 48:
                    webView.loadDataWithBaseURL(null, getString(R.string.page48), "text/html", "utf-8",null);
                    break;
                case 49:
                    webView.loadDataWithBaseURL(null, getString(R.string.page49), "text/html", "utf-8",null);
                    break;
                case 50:
                    webView.loadDataWithBaseURL(null, getString(R.string.page50), "text/html", "utf-8",null);
                    break;
                case 51:
                    webView.loadDataWithBaseURL(null, getString(R.string.page51), "text/html", "utf-8",null);
                    break;
                case 52:
                    webView.loadDataWithBaseURL(null, getString(R.string.page52), "text/html", "utf-8",null);
                    break;
                case 53:
                    webView.loadDataWithBaseURL(null, getString(R.string.page53), "text/html", "utf-8",null);
                    break;
                case 54:
                    webView.loadDataWithBaseURL(null, getString(R.string.page54), "text/html", "utf-8",null);
                    break;
                case 55:
                    webView.loadDataWithBaseURL(null, getString(R.string.page55), "text/html", "utf-8",null);
                    break;
                case 56:
                    webView.loadDataWithBaseURL(null, getString(R.string.page56), "text/html", "utf-8",null);
                    break;
                case 57:
                    webView.loadDataWithBaseURL(null, getString(R.string.page57), "text/html", "utf-8",null);
                    break;
            }
            return rootView;
        }

    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter tags each fragment it adds to this manager with the pager id and
         * position, so it can find an existing page again instead of calling getItem.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called only when no fragment for this position exists yet in the fragment manager; after
         * recreation the restored fragments are reused and their saved arguments supply the index.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position);
        }

        /**
         * Must match the 58 switch cases in PlaceholderFragment and the 58 titles in
         * MainListActivity. Raising this alone would add blank pages; lowering it would make list
         * rows past the end open the last page, because the pager clamps the requested index.
         */
        @Override
        public int getCount() {
            // Show 58 total pages.
            return 58;
        }

    }
}
