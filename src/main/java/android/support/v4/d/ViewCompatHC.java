/*
 * Passes layer type reads and writes and the save-from-parent flag straight to the View methods of
 * the same names, adding no checks or version tests.
 */
package android.support.v4.d;

import android.graphics.Paint;
import android.view.View;

class ViewCompatHC {
    public static int getLayerType(View view) {
        return view.getLayerType();
    }

    public static void setLayerType(View view, int layerType, Paint paint) {
        view.setLayerType(layerType, paint);
    }

    public static void setSaveFromParentEnabled(View view, boolean enabled) {
        view.setSaveFromParentEnabled(enabled);
    }
}
