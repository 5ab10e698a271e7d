package android.support.v4.d;

import android.view.View;

class i {
    public static boolean a(View view) {
        return view.hasOverlappingRendering();
    }
}
