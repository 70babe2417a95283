/*
 * Main screen of the app. onCreate sets up the ad singleton, the banner, the remove-ads button and
 * bottom navigation wired to the NavController. onStart works out the Firebase Realtime Database
 * URL, gets the shared connection, registers a listener on the "ids" path and starts it on the
 * connection's run loop. It then shows update dialogs and registers in-app update listeners.
 * onStop undoes the database registration and the update listener in turn. Back presses either
 * navigate up or pop the stack, and the exit screen opens when neither can happen.
 */
package com.live.cricket.match.score;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;


import ads.AdConfig;
import ads.AdManager;
import ads.AdBanner;
import ads.AdPreloader;
import ads.RemoveAdsHelper;
import ads.DataLoader;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.cricket.match.score.exit.ActivityExit;

import navui.NavDestinationSync;
import navui.NavItemSelectedListener;

import sdk.ContextModule;
import sdk.ServiceLocator;

import compat.CompatActivity;

import components.UpdateComponent;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import database.DatabaseComponent;
import database.DatabaseException;
import database.DatabaseInstance;
import database.ListenSpec;
import database.ListenSpecImpl;
import database.ListenStarter;

import core.AppInstance;

import repo.Connection;
import repo.ConnectionFactory;
import repo.ListenerKey;
import repo.ListenerRegistry;
import core.view.ListenTarget;
import core.view.ResourcePath;

import utilities.ParsedUrl;
import utilities.PathValidator;
import utilities.Preconditions;

import app.notification.UpdateInfoListener;
import app.notification.MainActivityHolder;
import app.notification.NavDestinationListener;
import handlers.UpdateAlertListener;
import app.notification.UpdateDownloadListener;
import handlers.UpdateNowListener;

import query.QueryFilter;
import query.QuerySpec;

import ranking.viewmodel.RankingViewModel;

import dialogs.UpdateDialogBuilder;

import strings.StringBuilders;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MainActivity extends CompatActivity
{
    /**
     * Set in onStart and used again in onStop to unregister the download listener, so onStop
     * relies on onStart having run.
     */
    public AppUpdateManager appUpdateManager;
    public Task appUpdateInfoTask;

    public int requestCode = 999;

    public String currentVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // The class lock makes sure only one AdManager is created even if several threads reach
        // this point at once.
        synchronized (AdManager.class) {
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager();
            }
        }
        Objects.requireNonNull(AdManager.instance);
        FirebaseAnalytics.getInstance(this);

        /*
        Loading ads banner
         */
        AdPreloader.preload();
        FrameLayout frameLayout = findViewById(R.id.adContainerView);
        // The banner is attached to the adContainerView frame and uses the configured banner id.
        new AdBanner(this, frameLayout, AdConfig.getInstance().bannerId);
        ImageView imageViewToolbarPro = (ImageView) findViewById(R.id.imageViewToolbarPro);
        TextView textViewHome = (TextView) findViewById(R.id.textViewHomeTitleID);
        imageViewToolbarPro.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase flow for "remove_ads" starts only while ads have not yet been
                // removed; once they have, clicks do nothing.
                if (!RemoveAdsHelper.adsRemoved) {
                    new RemoveAdsHelper(MainActivity.this).launch(MainActivity.this, "remove_ads");

                }
            }
        });
        // The button's visibility is decided once, at creation; a purchase made later does not
        // hide it here.
        if (RemoveAdsHelper.adsRemoved) {
            imageViewToolbarPro.setVisibility(View.GONE);
        } else {
            imageViewToolbarPro.setVisibility(View.VISIBLE);
        }
        // Creates or fetches RankingViewModel in this activity's store; the returned instance is
        // not kept here.
        new ViewModelProvider(this)
                .get(RankingViewModel.class);
        NavController navController = Navigation.findNavController(this,R.id.navHostController);

        BottomNavigationView bottomNav = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        // Taps on the bottom bar are handed to the NavController through NavItemSelectedListener.
        bottomNav.setOnNavigationItemSelectedListener(new NavItemSelectedListener(navController));
        WeakReference<Object> weakRef = new WeakReference<Object>(bottomNav);
        // The sync listener gets the bottom bar only through a weak reference.
        navController.addOnDestinationChangedListener(new NavDestinationSync(weakRef, navController));
        navController.addOnDestinationChangedListener(new NavDestinationListener(this));
        // A launch intent carrying the "news" extra goes straight to the news fragment.
        if (getIntent().hasExtra("news")) {
            navController.navigate(R.id.newsFragment, null, null);
        }
    }

    public int appUpdateType;

    @Override
    public void onStart() {
        super.onStart();
        // Reset on each start, so items from an earlier start are dropped.
        pendingItems = new ArrayList<>();
        AppInstance appInstance = AppInstance.getInstance();
        appInstance.ensureActive();
        String databaseUrl = appInstance.options.databaseUrl;
        if (databaseUrl == null) {
            appInstance.ensureActive();
            if (appInstance.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }

            StringBuilder urlBuilder = new StringBuilder().append("https://");
            appInstance.ensureActive();
            databaseUrl = StringBuilders.concat(urlBuilder, appInstance.options.projectId, "-default-rtdb.firebaseio.com");
        }

        DatabaseInstance component;
        // Lookup of the database component is done under the class lock, so concurrent starts
        // resolve the same instance.
        synchronized(DatabaseInstance.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }

            appInstance.ensureActive();
            DatabaseComponent databaseComponent = appInstance.components.get(DatabaseComponent.class);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Preconditions.parseUrl(databaseUrl);
            // The URL must point to the database root; a URL with any path after the host is
            // rejected.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
            }

            component = databaseComponent.get(parsedUrl.repoInfo);
        }

        // The connection is created lazily under the instance's lock, so it is built at most once
        // per component.
        synchronized(component) {
            if (component.connection == null) {
                Objects.requireNonNull(component.config);
                component.connection = ConnectionFactory.create(component.repoInfo, component.config, component);
            }
        }

        Connection connection = component.connection;
        ResourcePath path = ResourcePath.EMPTY;

        QueryFilter queryParams = QueryFilter.DEFAULT;
        // The base path is always the empty root here, so the root-level validator is the one used
        // for "ids".
        if (path.isEmpty()) {
            PathValidator.validateRootPath("ids");
        } else {
            PathValidator.validatePath("ids");
        }
        ResourcePath childPath = new ResourcePath("ids");
        path = path.child(childPath);
        ListenSpec listenSpec = new ListenSpecImpl(connection, path);
        MainActivityHolder listener = new MainActivityHolder(this);
        // Stored in a field because onStop needs the same key to remove this registration.
        listenerKey = new ListenerKey(connection, listener, new QuerySpec(path, listenSpec.params));
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        synchronized(listenerRegistry.registrations) {
            // The registry maps each key to the list of targets registered under it; a missing
            // list is created on first use.
            List<ListenTarget> listenerKeys = listenerRegistry.registrations.get(listenerKey);
            if (listenerKeys == null) {
                listenerKeys = new ArrayList<>();
                listenerRegistry.registrations.put(listenerKey, listenerKeys);
            }

            listenerKeys.add(listenerKey);
            // A query that isn't the default one is also listed under the default-spec key for the
            // same path, so lookups by path alone find it.
            if (!listenerKey.spec.isDefault()) {
                QuerySpec defaultSpec = QuerySpec.forPath(listenerKey.spec.path);
                ListenerKey defaultKey = new ListenerKey(listenerKey.connection, listenerKey.listener, defaultSpec);
                List<ListenTarget> defaultKeys = listenerRegistry.registrations.get(defaultKey);
                if (defaultKeys == null) {
                    defaultKeys = new ArrayList<>();
                    listenerRegistry.registrations.put(defaultKey, defaultKeys);
                }

                defaultKeys.add(listenerKey);
            }

            listenerKey.registered = true;
            Preconditions.check(!listenerKey.isDetached(), "");
            // A key may join a registry only once; a second registration fails this check.
            Preconditions.check(listenerKey.registry == null, "");
            listenerKey.registry = listenerRegistry;
        }

        ListenStarter listenStarter = new ListenStarter(listenSpec, listenerKey);
        // The listen starts on the connection's run-loop executor, not on the main thread.
        connection.context.runLoop.executor.execute(listenStarter);


        /*
        Method called for checking version update available alerts.
         */
        if (this.currentVersion != null && this.currentVersion.equals("6.5.2")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mTitle = "App updated";
            params.mIconId = R.mipmap.ic_launcher_round;
            params.mCancelable = false;
            params.mMessage = "Update is available with latest features, please update to the latest version";
            UpdateNowListener updateNowListener = new UpdateNowListener(this);
            params.mPositiveButtonText = "Update Now";
            params.mPositiveButtonListener = updateNowListener;
            builder.create().show();
        }

        UpdateComponent updateComponent;
        // The update component is created once under the ServiceLocator class lock and reused by
        // later starts.
        synchronized (ServiceLocator.class) {
            if (ServiceLocator.component == null) {
                Context applicationContext;
                // The application context is used when available; if it is null, the activity
                // itself is the fallback.
                ContextModule module = (ContextModule) (new ContextModule(6).module = new ContextModule(
                        (applicationContext = getApplicationContext()) == null ? this : applicationContext));
                ServiceLocator.component = new UpdateComponent(module);
            }
            updateComponent = ServiceLocator.component;
        }
        // Get the AppUpdateManager instance
        appUpdateManager = (AppUpdateManager) updateComponent.provider.get();
        // Get the update info task
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Kept in a field so onStop unregisters this same listener instance.
        updateDownloadListener = new UpdateDownloadListener(this);
        appUpdateManager.registerListener(updateDownloadListener);

        // IMMEDIATE requests the full-screen, blocking update flow from Play Core.
        appUpdateType = AppUpdateType.IMMEDIATE;
        // A failure while adding the update info listener is printed and ignored, so the rest of
        // onStart still runs.
        try {
            UpdateInfoListener updateInfoListener = new UpdateInfoListener(this);
            Objects.requireNonNull(appUpdateInfoTask);
            // The success listener runs on the main thread once the update info task completes.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateInfoListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*
        Checked for the new version for the update.
         */
        if (AdConfig.getInstance().latestVersion.intValue() > 52) {
            UpdateDialogBuilder dialogBuilder = new UpdateDialogBuilder(this);
            dialogBuilder.P.mTitle = "Update Alert !!";
            dialogBuilder.P.mMessage = "New version of application is available. Please Update to enjoy the new features";
            dialogBuilder.P.mCancelable = false;


            dialogBuilder.P.mPositiveButtonText = "Update";
            dialogBuilder.P.mPositiveButtonListener = new UpdateAlertListener(this);
            dialogBuilder.create().show();
        }
    }


    @Override
    public void onBackPressed() {

        // Handles back with the same NavController that onCreate wired up.
        NavController navController = Navigation.findNavController(this,R.id.navHostController);
        boolean poppedBackStack = false;
        // The first branch rebuilds a task for the parent destination through a deep-link intent.
        // Otherwise the result of popBackStack() decides.
        navigateUp:
        if (navController.getDestinationCountOnBackStack() == 1) {

            NavDestination currentDestination = navController.getCurrentDestination();
            int childId;
            NavGraph graph;
            // Climb while the destination is the start destination of its parent graph.
            do {
                // For example, when the current screen is the root graph's start destination, the
                // loop moves to the root graph, whose parent is null, so the block is left with
                // poppedBackStack false and the exit screen opens.
                childId = currentDestination.getId();
                graph = currentDestination.getParent();
                currentDestination = graph;
                if (currentDestination == null) {
                    break navigateUp;
                }
            } while (graph.getStartDestination() == childId);

            Intent intent;
            Bundle bundle = new Bundle();
            Activity activity = navController.activity;
            // Only when the activity was launched with a data URI is that intent carried along,
            // together with any arguments matched from the graph's deep links.
            if (!(activity == null || activity.getIntent() == null || navController.activity.getIntent().getData() == null)) {
                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", navController.activity.getIntent());
                NavDestination.DeepLinkMatch deepLinkMatch = navController.getGraph().matchDeepLink(new NavDeepLinkRequest(navController.activity.getIntent()));
                if (deepLinkMatch != null) {
                    bundle.putAll(deepLinkMatch.getDestination().addInDefaultArgs(deepLinkMatch.getMatchingArgs()));
                }
            }
            Context context = navController.getContext();
            if (context instanceof Activity) {
                // Relaunches this same activity class when the controller's context is an
                // activity; otherwise the package's launch intent, or an empty intent, is used.
                intent = new Intent(context, context.getClass());
            } else {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent();
                }
            }
            // NEW_TASK together with CLEAR_TASK replaces the current task with the rebuilt one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            NavGraph rootGraph = navController.getGraph();
            if (rootGraph == null) {
                throw new IllegalStateException("You must call setGraph() before calling getGraph()");
            }
            int destId = currentDestination.getId();
            // Breadth-first search of the whole graph for the parent destination found by the
            // climb above.
            ArrayDeque arrayDeque = new ArrayDeque();
            arrayDeque.add(rootGraph);
            NavDestination node = null;
            while (!arrayDeque.isEmpty() && node == null) {
                NavDestination childNode = (NavDestination) arrayDeque.poll();
                if (childNode.getId() == destId) {
                    node = childNode;
                } else if (childNode instanceof NavGraph) {
                    Iterator<NavDestination> iterator = ((NavGraph) childNode).iterator();
                    while (iterator.hasNext()) {
                        arrayDeque.add(iterator.next());
                    }
                }
            }
            if (node != null) {
                // The ids chain from the root down to the found destination is what the relaunched
                // controller uses to rebuild its back stack.
                intent.putExtra("android-support-nav:controller:deepLinkIds", node.buildDeepLinkIds());
                intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                TaskStackBuilder taskStack = TaskStackBuilder.create(context);
                taskStack.addNextIntent(new Intent(intent));
                for (int i = 0; i < taskStack.getIntentCount(); i++) {
                    // Each intent in the stack carries the deep-link intent so the new controller
                    // can read its origin.
                    taskStack.editIntentAt(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStack.startActivities();
                Activity currentActivity = navController.activity;
                if (currentActivity != null) {
                    // The current activity is finished after the new task starts, so the old
                    // screen does not stay under it.
                    currentActivity.finish();
                }
                poppedBackStack = true;
            }
            else {
                String dest = NavDestination.getDisplayName(context, destId);
                throw new IllegalArgumentException("Navigation destination " + dest + " cannot be found in the navigation graph " + rootGraph);
            }

        } else {
            // popBackStack returns false when nothing could be popped, which then leads to the
            // exit screen below.
            poppedBackStack = navController.popBackStack();
        }

        if (!poppedBackStack) {
            // The exit activity opens and a load runs with the configured loader id; this activity
            // is not finished here.
            startActivity(new Intent(this, ActivityExit.class));
            DataLoader.load(this, AdConfig.getInstance().loaderId);
        }
    }

    /**
     * Created fresh in each onStart.
     */
    public ArrayList<String> pendingItems;

    /**
     * Set in onStart and removed in onStop, so each start has one database registration.
     */
    public ListenerKey listenerKey;
    public UpdateDownloadListener updateDownloadListener;

    /**
     * Removes the database listener and the update listener that onStart added, so each start
     * holds one of each.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Copied into a final local so the lambda below captures this exact key.
        final ListenerKey key = listenerKey;
        synchronized (ListenerRegistry.INSTANCE.registrations) {
            ListenerRegistry.INSTANCE.registrations.remove(key);
        }
        // The sync tree's registration is removed on the connection's run loop, the same executor
        // that started the listen.
        key.connection.context.runLoop.executor.execute(() -> key.connection.syncTree.removeEventRegistration(key));
        appUpdateManager.unregisterListener(updateDownloadListener);
    }



}
