// Stands in for Material's BottomNavigationView: one item (icon and title) per entry of the menu
// named by app:menu; a click checks the item if the listener accepts it.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] {context.getResources().getIdentifier("menu", "attr", context.getPackageName())});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        // Any number of menu items is taken here, while Material's bottom navigation throws
        // IllegalArgumentException once a menu has more than five.
        if (menuRes != 0) new android.view.MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            menu.setGroupCheckable(item.getGroupId(), true, true);
            TextView v = new TextView(context);
            v.setText(item.getTitle());
            v.setGravity(Gravity.CENTER);
            v.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            v.setOnClickListener(x -> setSelectedItemId(item.getItemId()));
            addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) menu.getItem(0).setChecked(true);
        refresh();
    }

    public Menu getMenu() {
        return menu;
    }

    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isChecked()) return menu.getItem(i).getItemId();
        return 0;
    }

    /** Checks the item with this id and tells the listener, unless it is already checked. */
    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        // Choosing the already checked item does nothing in this stub, whereas Material calls its
        // reselected listener if one is set and otherwise the selected listener again.
        if (item == null || item.isChecked()) return;
        int old = getSelectedItemId();
        item.setChecked(true);
        refresh();
        if (listener != null && !listener.onNavigationItemSelected(item) && menu.findItem(old) != null) {
            menu.findItem(old).setChecked(true);
            refresh();
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        for (int i = 0; i < menu.size() && i < getChildCount(); i++) {
            getChildAt(i).setSelected(menu.getItem(i).isChecked());
            getChildAt(i).setAlpha(menu.getItem(i).isChecked() ? 1f : 0.6f);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        refresh(); // items may have been checked through getMenu()
        super.dispatchDraw(canvas);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
