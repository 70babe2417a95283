// Stands in for androidx.viewpager2's FragmentStateAdapter: each bound page is a container holding
// the fragment createFragment(position) gives, added to the activity; the fragment is destroyed when
// its page goes.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity activity;
    private final HashMap<RecyclerView.ViewHolder, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setId(ViewGroup.generateViewId());
        page.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Fragment fragment = createFragment(position);
        fragments.put(holder, fragment);
        activity.addFragment(fragment, (ViewGroup) holder.itemView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Drops the fragment and its state; the library saves a removed page's fragment state and
        // restores it when that page is bound again.
        Fragment fragment = fragments.remove(holder);
        if (fragment != null) activity.removeFragment(fragment);
    }
}
