// Stands in for androidx.navigation's Navigation: finds the NavController of a nav host view.
package androidx.navigation;

import android.app.Activity;
import android.view.View;

import java.util.WeakHashMap;

public final class Navigation {
    /**
     * Holds controllers in a weak map, where the library uses a view tag; lookups work alike.
     */
    private static final WeakHashMap<View, NavController> controllers = new WeakHashMap<>();

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        return findNavController(view);
    }

    public static NavController findNavController(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            NavController c = controllers.get(v);
            if (c != null) return c;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static void setViewNavController(View view, NavController controller) {
        controllers.put(view, controller);
    }
}
