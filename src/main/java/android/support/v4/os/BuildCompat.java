/*
 * Compares the running SDK level with the N version code.
 */
package android.support.v4.os;

import android.os.Build;

public class BuildCompat {
    // True from SDK 24 on.
    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
