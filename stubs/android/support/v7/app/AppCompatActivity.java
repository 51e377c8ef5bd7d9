/*
 * Stand-in for the Android Support Library's AppCompatActivity, which no registry here serves:
 * the platform's Activity, with the support toolbar set as its action bar.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        // This sets the platform action bar, unlike the library.
        setActionBar(toolbar);
    }
}
