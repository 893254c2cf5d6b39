/*
 * Checks the voice screen's save menu item against Robolectric's external storage. With storage
 * granted and Yes answered, the text goes into one file in VoiceTranslatorNotes, and the notes
 * list screen started next shows that file. No writes nothing, denied storage ends in a toast, and
 * an empty field stops before any permission request. Each screen is opened through the launcher
 * button with Screens.openVoiceScreen. listFiles returns null when the folder does not exist, so
 * each assertNull shows that the save never created it.
 */
package com.dornelio.voicetranslator.activity;

import static com.dornelio.voicetranslator.activity.Screens.answer;
import static com.dornelio.voicetranslator.activity.Screens.openVoiceScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.dornelio.voicetranslator.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SaveAsFileTest {

    /**
     * The same folder that MyWorkActivity lists, resolved under the storage root that Robolectric
     * gives the test.
     */
    private final File notes = new File(Environment.getExternalStorageDirectory(), "VoiceTranslatorNotes");

    @Test
    public void savedTextIsListedInMyWork() throws Exception {
        // Granting both storage permissions first is what lets the save reach the confirm dialog
        // that answer then taps.
        grantStorage();
        StartVoiceActivity activity = openVoiceScreen();
        activity.editTextVoiceType.setText("A note to keep");

        shadowOf(activity).clickMenuItem(R.id.save);
        answer(DialogInterface.BUTTON_POSITIVE);

        File[] saved = notes.listFiles();
        assertEquals(1, saved.length);
        // The name must be file_ followed only by digits, underscores and hyphens, then .txt; the
        // file must hold exactly the typed text in UTF-8.
        assertTrue(saved[0].getName().matches("file_[0-9_-]+\\.txt"));
        assertEquals("A note to keep", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Saving finishes the voice screen and starts MyWorkActivity, whose recorded intent is
        // built here so its list can be read.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWorkActivity.class.getName(), next.getComponent().getClassName());
        MyWorkActivity myWork = Robolectric.buildActivity(MyWorkActivity.class, next).setup().get();
        ListView list = myWork.findViewById(R.id.listview_mywork);
        assertEquals(1, list.getCount());
        // The row holds the bare file name, the same as the one file found on disk.
        assertEquals(saved[0].getName(), list.getItemAtPosition(0));
    }

    @Test
    public void noInTheDialogWritesNothing() {
        grantStorage();
        StartVoiceActivity activity = openVoiceScreen();
        activity.editTextVoiceType.setText("A note to drop");

        shadowOf(activity).clickMenuItem(R.id.save);
        answer(DialogInterface.BUTTON_NEGATIVE);

        assertNull(notes.listFiles());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedStorageGivesItsToastAndNoFile() {
        StartVoiceActivity activity = openVoiceScreen();
        activity.editTextVoiceType.setText("A note");

        shadowOf(activity).clickMenuItem(R.id.save);
        // Without a grant the save asks through Dexter, which starts its own DexterActivity. The
        // test builds that activity from the recorded intent, checks that both storage permissions
        // were requested in this order, and denies both.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String[] requested = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requested);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, requested,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Idling the main looper runs whatever the denial posted there, before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("You have to allow storage permission to save text as file.", ShadowToast.getTextOfLatestToast());
        assertNull(notes.listFiles());
    }

    @Test
    public void emptyFieldGivesItsToast() {
        // No storage grant is made here: with an empty field the save stops at the toast, and
        // getNextStartedActivity returning null shows that no Dexter activity was started.
        StartVoiceActivity activity = openVoiceScreen();

        shadowOf(activity).clickMenuItem(R.id.save);

        assertEquals("No Text to save, please enter text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Grants through the application's shadow, so every permission check in the test sees both as
     * granted.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
