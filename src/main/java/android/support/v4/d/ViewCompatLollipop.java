/*
 * Forwards the transition name read to the view, adding nothing.
 */
package android.support.v4.d;

import android.view.View;

class ViewCompatLollipop {
    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
