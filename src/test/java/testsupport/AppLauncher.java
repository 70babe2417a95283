/*
 * Runs as one Robolectric test: the class setup starts the sample-data server once, then start()
 * builds the package's launcher activity, advances the main looper six seconds, and follows at
 * most one activity started in that time. It then waits through Screens.idleUntil until loaded()
 * holds and prints the shown texts. Last, the decor view is measured, laid out and drawn at the
 * display's pixel size into an ARGB bitmap, which is saved as PNG.
 */
package testsupport;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.live.cricket.match.score.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (README "Start the app"): the stand-in API server on the sample data, the manifest's
 * launcher activity, the main looper past the splash timeout; prints the screen reached and writes
 * target/app-screen.png. Not run by the plain test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi")
public class AppLauncher {

    @BeforeClass
    public static void server() {
        System.out.println("API stand-in at " + SampleServer.start());
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // idleFor moves the paused looper's clock, so six seconds pass at once and delayed posts
        // such as the splash timeout run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the first started activity is followed; an intent without a component leaves the
        // launcher activity as the screen.
        if (next != null && next.getComponent() != null) {
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        // A final copy is needed because the lambda cannot capture activity, which is reassigned
        // above.
        Activity shown = activity;
        // The result is ignored: after 5 s the screen is printed and drawn even if it never
        // loaded.
        Screens.idleUntil(5000, () -> loaded(shown));
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        Screens.texts(root).stream().filter(t -> !t.isEmpty()).forEach(t -> System.out.println("  " + t.replace("\n", " / ")));

        // With w400dp-h780dp-xhdpi (density 2) this gives 800 by 1560 pixels.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-screen.png");
        // The path is relative to the working directory; if the target folder is missing,
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** Home is filled once both spinners are gone and the finished list has its rows. */
    private static boolean loaded(Activity activity) {
        View live = activity.findViewById(R.id.progressBarLiveMatches);
        View upcoming = activity.findViewById(R.id.progressBarUpComing);
        ViewGroup finished = activity.findViewById(R.id.finishedRecyclerview);
        // A screen with no live spinner, such as one other than home, counts as loaded; otherwise
        // the other two ids must exist too.
        return live == null || (live.getVisibility() == View.GONE && upcoming.getVisibility() == View.GONE
                && finished.getChildCount() > 0);
    }
}
