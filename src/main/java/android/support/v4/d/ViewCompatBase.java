/*
 * Offers a window-attachment check that relies only on getWindowToken, with no newer platform
 * call.
 */
package android.support.v4.d;

import android.view.View;

class ViewCompatBase {
    // Attached when the view has a window token.
    public static boolean isAttachedToWindow(View view) {
        return view.getWindowToken() != null;
    }
}
