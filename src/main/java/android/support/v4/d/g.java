package android.support.v4.d;

import android.view.View;

class g {
    // Attached when the view has a window token.
    public static boolean a(View view) {
        return view.getWindowToken() != null;
    }
}
