package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Builds the "Update Alert !!" dialog from the params its caller sets. */
public class UpdateDialogBuilder extends AlertDialog.Builder {

    public UpdateDialogBuilder(Context context) {
        super(context);
    }
}
