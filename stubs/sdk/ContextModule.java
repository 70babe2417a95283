/*
 * Stand-in for Play Core's update component module and its builder (Play Core can't be had here):
 * the builder's slot for the module, and the module's application context.
 */
package sdk;

import android.content.Context;

public class ContextModule {

    /** The builder's module slot. */
    public Object module;
    public final Context context;

    /** The builder. */
    public ContextModule(int flags) {
        this.context = null;
    }

    public ContextModule(Context context) {
        this.context = context;
    }
}
