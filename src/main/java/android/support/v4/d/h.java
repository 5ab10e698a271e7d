package android.support.v4.d;

import android.graphics.Paint;
import android.view.View;

class h {
    public static int a(View view) {
        return view.getLayerType();
    }

    public static void a(View view, int layerType, Paint paint) {
        view.setLayerType(layerType, paint);
    }

    public static void a(View view, boolean enabled) {
        view.setSaveFromParentEnabled(enabled);
    }
}
