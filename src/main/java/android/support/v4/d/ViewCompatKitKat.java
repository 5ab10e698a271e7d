/*
 * Forwards the attachment query to the platform's own isAttachedToWindow.
 */
package android.support.v4.d;

import android.view.View;

class ViewCompatKitKat {
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
