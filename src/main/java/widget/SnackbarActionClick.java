/*
 * Used as the click listener of a Snackbar's action.
 */
package widget;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** A Snackbar's action: runs the action's listener, then dismisses the Snackbar. */
public class SnackbarActionClick implements View.OnClickListener {

    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionClick(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // Dismissal comes after the listener, so the listener runs while the Snackbar is still
        // showing. If the listener throws, the Snackbar is not dismissed.
        snackbar.dismiss();
    }
}
