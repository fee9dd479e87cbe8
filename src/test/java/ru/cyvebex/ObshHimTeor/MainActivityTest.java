/*
 * Checks with Robolectric that MainActivity opens its ViewPager on the page number sent in the
 * "pageNumber" extra, or on page 0 when the intent has no extras. It also checks that the WebView
 * on that page was loaded with the string resource named "page" plus that number. Both tests build
 * the activity through setup and share one assertion helper.
 */
package ru.cyvebex.ObshHimTeor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsThePageItIsSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("pageNumber", 5);
        assertShowsPage(Robolectric.buildActivity(MainActivity.class, intent).setup().get(), 5);
    }

    @Test
    public void startsOnTheFirstPageWithoutExtras() {
        assertShowsPage(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
    }

    private static void assertShowsPage(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(page, pager.getCurrentItem());
        // The tag joins "android:switcher:", the pager id and the page number, so page 5 gives
        // "android:switcher:" + id + ":5"; if no fragment has that tag, findFragmentByTag returns
        // null and the chain throws.
        WebView webView = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)
                .getView().findViewById(R.id.webView);
        // getIdentifier returns 0 when no string with that name exists, and getString then throws.
        int html = activity.getResources()
                .getIdentifier("page" + page, "string", activity.getPackageName());
        assertEquals(activity.getString(html), shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }
}
