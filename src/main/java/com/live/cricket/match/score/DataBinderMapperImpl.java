/*
 * Maps layout resource ids to generated data-binding classes. The static table turns each known
 * R.layout id into a local constant from 1 to 5. The single-view getDataBinder checks the root
 * view's tag against the tag string expected for that layout, then builds the matching binding or
 * throws. collectDependencies adds the base-adapters mapper so its layouts are resolved too. The
 * view-array overload only checks that the first view has a tag, and it always returns null.
 */
package com.live.cricket.match.score;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.LiveHomeFragmentBinding;
import app.databinding.LiveScoreBindingImpl;
import app.databinding.NativeAdBinding;
import app.databinding.SeriesFixtureFragmentBinding;
import app.databinding.SettingsFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "not one of ours".
     */
    private static final int LAYOUT_ADMOBNATIVE = 1;

    private static final int LAYOUT_FRAGMENTLIVE = 2;

    private static final int LAYOUT_FRAGMENTLIVEHOME = 3;

    private static final int LAYOUT_FRAGMENTSETTINGS = 4;

    private static final int LAYOUT_SERIESFIXTUREFRAGMENT = 5;

    /**
     * Filled once by the static block below before any lookup can run; keys are R.layout ids,
     * values are the LAYOUT_ constants.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_native, LAYOUT_ADMOBNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_home, LAYOUT_FRAGMENTLIVEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_fixture_fragment, LAYOUT_SERIESFIXTUREFRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Exactly one dependency mapper is returned, so the list is sized to 1.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0 here, skips the whole block and ends in the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag decides which binding variant applies, so an untagged root view of a known
            // layout is an error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ADMOBNATIVE: {
                    // Only this exact tag string is accepted; any other tag, including another
                    // layout's tag, falls through to the IllegalArgumentException with the
                    // received value in the message.
                    if ("layout/admob_native_0".equals(tag)) {
                        return new NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for admob_native is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLIVE: {
                    if ("layout/fragment_live_0".equals(tag)) {
                        return new LiveScoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_live is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLIVEHOME: {
                    if ("layout/fragment_live_home_0".equals(tag)) {
                        return new LiveHomeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_live_home is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings is invalid. Received: ", tag));
                }
                case  LAYOUT_SERIESFIXTUREFRAGMENT: {
                    if ("layout/series_fixture_fragment_0".equals(tag)) {
                        return new SeriesFixtureFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for series_fixture_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids missing from the lookup table, since every known case either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; no case below builds a binding, so the method
            // still returns null afterwards.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
