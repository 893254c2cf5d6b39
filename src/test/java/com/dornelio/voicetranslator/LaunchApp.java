/*
 * Drives the app in Robolectric the way a device launcher would and renders its first two screens
 * to PNG files. start resolves the launcher activity from the package manager instead of naming
 * it, takes it through its lifecycle, clicks its start button and builds whatever activity that
 * click started. snapshot draws each window's decor view into a bitmap at the configured screen
 * size. The server is pointed at before the voice screen is built and stopped at the end.
 */
package com.dornelio.voicetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dornelio.voicetranslator.server.TranslatorServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as its launcher does, with the stubs/ server running and the app
 * pointed at it: the launcher screen, then the voice screen through its button. A PNG of each
 * screen goes to target/. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        TranslatorServer server = new TranslatorServer();
        server.pointAppHere();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is resolved at run time from the launch intent, so the run follows whatever
        // activity the manifest marks as launcher.
        Class<? extends Activity> launcherActivity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);

        Activity home = Robolectric.buildActivity(launcherActivity, launcher).setup().get();
        snapshot(home, "home");
        home.findViewById(R.id.button_start).performClick();
        // Robolectric records started intents instead of starting them, so the next screen is
        // built by hand from the recorded intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity voice = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        snapshot(voice, "start_voice");
        server.stop();
    }

    private static void snapshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the decor to the display size; xhdpi has two pixels per dp, so 360
        // by 640 dp gives 720 by 1280 pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create
        // folders, so target/ must already exist there.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/" + name + ".png");
    }
}
