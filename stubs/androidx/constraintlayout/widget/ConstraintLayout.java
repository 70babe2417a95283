// Stands in for androidx.constraintlayout's ConstraintLayout, simply: each child's left/right (or
// start/end, left to right only) and top/bottom edges may be tied to the parent's or a sibling's
// edges (layout_constraint..._to...Of) with margins; tied on both sides it is placed by the bias
// (0.5 by default) or, with size 0dp, stretched between them. Chains, ratios, baselines and
// guidelines are not done.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public class ConstraintLayout extends ViewGroup {
    private static final int UNSET = -1;
    private static final String[] NAMES = {
            "Left_toLeftOf", "Left_toRightOf", "Right_toLeftOf", "Right_toRightOf",
            "Top_toTopOf", "Top_toBottomOf", "Bottom_toTopOf", "Bottom_toBottomOf",
            "Start_toStartOf", "Start_toEndOf", "End_toStartOf", "End_toEndOf",
            "Horizontal_bias", "Vertical_bias"};
    private int[][] pos = new int[2][0];
    private int[][] size = new int[2][0];

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {
        /** Target ids (0 = parent) of the left, right, top and bottom edges, and whether each is tied to the target's far edge. */
        final int[] target = {UNSET, UNSET, UNSET, UNSET};
        final boolean[] toFar = new boolean[4];
        final float[] bias = {0.5f, 0.5f};

        /**
         * layout_constrainedWidth and layout_constrainedHeight are not read here, unlike the real
         * layout, which uses them to keep a wrap_content child inside its ties.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            Integer[] order = new Integer[NAMES.length];
            int[] ids = new int[NAMES.length];
            for (int i = 0; i < NAMES.length; i++) {
                order[i] = i;
                ids[i] = c.getResources().getIdentifier("layout_constraint" + NAMES[i], "attr", c.getPackageName());
            }
            Arrays.sort(order, (x, y) -> Integer.compare(ids[x], ids[y]));
            int[] sorted = new int[NAMES.length];
            for (int k = 0; k < sorted.length; k++) sorted[k] = ids[order[k]];
            TypedArray a = c.obtainStyledAttributes(attrs, sorted);
            for (int k = 0; k < sorted.length; k++) {
                int n = order[k];
                if (sorted[k] == 0 || !a.hasValue(k)) continue;
                if (n >= 12) {
                    bias[n - 12] = a.getFloat(k, 0.5f);
                } else {
                    int side = n < 8 ? n / 2 : (n - 8) / 2;
                    target[side] = a.getResourceId(k, 0); // the enum value "parent" reads as 0
                    toFar[side] = n % 2 == 1;
                }
            }
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private static int childSpec(int spec, int used, int dim) {
        int mode = MeasureSpec.getMode(spec), avail = Math.max(0, MeasureSpec.getSize(spec) - used);
        if (dim >= 0 && dim != 0) return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        if (dim == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(avail, mode == MeasureSpec.UNSPECIFIED ? mode : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getChildCount();
        pos = new int[2][n];
        size = new int[2][n];
        int[] specs = {widthSpec, heightSpec};
        int[] pads = {getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom()};
        int[] totals = new int[2];
        for (int i = 0; i < n; i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (c.getVisibility() != GONE) {
                c.measure(childSpec(widthSpec, pads[0] + lp.leftMargin + lp.rightMargin, lp.width),
                        childSpec(heightSpec, pads[1] + lp.topMargin + lp.bottomMargin, lp.height));
            }
        }
        for (int axis = 0; axis < 2; axis++) {
            int mode = MeasureSpec.getMode(specs[axis]), specSize = MeasureSpec.getSize(specs[axis]);
            int total = specSize;
            if (mode != MeasureSpec.EXACTLY) {
                total = solve(axis, -1);
                if (mode == MeasureSpec.AT_MOST) total = Math.min(total, specSize);
            }
            solve(axis, total);
            totals[axis] = total;
            for (int i = 0; i < n; i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE) continue;
                boolean stretched = size[axis][i] != (axis == 0 ? c.getMeasuredWidth() : c.getMeasuredHeight());
                if (!stretched) continue;
                int exact = MeasureSpec.makeMeasureSpec(size[axis][i], MeasureSpec.EXACTLY);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                if (axis == 0) {
                    c.measure(exact, childSpec(heightSpec, pads[1] + lp.topMargin + lp.bottomMargin, lp.height));
                } else {
                    c.measure(MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY), exact);
                }
            }
        }
        setMeasuredDimension(Math.max(totals[0], getSuggestedMinimumWidth()), Math.max(totals[1], getSuggestedMinimumHeight()));
    }

    /**
     * Places every child on one axis in a parent of size {@code total} (-1: not known yet, so ties
     * to the parent's far edge are left out) and returns the size the children need.
     */
    private int solve(int axis, int total) {
        int n = getChildCount();
        int padStart = axis == 0 ? getPaddingLeft() : getPaddingTop();
        int padEnd = axis == 0 ? getPaddingRight() : getPaddingBottom();
        boolean[] done = new boolean[n];
        int extent = padStart + padEnd;
        for (int left = n, progress = 1; left > 0 && progress > 0; ) {
            progress = 0;
            for (int i = 0; i < n; i++) {
                if (done[i]) continue;
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                boolean gone = c.getVisibility() == GONE;
                int[] edges = new int[2];
                boolean[] has = new boolean[2];
                boolean wait = false;
                for (int e = 0; e < 2; e++) {
                    int t = lp.target[axis * 2 + e];
                    boolean far = lp.toFar[axis * 2 + e];
                    if (t == UNSET) continue;
                    if (t == 0) {
                        if (far && total < 0) continue;
                        edges[e] = far ? total - padEnd : padStart;
                        has[e] = true;
                        continue;
                    }
                    View tv = findViewById(t);
                    int j = tv == null || tv.getParent() != this ? -1 : indexOfChild(tv);
                    if (j < 0) continue;
                    if (!done[j]) {
                        wait = true;
                        break;
                    }
                    edges[e] = far ? pos[axis][j] + size[axis][j] : pos[axis][j];
                    has[e] = true;
                }
                if (wait) continue;
                // A gone child gets no size or margins. The real ConstraintLayout applies the
                // layout_goneMargin attributes to ties aimed at a gone sibling; this stub does not
                // read them, so such ties keep the tied child's usual margin.
                int ms = gone ? 0 : axis == 0 ? lp.leftMargin : lp.topMargin;
                int me = gone ? 0 : axis == 0 ? lp.rightMargin : lp.bottomMargin;
                int sz = gone ? 0 : axis == 0 ? c.getMeasuredWidth() : c.getMeasuredHeight();
                int dim = axis == 0 ? lp.width : lp.height;
                int start;
                if (has[0] && has[1]) {
                    int lo = edges[0] + ms, hi = edges[1] - me;
                    // Here a 0dp size always fills the whole gap. The real layout reads
                    // layout_constraintWidth_default, _percent, _min and _max (and the height
                    // ones); this stub ignores them.
                    if (dim == 0 && !gone) {
                        start = lo;
                        sz = Math.max(0, hi - lo);
                    } else {
                        start = lo + Math.round((hi - lo - sz) * lp.bias[axis]);
                    }
                } else if (has[0]) {
                    start = edges[0] + ms;
                } else if (has[1]) {
                    start = edges[1] - me - sz;
                } else {
                    start = padStart + ms;
                }
                pos[axis][i] = start;
                size[axis][i] = sz;
                done[i] = true;
                left--;
                progress++;
                extent = Math.max(extent, start + sz + me + padEnd);
            }
            if (progress == 0 && left > 0) {
                // a loop of ties: place the first waiting child as if it had none
                for (int i = 0; i < n; i++) {
                    if (!done[i]) {
                        View c = getChildAt(i);
                        pos[axis][i] = padStart;
                        size[axis][i] = c.getVisibility() == GONE ? 0 : axis == 0 ? c.getMeasuredWidth() : c.getMeasuredHeight();
                        done[i] = true;
                        left--;
                        progress = 1;
                        break;
                    }
                }
            }
        }
        return extent;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < pos[0].length; i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            c.layout(pos[0][i], pos[1][i], pos[0][i] + c.getMeasuredWidth(), pos[1][i] + c.getMeasuredHeight());
        }
    }
}
