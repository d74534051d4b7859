/*
 * Settings screen whose preferences are inflated from main_settings and saved in the preferences
 * file named by sp_name.
 */
package akai.floatView.op.luffz;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class MainActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before inflation so the preferences read and write this file rather than the
        // default one.
        getPreferenceManager().setSharedPreferencesName(getString(R.string.sp_name));
        addPreferencesFromResource(R.xml.main_settings);
    }
}
