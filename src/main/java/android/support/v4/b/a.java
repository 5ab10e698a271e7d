package android.support.v4.b;

import android.os.Build;

public class a {
    // True from SDK 24 on.
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
