// Stands in for androidx.navigation's NavController. It reads the graph from res/navigation, shows
// the current destination's fragment in the host container
// (a fragment left behind keeps its instance and loses its view until it is back on top; before the
// activity starts, only the destination on top when it starts is made) and keeps a back stack.
package androidx.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class NavController {
    public final FragmentActivity activity;
    private final NavGraph graph;
    private final ViewGroup container;
    private final ArrayDeque<Entry> backStack = new ArrayDeque<>();
    private final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();

    private static final class Entry {
        final NavDestination destination;
        final Bundle args;
        Fragment fragment;

        Entry(NavDestination destination, Bundle args) {
            this.destination = destination;
            this.args = args;
        }
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    /** Reads graph {@code graphResId} and shows its start destination in {@code container}. */
    public NavController(FragmentActivity activity, ViewGroup container, int graphResId) {
        this.activity = activity;
        this.container = container;
        this.graph = parse(activity, graphResId);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            Entry top = backStack.peekLast();
            if (event == Lifecycle.Event.ON_START && top != null && top.fragment == null) add(top);
        });
        // Each new controller starts from the graph's start destination; unlike the library, no
        // back stack is saved or restored when the activity is recreated.
        navigate(graph.id, null, null);
    }

    public Context getContext() {
        return activity;
    }

    public NavGraph getGraph() {
        return graph;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        Entry top = backStack.peekLast();
        if (top != null) listener.onDestinationChanged(this, top.destination, top.args);
    }

    /** Navigates to destination {@code id} (a graph means its start destination); options are not used. */
    public void navigate(int id, Bundle args, Object navOptions) {
        NavDestination node = graph.findNode(id);
        while (node instanceof NavGraph) node = ((NavGraph) node).findNode(((NavGraph) node).startDestId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination " + NavDestination.getDisplayName(activity, id)
                    + " cannot be found from the current destination " + getCurrentDestination());
        }
        Entry top = backStack.peekLast();
        if (top != null && top.fragment != null) activity.detachView(top.fragment);
        Entry entry = new Entry(node, args);
        backStack.addLast(entry);
        show(entry);
    }

    public boolean popBackStack() {
        if (backStack.isEmpty()) return false;
        hide(backStack.removeLast());
        Entry top = backStack.peekLast();
        if (top != null) show(top);
        return true;
    }

    public NavDestination getCurrentDestination() {
        Entry top = backStack.peekLast();
        return top == null ? null : top.destination;
    }

    public int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    private void hide(Entry entry) {
        if (entry.fragment != null) activity.removeFragment(entry.fragment);
    }

    private void show(Entry entry) {
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) add(entry);
        for (OnDestinationChangedListener l : new ArrayList<>(listeners)) {
            l.onDestinationChanged(this, entry.destination, entry.args);
        }
    }

    private void add(Entry entry) {
        // The entry's args reach only the destination-changed listeners; the library also sets
        // them as the new fragment's arguments.
        if (entry.fragment == null) entry.fragment = instantiate(entry);
        activity.addFragment(entry.fragment, container);
    }

    private Fragment instantiate(Entry entry) {
        Fragment fragment;
        String name = entry.destination.className;
        if (name != null && name.startsWith(".")) name = activity.getPackageName() + name;
        try {
            fragment = (Fragment) Class.forName(name, true, activity.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        return fragment;
    }

    private static NavGraph parse(Context context, int graphResId) {
        int startAttr = context.getResources().getIdentifier("startDestination", "attr", context.getPackageName());
        ArrayDeque<NavGraph> open = new ArrayDeque<>();
        NavGraph root = null;
        try (XmlResourceParser p = context.getResources().getXml(graphResId)) {
            for (int ev = p.next(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.END_TAG && "navigation".equals(p.getName())) {
                    open.removeLast();
                } else if (ev == XmlPullParser.START_TAG) {
                    boolean graph = "navigation".equals(p.getName());
                    // Only navigation and fragment elements become nodes, and action, argument,
                    // include and deep-link elements are skipped, so navigate cannot resolve
                    // action ids or argument defaults as the library does.
                    if (!graph && !"fragment".equals(p.getName())) continue;
                    NavDestination node = graph ? new NavGraph() : new NavDestination();
                    AttributeSet set = Xml.asAttributeSet(p);
                    // sorted as obtainAttributes needs: name, id
                    TypedArray a = context.getResources().obtainAttributes(set,
                            new int[] {android.R.attr.name, android.R.attr.id});
                    node.className = a.getString(0);
                    node.id = a.getResourceId(1, 0);
                    a.recycle();
                    if (!open.isEmpty()) {
                        node.parent = open.peekLast();
                        open.peekLast().nodes.add(node);
                    }
                    if (graph) {
                        TypedArray s = context.getResources().obtainAttributes(set, new int[] {startAttr});
                        ((NavGraph) node).startDestId = s.getResourceId(0, 0);
                        s.recycle();
                        if (root == null) root = (NavGraph) node;
                        open.addLast((NavGraph) node);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + NavDestination.getDisplayName(context, graphResId), e);
        }
        return root;
    }
}
