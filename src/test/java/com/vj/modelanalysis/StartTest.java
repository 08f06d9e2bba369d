/*
 * Launches the app the way its launcher does and checks the screen that follows the splash, using
 * Robolectric. The test asks the package manager for the launch intent and runs the activity it
 * names. It then polls until that activity starts another one, builds the started activity and
 * walks its view tree for button labels. The checks expect MainActivity, the title "Model
 * Analysis" and 18 buttons.
 */
package com.vj.modelanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does: the activity the manifest marks MAIN/LAUNCHER, then the
 * screen it opens after the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenHomeScreen() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package manager returns null here when no activity is declared as MAIN/LAUNCHER, and
        // the assert below catches that.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        // asSubclass throws ClassCastException if the named class is not an Activity, so the test
        // fails before anything is built.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();

        // The splash opens the home screen from its own thread after 3 s.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            // The first pass waits 3050 ms to cover the splash delay, and each later pass waits 50
            // ms. With at most 100 passes, the test gives up after about 8 s.
            Thread.sleep(50 + (i == 0 ? 3000 : 0));
            // This consumes the started intent, so a later call returns the next one or null.
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", next);
        // The cast to AppCompatActivity is what allows getSupportActionBar below.
        AppCompatActivity home = (AppCompatActivity) Robolectric
                .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();

        List<String> labels = new ArrayList<>();
        collectButtons(home.getWindow().getDecorView(), labels);
        System.out.println("Started " + launcher.getSimpleName() + ", then " + home.getClass().getSimpleName());
        System.out.println("Home screen: " + home.getSupportActionBar().getTitle());
        System.out.println("Buttons: " + labels);
        assertEquals(MainActivity.class, home.getClass());
        assertEquals("Model Analysis", home.getSupportActionBar().getTitle().toString());
        // The count includes every Button subclass anywhere in the decor view, not only plain
        // buttons.
        assertEquals(18, labels.size());
    }

    /**
     * Depth-first walk that appends the text of each Button in tree order and descends only into
     * ViewGroups.
     */
    static void collectButtons(View view, List<String> labels) {
        if (view instanceof Button) {
            labels.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
