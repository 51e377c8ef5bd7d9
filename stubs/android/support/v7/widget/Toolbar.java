/*
 * Stand-in for the Android Support Library's Toolbar, which no registry here serves: the
 * platform's Toolbar under the support name that layouts and callers use.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's Toolbar extends ViewGroup instead.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
