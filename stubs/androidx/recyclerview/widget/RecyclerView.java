// Stands in for androidx.recyclerview's RecyclerView: while it is attached to a window, creates and
// binds one holder per item of its adapter and lays them out in a column, a row or a grid as its
// layout manager says (no recycling or scrolling of its own).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private Adapter adapter;
    private LayoutManager layout;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private int only = -1;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        recycle();
        if (this.adapter != null) this.adapter.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.views.add(this);
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        populate();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        populate();
    }

    /** Stand-in only: a pager shows just the item at {@code position}; a page, once made, is kept. */
    public void showOnly(int position) {
        only = position;
        populate();
    }

    @SuppressWarnings("unchecked")
    private void recycle() {
        for (ViewHolder h : holders) h.owner.onViewRecycled(h);
        holders.clear();
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        populate();
    }

    /** A pager's page i, once made, stays and is hidden while another is current; says whether i is not to be made now. */
    private boolean kept(int i) {
        for (ViewHolder h : holders) {
            if (h.position == i) {
                h.itemView.setVisibility(i == only ? VISIBLE : GONE);
                return true;
            }
        }
        return i != only;
    }

    @SuppressWarnings("unchecked")
    void populate() {
        if (only < 0) recycle();
        if (adapter == null || layout == null || !isAttachedToWindow()) return;
        setOrientation(layout.orientation);
        int n = adapter.getItemCount();
        LinearLayout row = null;
        for (int k = 0; k < n; k++) {
            int i = layout.reverse ? n - 1 - k : k;
            if (only >= 0 && kept(i)) continue;
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            h.owner = adapter;
            h.position = i;
            adapter.onBindViewHolder(h, i);
            holders.add(h);
            View v = h.itemView;
            ViewGroup.LayoutParams p = v.getLayoutParams();
            LayoutParams lp = p instanceof LayoutParams ? (LayoutParams) p
                    : p == null ? generateDefaultLayoutParams() : generateLayoutParams(p);
            lp.holder = h;
            v.setLayoutParams(lp);
            Rect sum = new Rect(), r = new Rect();
            for (ItemDecoration d : decorations) {
                r.setEmpty();
                d.getItemOffsets(r, v, this, state);
                sum.left += r.left;
                sum.top += r.top;
                sum.right += r.right;
                sum.bottom += r.bottom;
            }
            // Decoration offsets are added into the item's margins, unlike the library, which
            // keeps them as separate insets and leaves the LayoutParams margins alone.
            lp.setMargins(lp.leftMargin + sum.left, lp.topMargin + sum.top, lp.rightMargin + sum.right, lp.bottomMargin + sum.bottom);
            // With a span above 1, items go into nested row layouts of equal weight, so in a grid
            // the item views are not direct children of this view as they are in the library.
            if (layout.span > 1) {
                if (row == null || row.getChildCount() == layout.span) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(layout.orientation == VERTICAL ? HORIZONTAL : VERTICAL);
                    row.setWeightSum(layout.span);
                    addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                if (layout.orientation == VERTICAL) lp.width = 0; else lp.height = 0;
                lp.weight = 1;
                row.addView(v, lp);
            } else {
                addView(v, lp);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Defaults to filling across the layout direction, unlike the library's LinearLayoutManager,
     * which gives wrap_content for both width and height.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return layout != null && layout.orientation == HORIZONTAL
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LinearLayout.LayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        /**
         * Recycles and rebinds every attached view at once; the library only marks the data
         * changed and rebinds on its next layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView r : new ArrayList<>(views)) {
                r.recycle();
                r.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        Adapter owner;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int span = 1;
        boolean reverse;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        ViewHolder holder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewLayoutPosition() {
            return holder == null ? -1 : holder.position;
        }
    }

    public static class AdapterDataObservable {
        private final ArrayList<Object> observers = new ArrayList<>();

        public boolean hasObservers() {
            return !observers.isEmpty();
        }
    }
}
