/*
 * Supplies pages to a ViewPager2 in one of two modes fixed by the constructor used. It serves
 * either a given list of fragment instances or a tab count, in which case every page is a new
 * EmptyMatchFragment.
 */
package app.match.ui;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import pages.EmptyMatchFragment;

public class MatchPagerAdapter extends FragmentStateAdapter {

    // 0: data holds a list of fragments, 1: data holds the number of tabs
    public final int mode;

    /**
     * The real type depends on mode: ArrayList<Fragment> for 0, Integer for 1. The casts below
     * rely on that pairing.
     */
    public Object data;
    public MatchPagerAdapter(
            FragmentActivity fragmentManager,
            ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.mode = 0;
        this.data = fragments;
    }

    public MatchPagerAdapter(FragmentActivity fragmentManager, Integer noOfTab) {
        super(fragmentManager);
        this.mode = 1;
        this.data = noOfTab;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList<Fragment>) data).size();
            default:
                // Unboxes the stored count; for example, 3 gives three pages.
                return (int) data;
        }
    }
    @Override
    public Fragment createFragment(int position) {
        switch (mode) {
            case 0:
                // Returns the stored instance itself, not a new fragment.
                return (Fragment) ((ArrayList) data).get(position);
            default:
                Log.i("NewsViewPagerAdapter", "createFragment: " + position);
                return new EmptyMatchFragment();
        }
    }


}
