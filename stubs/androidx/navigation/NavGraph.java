// Stands in for androidx.navigation's NavGraph. Graphs here declare no deep links.
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    int startDestId;
    final ArrayList<NavDestination> nodes = new ArrayList<>();

    public int getStartDestination() {
        return startDestId;
    }

    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return null;
    }

    /** The destination with this id: this graph, or one inside it at any depth. */
    public NavDestination findNode(int id) {
        if (this.id == id) return this;
        for (NavDestination n : nodes) {
            NavDestination found = n instanceof NavGraph ? ((NavGraph) n).findNode(id) : n.id == id ? n : null;
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public String toString() {
        return super.toString() + " startDestination=0x" + Integer.toHexString(startDestId);
    }

    @Override
    public Iterator<NavDestination> iterator() {
        return nodes.iterator();
    }
}
