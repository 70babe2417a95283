// Stands in for androidx.swiperefreshlayout's SwipeRefreshLayout: a frame around its content; a
// downward pull while the content is at its top tells the refresh listener, once until
// setRefreshing(false). No spinner is drawn.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && listener != null
                && event.getY() - downY > 64 * getResources().getDisplayMetrics().density
                && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1))) {
            refreshing = true;
            listener.onRefresh();
            return true;
        }
        return false;
    }

    /** As the real layout does, ignores the request of content that does not scroll nested (a plain ScrollView). */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (getChildCount() == 0 || getChildAt(0).isNestedScrollingEnabled()) super.requestDisallowInterceptTouchEvent(disallow);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
