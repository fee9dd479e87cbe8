/*
 * Checks with Robolectric that MainListActivity's list holds 58 rows whose text matches the
 * strings title_page0 through title_page57 in order. It also checks that clicking a row starts
 * MainActivity with that row's position as the "pageNumber" extra. JUnit makes a new instance for
 * each test, so each test gets its own activity and list from the field initializers.
 */
package ru.cyvebex.ObshHimTeor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainListActivityTest {

    private final MainListActivity activity =
            Robolectric.buildActivity(MainListActivity.class).setup().get();
    private final ListView list = activity.findViewById(R.id.countriesList);

    @Test
    public void showsTheTitlesInPageOrder() {
        assertEquals(58, list.getCount());
        for (int i = 0; i < 58; i++) {
            // With no view to reuse, getView builds each row anew; the cast requires every row to
            // be a TextView.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            int title = activity.getResources()
                    .getIdentifier("title_page" + i, "string", activity.getPackageName());
            assertEquals(activity.getString(title), row.getText().toString());
        }
    }

    @Test
    public void clickingARowOpensThatPage() {
        // The click passes 7 as both position and id; the test expects the extra to equal 7.
        list.performItemClick(list.getAdapter().getView(7, null, list), 7, 7);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("pageNumber", -1));
    }
}
