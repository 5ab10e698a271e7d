package android.support.v4.d;

import android.view.View;

class j {
    public static boolean a(View view) {
        return view.isAttachedToWindow();
    }
}
