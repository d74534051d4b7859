/*
 * Robolectric test that starts the activity through the package's launch intent and clicks the
 * frame_time preference row. It then picks the first choice in the dialog that opens. Finally it
 * checks that the stored value equals the first entry of frame_time_value in the sp_name
 * preferences file.
 */
package akai.floatView.op.luffz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsSettingsAndSavesTheChosenWalkSpeed() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        ListView list = activity.getListView();
        ListAdapter rows = list.getAdapter();
        int row = 0;
        // Rows are found by key, so the test does not depend on where frame_time sits in the list.
        while (!"frame_time".equals(((Preference) rows.getItem(row)).getKey())) {
            row++;
        }
        list.performItemClick(null, row, rows.getItemId(row));
        // Idling the main looper runs the work posted by the click, so the choice dialog exists
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();

        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 0 is chosen so the expected stored value is index 0 of frame_time_value.
        choices.performItemClick(null, 0, choices.getItemIdAtPosition(0));
        // This second idle lets the selection's handling finish before the preferences file is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        String name = context.getString(R.string.sp_name);
        String chosen = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString("frame_time", null);
        assertEquals(context.getResources().getStringArray(R.array.frame_time_value)[0], chosen);
    }
}
