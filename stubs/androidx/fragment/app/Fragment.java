// Stands in for androidx.fragment's Fragment (mCalled: "super was called"). Its host (a
// FragmentActivity) puts its view in a container and its lifecycle follows the host's.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    /**
     * This flag is set by each base callback but never checked here; the library throws
     * SuperNotCalledException when an override skips super.
     */
    public boolean mCalled;
    private FragmentActivity host;
    private View view;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewOwner viewOwner;
    private ViewModelStore store;

    private static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    public Fragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewOwner;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public View getView() {
        return view;
    }


    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // A store is made even when the fragment has no host; the library throws
        // IllegalStateException when a detached fragment is asked for its view models.
        if (store == null) store = new ViewModelStore();
        return store;
    }

    /** Host side: creates the fragment (once) and its view for {@code container}. */
    final View create(FragmentActivity activity, ViewGroup container) {
        host = activity;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        if (lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            // The only callbacks made here are onCreate (always with a null Bundle), onCreateView,
            // onActivityCreated, onResume, onPause and onDestroy; the library also calls onAttach,
            // onViewCreated, onStart, onStop, onDestroyView and onDetach, and passes saved state.
            onCreate(null);
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        viewOwner = new ViewOwner();
        view = onCreateView(LayoutInflater.from(activity), container, null);
        if (view == null) viewOwner = null;
        else viewOwner.registry.setCurrentState(Lifecycle.State.CREATED);
        onActivityCreated(null);
        return view;
    }

    /** Host side: follows the host to {@code target}; DESTROYED also drops the view and the view models. */
    final void moveTo(Lifecycle.State target) {
        boolean wasResumed = lifecycle.getCurrentState() == Lifecycle.State.RESUMED;
        if (wasResumed && target != Lifecycle.State.RESUMED) {
            setStates(Lifecycle.State.STARTED);
            onPause();
        }
        if (target == Lifecycle.State.DESTROYED) {
            setStates(Lifecycle.State.CREATED);
            if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            setStates(target);
            view = null;
            viewOwner = null;
            onDestroy();
            if (store != null) store.clear();
            host = null;
            return;
        }
        setStates(target);
        if (target == Lifecycle.State.RESUMED && !wasResumed) onResume();
    }

    /** Host side: the fragment stays created and attached; its view and the view's lifecycle end. */
    final void dropView() {
        moveTo(Lifecycle.State.CREATED);
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (viewOwner != null) viewOwner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        view = null;
        viewOwner = null;
    }

    private void setStates(Lifecycle.State target) {
        if (viewOwner != null) viewOwner.registry.setCurrentState(target);
        lifecycle.setCurrentState(target);
    }
}
