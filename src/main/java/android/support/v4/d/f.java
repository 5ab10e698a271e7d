package android.support.v4.d;

import android.graphics.Paint;
import android.os.Build;
import android.support.v4.os.BuildCompat;
import android.view.View;

import java.util.WeakHashMap;

public class f {
    /**
     * Assigned once by the static block below and only read afterwards; every static method of f
     * delegates to it.
     */
    static l a_3;

    public static String b(View view) {
        return a_3.c(view);
    }

    public static int a(View view) {
        return a_3.a(view);
    }

    public static void a(View view, boolean value) {
        a_3.a(view, value);
    }

    public static boolean d(View view) {
        return a_3.d(view);
    }

    public static boolean c(View view) {
        return a_3.b(view);
    }

    public static void a(View view, int layerType, Paint paint) {
        a_3.a(view, layerType, paint);
    }

    // Picks the implementation matching the running platform version.
    static {
        int version = Build.VERSION.SDK_INT;


        // Checked before any version test, so when it returns true a is chosen on every SDK level.
        // The version tests run from highest to lowest, so each level gets the most derived class
        // it qualifies for.
        if(BuildCompat.isAtLeastN()) {
            a_3 = new a();
        } else if (version >= 23) {
            a_3 = new k();
        } else if (version >= 21) {
            a_3 = new j();
        } else if (version >= 19) {
            a_3 = new i();
        } else if (version >= 18) {
            a_3 = new h();
        } else if (version >= 17) {
            a_3 = new g();
        } else if (version >= 16) {
            a_3 = new f_2();
        } else if (version >= 15) {
            a_3 = new d();
        } else if (version >= 14) {
            a_3 = new e();
        } else if (version >= 11) {
            a_3 = new c();
        } else {
            a_3 = new b();
        }
    }

    interface l {
        boolean d(View view);

        boolean b(View view);

        String c(View view);

        int a(View view);

        void a(View view, boolean value);

        void a(View view, int layerType, Paint paint);
    }

    /**
     * Used below level 11: b(view) is always true, c returns null, a returns 0 and both setters do
     * nothing.
     */
    static class b implements l {
        WeakHashMap<View, Object> a = null;

        b() {
        }

        public boolean d(View view) {
            return ViewCompatBase.isAttachedToWindow(view);
        }

        public boolean b(View view) {
            return true;
        }

        public String c(View view) {
            return null;
        }

        public int a(View view) {
            return 0;
        }

        public void a(View view, boolean value) {
        }

        public void a(View v, int layerType, Paint paint) {
        }
    }

    /**
     * From level 11 the int query and both setters delegate to ViewCompatHC; the other queries keep
     * the defaults from b.
     */
    static class c extends b {
        c() {
        }

        public int a(View view) {
            return ViewCompatHC.getLayerType(view);
        }

        public void a(View v, int layerType, Paint paint) {
            ViewCompatHC.setLayerType(v, layerType, paint);
        }

        public void a(View view, boolean value) {
            ViewCompatHC.setSaveFromParentEnabled(view, value);
        }
    }

    static class e extends c {
        static boolean b = false;

        e() {
        }
    }

    static class d extends e {
        d() {
        }
    }

    /**
     * From level 16 b(view) delegates to ViewCompatJB instead of always returning true.
     */
    static class f_2 extends d {
        f_2() {
        }

        public boolean b(View view) {
            return ViewCompatJB.hasOverlappingRendering(view);
        }
    }

    /**
     * g, h, k and a add no overrides and behave exactly like their parents.
     */
    static class g extends f_2 {
        g() {
        }
    }

    static class h extends g {
        h() {
        }
    }

    static class i extends h {
        i() {
        }

        /**
         * From level 19 d(view) delegates to ViewCompatKitKat rather than ViewCompatBase.
         */
        public boolean d(View view) {
            return ViewCompatKitKat.isAttachedToWindow(view);
        }
    }

    static class j extends i {
        j() {
        }

        /**
         * From level 21 c(view) delegates to ViewCompatLollipop instead of returning null.
         */
        public String c(View view) {
            return ViewCompatLollipop.getTransitionName(view);
        }
    }

    static class k extends j {
        k() {
        }
    }

    static class a extends k {
        a() {
        }
    }
}
