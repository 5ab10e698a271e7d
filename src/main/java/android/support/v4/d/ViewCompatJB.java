/*
 * Forwards hasOverlappingRendering to the view with no check or version test.
 */
package android.support.v4.d;

import android.view.View;

class ViewCompatJB {
    public static boolean hasOverlappingRendering(View view) {
        return view.hasOverlappingRendering();
    }
}
