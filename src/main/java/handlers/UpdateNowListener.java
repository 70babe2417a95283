package handlers;

import com.live.cricket.match.score.MainActivity;

/** "Update Now" of the "App updated" dialog: opens the app's store page, as the update alert does. */
public class UpdateNowListener extends UpdateAlertListener {

    public UpdateNowListener(MainActivity activity) {
        super(activity);
    }
}
