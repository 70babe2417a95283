// Stands in for androidx.navigation's NavDestination (R8 names: t = id, s = parent graph, e() = the
// deep-link id path, i() = display name of an id, d() = arguments with defaults; a_2 = a deep-link
// match with r = destination, s = arguments). A destination names a Fragment class.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayDeque;

public class NavDestination {
    public int t;
    public NavGraph s;
    public String className;

    public int[] e() {
        ArrayDeque<NavDestination> path = new ArrayDeque<>();
        NavDestination current = this;
        do {
            NavGraph parent = current.s;
            if (parent == null || parent.A != current.t) path.addFirst(current);
            current = parent;
        } while (current != null);
        int[] ids = new int[path.size()];
        int i = 0;
        for (NavDestination d : path) ids[i++] = d.t;
        return ids;
    }

    public static String i(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    public Bundle d(Bundle args) {
        Bundle b = new Bundle();
        if (args != null) b.putAll(args);
        return b;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(t) + ")" + (className == null ? "" : " class=" + className);
    }

    public static class a_2 {
        public final NavDestination r;
        public final Bundle s;

        public a_2(NavDestination r, Bundle s) {
            this.r = r;
            this.s = s;
        }
    }
}
