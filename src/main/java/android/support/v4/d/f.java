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
    static ViewCompatImpl IMPL;

    public static String b(View view) {
        return IMPL.getTransitionName(view);
    }

    public static int a(View view) {
        return IMPL.getLayerType(view);
    }

    public static void a(View view, boolean value) {
        IMPL.setSaveFromParentEnabled(view, value);
    }

    public static boolean d(View view) {
        return IMPL.isAttachedToWindow(view);
    }

    public static boolean c(View view) {
        return IMPL.hasOverlappingRendering(view);
    }

    public static void a(View view, int layerType, Paint paint) {
        IMPL.setLayerType(view, layerType, paint);
    }

    // Picks the implementation matching the running platform version.
    static {
        int version = Build.VERSION.SDK_INT;


        // Checked before any version test, so when it returns true Api24ViewCompatImpl is chosen on
        // every SDK level.
        // The version tests run from highest to lowest, so each level gets the most derived class
        // it qualifies for.
        if(BuildCompat.isAtLeastN()) {
            IMPL = new Api24ViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.M) {
            IMPL = new MarshmallowViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.LOLLIPOP) {
            IMPL = new LollipopViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.KITKAT) {
            IMPL = new KitKatViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            IMPL = new JbMr2ViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            IMPL = new JbMr1ViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.JELLY_BEAN) {
            IMPL = new JBViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            IMPL = new ICSMr1ViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            IMPL = new ICSViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.HONEYCOMB) {
            IMPL = new HCViewCompatImpl();
        } else {
            IMPL = new BaseViewCompatImpl();
        }
    }

    interface ViewCompatImpl {
        boolean isAttachedToWindow(View view);

        boolean hasOverlappingRendering(View view);

        String getTransitionName(View view);

        int getLayerType(View view);

        void setSaveFromParentEnabled(View view, boolean value);

        void setLayerType(View view, int layerType, Paint paint);
    }

    /**
     * Used below level 11: hasOverlappingRendering is always true, getTransitionName returns null,
     * getLayerType returns 0 and both setters do nothing.
     */
    static class BaseViewCompatImpl implements ViewCompatImpl {
        WeakHashMap<View, Object> a = null;

        BaseViewCompatImpl() {
        }

        public boolean isAttachedToWindow(View view) {
            return ViewCompatBase.isAttachedToWindow(view);
        }

        public boolean hasOverlappingRendering(View view) {
            return true;
        }

        public String getTransitionName(View view) {
            return null;
        }

        public int getLayerType(View view) {
            return 0;
        }

        public void setSaveFromParentEnabled(View view, boolean value) {
        }

        public void setLayerType(View v, int layerType, Paint paint) {
        }
    }

    /**
     * From level 11 the int query and both setters delegate to ViewCompatHC; the other queries keep
     * the defaults from BaseViewCompatImpl.
     */
    static class HCViewCompatImpl extends BaseViewCompatImpl {
        HCViewCompatImpl() {
        }

        public int getLayerType(View view) {
            return ViewCompatHC.getLayerType(view);
        }

        public void setLayerType(View v, int layerType, Paint paint) {
            ViewCompatHC.setLayerType(v, layerType, paint);
        }

        public void setSaveFromParentEnabled(View view, boolean value) {
            ViewCompatHC.setSaveFromParentEnabled(view, value);
        }
    }

    static class ICSViewCompatImpl extends HCViewCompatImpl {
        static boolean b = false;

        ICSViewCompatImpl() {
        }
    }

    static class ICSMr1ViewCompatImpl extends ICSViewCompatImpl {
        ICSMr1ViewCompatImpl() {
        }
    }

    /**
     * From level 16 hasOverlappingRendering delegates to ViewCompatJB instead of always returning
     * true.
     */
    static class JBViewCompatImpl extends ICSMr1ViewCompatImpl {
        JBViewCompatImpl() {
        }

        public boolean hasOverlappingRendering(View view) {
            return ViewCompatJB.hasOverlappingRendering(view);
        }
    }

    /**
     * JbMr1ViewCompatImpl, JbMr2ViewCompatImpl, MarshmallowViewCompatImpl and
     * Api24ViewCompatImpl add no overrides and behave exactly like their parents.
     */
    static class JbMr1ViewCompatImpl extends JBViewCompatImpl {
        JbMr1ViewCompatImpl() {
        }
    }

    static class JbMr2ViewCompatImpl extends JbMr1ViewCompatImpl {
        JbMr2ViewCompatImpl() {
        }
    }

    static class KitKatViewCompatImpl extends JbMr2ViewCompatImpl {
        KitKatViewCompatImpl() {
        }

        /**
         * From level 19 isAttachedToWindow delegates to ViewCompatKitKat rather than
         * ViewCompatBase.
         */
        public boolean isAttachedToWindow(View view) {
            return ViewCompatKitKat.isAttachedToWindow(view);
        }
    }

    static class LollipopViewCompatImpl extends KitKatViewCompatImpl {
        LollipopViewCompatImpl() {
        }

        /**
         * From level 21 getTransitionName delegates to ViewCompatLollipop instead of returning
         * null.
         */
        public String getTransitionName(View view) {
            return ViewCompatLollipop.getTransitionName(view);
        }
    }

    static class MarshmallowViewCompatImpl extends LollipopViewCompatImpl {
        MarshmallowViewCompatImpl() {
        }
    }

    static class Api24ViewCompatImpl extends MarshmallowViewCompatImpl {
        Api24ViewCompatImpl() {
        }
    }
}
