/*
 * Stand-in for the Android Support Library's GravityCompat, which no registry here serves: the
 * platform's Gravity.START.
 */
package android.support.v4.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;
}
