// Stands in for androidx.fragment's FragmentActivity: a lifecycle owner and view-model owner that
// hosts fragments in containers of its views and takes them through its own lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore store;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        move(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        move(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        move(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        move(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        move(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        move(Lifecycle.State.DESTROYED);
        if (store != null) store.clear();
        super.onDestroy();
    }

    private void move(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
        for (Fragment f : new ArrayList<>(fragments)) f.moveTo(state);
        if (state == Lifecycle.State.DESTROYED) fragments.clear();
    }

    /** Stand-in for the fragment manager's add: creates {@code fragment}'s view in {@code container}. */
    public final void addFragment(Fragment fragment, ViewGroup container) {
        if (!fragments.contains(fragment)) fragments.add(fragment);
        View v = fragment.create(this, container);
        if (v != null) container.addView(v);
        Lifecycle.State s = lifecycle.getCurrentState();
        fragment.moveTo(s.isAtLeast(Lifecycle.State.CREATED) ? s : Lifecycle.State.CREATED);
    }

    /** Stand-in for the fragment manager's remove: destroys {@code fragment} and takes its view away. */
    public final void removeFragment(Fragment fragment) {
        if (fragments.remove(fragment)) fragment.moveTo(Lifecycle.State.DESTROYED);
    }

    /** Stand-in for a fragment going to the back stack: its view is taken away, the fragment stays. */
    public final void detachView(Fragment fragment) {
        if (fragments.remove(fragment)) fragment.dropView();
    }

    /** The app ignores the fragment manager it gets here; fragments are added above. */
    public final FragmentActivity getSupportFragmentManager() {
        return this;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (store == null) store = new ViewModelStore();
        return store;
    }
}
