/*
 * Stand-in for Play Core's update component (Play Core can't be had here): it provides the one
 * update manager, made when first asked for.
 */
package components;

import com.google.android.play.core.appupdate.AppUpdateManager;

import lazy.LazyProvider;
import sdk.ContextModule;

public class UpdateComponent {

    public final LazyProvider provider;

    public UpdateComponent(ContextModule module) {
        provider = new LazyProvider(() -> new AppUpdateManager(module.context));
    }
}
