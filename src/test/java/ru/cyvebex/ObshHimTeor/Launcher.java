package ru.cyvebex.ObshHimTeor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone would, with Robolectric as the host, and prints what it shows:
 * {@code mvn -q test -Dtest=Launcher}, and with {@code -Dpage=N} it taps row N and prints the page
 * that opens. Surefire's default patterns leave this class out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AppCompatActivity list = start(launch);
        System.out.println("== " + list.getSupportActionBar().getTitle());
        ListView rows = list.findViewById(R.id.countriesList);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(i + ". " + rows.getItemAtPosition(i));
        }
        String page = System.getProperty("page");
        if (page == null) {
            return;
        }
        int row = Integer.parseInt(page);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        AppCompatActivity shown = start(shadowOf(list).getNextStartedActivity());
        ViewPager pager = shown.findViewById(R.id.pager);
        int item = pager.getCurrentItem();
        WebView webView = shown.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + item)
                .getView().findViewById(R.id.webView);
        System.out.println("== " + shown.getClass().getSimpleName() + ", page " + item);
        System.out.println(shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    /** Builds the activity that the intent names up to shown, as the system would. */
    private static AppCompatActivity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (AppCompatActivity) Robolectric.buildActivity(type, intent).setup().get();
    }
}
