// Stands in for androidx.navigation's NavDestination and its DeepLinkMatch. A destination names a
// Fragment class.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayDeque;

public class NavDestination {
    int id;
    NavGraph parent;
    public String className;

    public int getId() {
        return id;
    }

    public NavGraph getParent() {
        return parent;
    }

    public int[] buildDeepLinkIds() {
        ArrayDeque<NavDestination> path = new ArrayDeque<>();
        NavDestination current = this;
        do {
            NavGraph parent = current.parent;
            if (parent == null || parent.startDestId != current.id) path.addFirst(current);
            current = parent;
        } while (current != null);
        int[] ids = new int[path.size()];
        int i = 0;
        for (NavDestination d : path) ids[i++] = d.id;
        return ids;
    }

    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /**
     * Unlike the library, which merges in the destination's declared argument defaults and gives
     * null when args is null and there are none, this stub only copies args into a new Bundle, so
     * it never returns null.
     */
    public Bundle addInDefaultArgs(Bundle args) {
        Bundle b = new Bundle();
        if (args != null) b.putAll(args);
        return b;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")" + (className == null ? "" : " class=" + className);
    }

    public static class DeepLinkMatch {
        private final NavDestination destination;
        private final Bundle matchingArgs;

        public DeepLinkMatch(NavDestination destination, Bundle matchingArgs) {
            this.destination = destination;
            this.matchingArgs = matchingArgs;
        }

        public NavDestination getDestination() {
            return destination;
        }

        public Bundle getMatchingArgs() {
            return matchingArgs;
        }
    }
}
