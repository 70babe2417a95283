package navui;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A bottom-bar tap: goes back to the start destination, then on to the tapped one, so that the
 * back stack holds at most the start and one other destination.
 */
public class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final NavController navController;

    public NavItemSelectedListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (navController.d().getId() == item.getItemId()) {
            return true;
        }
        while (navController.e() > 1) {
            navController.h();
        }
        if (navController.d().getId() != item.getItemId()) {
            navController.f(item.getItemId(), null, null);
        }
        return true;
    }
}
