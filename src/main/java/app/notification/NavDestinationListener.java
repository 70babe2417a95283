/*
 * The listener keeps no state and reads neither the controller nor the arguments.
 */
package app.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.live.cricket.match.score.MainActivity;

import java.util.Objects;

/** Destination-change listener of the main navigation controller; it only requires a destination. */
public class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public NavDestinationListener(MainActivity activity) {
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination,
                                 @Nullable Bundle arguments) {
        // A null destination throws NullPointerException, since @NonNull is not enforced at run
        // time; any other change returns without effect.
        Objects.requireNonNull(destination);
     }
}
