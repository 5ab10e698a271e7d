package android.support.v4.d;

import android.view.View;

class k {
    public static String a(View view) {
        return view.getTransitionName();
    }
}
