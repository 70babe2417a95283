// Stands in for androidx.navigation's NavGraph (R8 names: A = start destination id, l() =
// matchDeepLink, a = iterator over its destinations). Graphs here declare no deep links.
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination {
    public int A;
    final ArrayList<NavDestination> nodes = new ArrayList<>();

    public DeepLinkMatch l(NavDeepLinkRequest request) {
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
        return super.toString() + " startDestination=0x" + Integer.toHexString(A);
    }

    public static class a implements Iterator<NavDestination> {
        private final NavGraph graph;
        private int index;

        public a(NavGraph graph) {
            this.graph = graph;
        }

        @Override
        public boolean hasNext() {
            return index < graph.nodes.size();
        }

        @Override
        public NavDestination next() {
            return graph.nodes.get(index++);
        }
    }
}
