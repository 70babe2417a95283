// Stands in for androidx.fragment's FragmentContainerView used as the navigation host: with
// app:navGraph it gets a NavController (Navigation.findNavController finds it) that shows the
// graph's fragments inside it.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] {context.getResources().getIdentifier("navGraph", "attr", context.getPackageName())});
        int graph = a.getResourceId(0, 0);
        a.recycle();
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (graph != 0 && c instanceof FragmentActivity) {
            Navigation.setViewNavController(this, new NavController((FragmentActivity) c, this, graph));
        }
    }
}
