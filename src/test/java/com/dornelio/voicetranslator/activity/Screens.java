package com.dornelio.voicetranslator.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.dornelio.voicetranslator.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/** Opens screens as the app does, and waits for the app's background tasks. */
final class Screens {

    private Screens() {
    }

    /** From the launcher screen through its button, as a user gets there. */
    static StartVoiceActivity openVoiceScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.button_start).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        return focusField(Robolectric.buildActivity(StartVoiceActivity.class, started).setup().get());
    }

    /**
     * As on a device: the window has the focus, so key events reach it, and in touch mode the text
     * field takes the first focus. Robolectric starts out of touch mode with no window focus, and
     * its getCurrentFocus() gives only what a test sets.
     */
    static StartVoiceActivity focusField(StartVoiceActivity activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "windowFocusChanged",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        activity.editTextVoiceType.requestFocus();
        shadowOf(activity).setCurrentFocus(activity.editTextVoiceType);
        return activity;
    }

    /** Taps a button of the open AlertDialog and lets its click run. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: AsyncTask replies come from other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
