package navui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/** Checks the bottom-bar item of each destination reached, while the bar is still there. */
public class NavDestinationSync implements NavController.OnDestinationChangedListener {

    public final WeakReference<Object> barRef;
    public final NavController navController;

    public NavDestinationSync(WeakReference<Object> barRef, NavController navController) {
        this.barRef = barRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BottomNavigationView bar = (BottomNavigationView) barRef.get();
        if (bar == null) {
            return;
        }
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == destination.getId()) {
                item.setChecked(true);
            }
        }
    }
}
