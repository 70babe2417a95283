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
        if (navController.getCurrentDestination().getId() == item.getItemId()) {
            return true;
        }
        while (navController.getDestinationCountOnBackStack() > 1) {
            navController.popBackStack();
        }
        if (navController.getCurrentDestination().getId() != item.getItemId()) {
            navController.navigate(item.getItemId(), null, null);
        }
        return true;
    }
}
