// Stands in for androidx.viewpager2's ViewPager2: shows its adapter's current page full size in its
// inner RecyclerView, moves with setCurrentItem and tells OnPageChangeCallbacks. A page
// is made when first shown and kept, hidden, while another is current. No swiping; the page
// transformer is applied to the shown page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public final RecyclerView mRecyclerView;
    private int current;
    private PageTransformer transformer;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.showOnly(0);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        current = 0;
        mRecyclerView.showOnly(0);
        mRecyclerView.setAdapter(adapter);
        transform();
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and only onPageSelected is called, never onPageScrolled or
     * onPageScrollStateChanged as the library does while moving.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == current) return;
        current = item;
        mRecyclerView.showOnly(item);
        transform();
        for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(item);
    }

    /** Pages are made when first shown, so the limit changes nothing. */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        transform();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        transform();
    }

    private void transform() {
        for (int i = 0; transformer != null && i < mRecyclerView.getChildCount(); i++) {
            // Each visible page gets position 0f; the library passes every laid-out page its
            // offset from the current one, such as -1 or 1 for neighbours.
            if (mRecyclerView.getChildAt(i).getVisibility() == VISIBLE) transformer.transformPage(mRecyclerView.getChildAt(i), 0f);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
