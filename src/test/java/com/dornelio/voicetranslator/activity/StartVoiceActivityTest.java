/*
 * Exercises each control of the voice screen under Robolectric, against a TranslatorServer that is
 * started and pointed at by the app before every test and stopped after it. Screens are opened
 * through the launcher button with the text field focused. Speech results are fed through the
 * shadow SpeechRecognizer, and pickers are tapped through the latest AlertDialog's list.
 * Translation is checked by waiting with Screens.await until the server's total for the package
 * reaches a given number and the progress dialog has closed. Stored language choices go through
 * VoiceTypingPreference, so the tests set and read them directly.
 */
package com.dornelio.voicetranslator.activity;

import static com.dornelio.voicetranslator.activity.Screens.answer;
import static com.dornelio.voicetranslator.activity.Screens.await;
import static com.dornelio.voicetranslator.activity.Screens.focusField;
import static com.dornelio.voicetranslator.activity.Screens.openVoiceScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.dornelio.voicetranslator.R;
import com.dornelio.voicetranslator.classes.CustomTypefaceSpan;
import com.dornelio.voicetranslator.classes.VoiceTypingAppHelper;
import com.dornelio.voicetranslator.classes.VoiceTypingPreference;
import com.dornelio.voicetranslator.server.TranslatorServer;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartVoiceActivityTest {

    /**
     * The package name of this context is the key that server.total is queried with, and
     * preferences are written through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private TranslatorServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, pointed at before any screen opens, so the app's URLs in
        // this test reach it.
        server = new TranslatorServer();
        server.pointAppHere();
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when an assertion fails, so the server is always released.
        server.stop();
    }

    @Test
    public void startShowsTheVoiceScreen() {
        StartVoiceActivity activity = openVoiceScreen();

        // With nothing stored, both sides show English, and pickerItems expects position 14 to be
        // checked for this default.
        assertEquals("English", activity.textViewInputLanguage.getText().toString());
        assertEquals("English", activity.textViewOutputLanguage.getText().toString());
        Spanned title = (Spanned) activity.getSupportActionBar().getTitle();
        assertEquals("Voice Typing Translator", title.toString());
        // The title is a Spanned with exactly one CustomTypefaceSpan, and that span ends at the
        // title's last character.
        CustomTypefaceSpan[] spans = title.getSpans(0, title.length(), CustomTypefaceSpan.class);
        assertEquals(1, spans.length);
        assertEquals(title.length(), title.getSpanEnd(spans[0]));
        assertEquals(View.INVISIBLE, activity.ripple.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void voiceTypingListensInTheStoredLanguageAndTranslatesTheResult() throws Exception {
        // Spanish is stored before the screen opens, so the screen must read the stored choice at
        // start for the recognizer to get es.
        VoiceTypingPreference.setInputLanguage(VoiceTypingPreference.InputLanguage, "Spanish", context);
        StartVoiceActivity activity = openVoiceScreen();

        activity.toggleButtonVoice.performClick();
        assertEquals(View.VISIBLE, activity.ripple.getVisibility());
        assertEquals("Start Speaking", ShadowToast.getTextOfLatestToast());
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Intent listening = shadowOf(recognizer).getLastRecognizerIntent();
        assertEquals("es", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("buenos días")));
        shadowOf(recognizer).triggerOnResults(results);
        // The recognized phrase is added with a leading space and a closing period before any
        // translation runs.
        assertEquals(" buenos días.", activity.editTextVoiceType.getText().toString());

        // Waits until the server's total for the package reaches 13 and the progress dialog is
        // closed, which is when the reply has been applied; await fails after 20 seconds.
        await(() -> server.total(context.getPackageName()) == 13 && !activity.dialog.isShowing());
        // The translation replaces the whole field, period included, rather than being appended to
        // it.
        assertEquals("good morning.", activity.editTextVoiceType.getText().toString());
    }

    @Test
    public void endOfSpeechAndErrorsTurnTheToggleOff() {
        StartVoiceActivity activity = openVoiceScreen();

        // Each round of listening is started by its own click, and the newest recognizer is
        // fetched each time, because ending a round unchecks the toggle.
        activity.toggleButtonVoice.performClick();
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnEndOfSpeech();
        assertFalse(activity.toggleButtonVoice.isChecked());
        assertEquals(View.INVISIBLE, activity.ripple.getVisibility());
        assertEquals("Stop Speaking", ShadowToast.getTextOfLatestToast());

        activity.toggleButtonVoice.performClick();
        // A no-match error shows its toast and unchecks the toggle, as the end of speech does.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertTrue(ShadowToast.showedToast("No match"));
        assertFalse(activity.toggleButtonVoice.isChecked());

        activity.toggleButtonVoice.performClick();
        // An insufficient-permissions error also asks for RECORD_AUDIO through Dexter. The test
        // checks that request and then denies it so it does not stay open.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS);
        assertTrue(ShadowToast.showedToast("Insufficient permissions"));
        assertFalse(activity.toggleButtonVoice.isChecked());
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), asked.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, asked).setup().get();
        String[] requested = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(requested));
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, requested, new int[] {PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void pickingTheOutputLanguageTranslatesTheField() throws Exception {
        StartVoiceActivity activity = openVoiceScreen();
        activity.editTextVoiceType.setText("Hello, how are you");

        // As the assertion below shows, picking position 46 translates the field into Spanish.
        pickOutputLanguage(activity, 46);

        await(() -> server.total(context.getPackageName()) == 18 && !activity.dialog.isShowing());
        assertEquals("Hola, cómo eres", activity.editTextVoiceType.getText().toString());
    }

    @Test
    public void refusedKeyAndUnsupportedPairKeepTheTypedText() throws Exception {
        StartVoiceActivity activity = openVoiceScreen();

        // the key comes from this server, the translation from another that issued its own
        TranslatorServer other = new TranslatorServer();
        // pointAppHere sets the key URLs as well as the translate URL. Saving the two key URLs and
        // putting them back leaves only translation going to the other server.
        String countUrl = VoiceTypingAppHelper.count_url;
        String registerUrl = VoiceTypingAppHelper.count_register_url;
        other.pointAppHere();
        VoiceTypingAppHelper.count_url = countUrl;
        VoiceTypingAppHelper.count_register_url = registerUrl;
        try {
            activity.editTextVoiceType.setText("Hello");
            pickOutputLanguage(activity, 46);
            await(() -> server.total(context.getPackageName()) == 5 && !activity.dialog.isShowing());
            // The other server got exactly one request, the translation, and the field keeps the
            // typed text because that server refused the key.
            assertEquals(1, other.requests());
            assertEquals("Hello", activity.editTextVoiceType.getText().toString());
        } finally {
            other.stop();
        }

        // Pointing back at the first server restores its translate URL for the second case.
        server.pointAppHere();
        activity.editTextVoiceType.setText("Hello");
        // Position 1 gives the pair that the test's name calls unsupported; the screen stays open
        // and the text is kept.
        pickOutputLanguage(activity, 1);
        await(() -> server.total(context.getPackageName()) == 10 && !activity.dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("Hello", activity.editTextVoiceType.getText().toString());
    }

    @Test
    public void aFailedTranslateRequestKeepsTheTypedText() throws Exception {
        StartVoiceActivity activity = openVoiceScreen();
        // Binding to port 0 takes a free port from the system. Closing the socket right away
        // leaves a loopback port with nothing listening, so the translate request fails to
        // connect.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        VoiceTypingAppHelper.yandex_translate_url = "http://127.0.0.1:" + closed.getLocalPort() + "/translate";
        activity.editTextVoiceType.setText("Good night");

        pickOutputLanguage(activity, 46);

        await(() -> server.total(context.getPackageName()) == 10 && !activity.dialog.isShowing());
        assertEquals("Good night", activity.editTextVoiceType.getText().toString());
        // The cursor ends after the kept text: 10 is the length of "Good night".
        assertEquals(10, activity.editTextVoiceType.getSelectionEnd());
    }

    @Test
    public void inputLanguageIsPickedStoredAndShown() {
        StartVoiceActivity activity = openVoiceScreen();

        activity.cardViewInputLanguage.performClick();
        ListView items = pickerItems(14);
        // Position 16 is French. Both the name and the position are stored, and the position is
        // what the picker shows as checked next time.
        shadowOf(items).performItemClick(16);

        assertEquals("French", activity.textViewInputLanguage.getText().toString());
        assertEquals("French", VoiceTypingPreference.getInputLanguage(VoiceTypingPreference.InputLanguage, context));
        assertEquals(16, VoiceTypingPreference.getInputLanguageCode(VoiceTypingPreference.InputLanguageCode, context));
        // Tapping a row closes the picker at once, with no confirm button.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void outputLanguageIsPickedAndAnEmptyFieldSendsNothing() {
        StartVoiceActivity activity = openVoiceScreen();

        activity.cardViewOutputLanguage.performClick();
        shadowOf(pickerItems(14)).performItemClick(21);
        // Idling runs anything the pick posted. Because the field is empty, no translation is sent
        // and the server sees zero requests.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("German", activity.textViewOutputLanguage.getText().toString());
        assertEquals("German", VoiceTypingPreference.getOutputLanguage(VoiceTypingPreference.OutputLanguage, context));
        assertEquals(21, VoiceTypingPreference.getOutputLanguageCode(VoiceTypingPreference.OutputLanguageCode, context));
        assertEquals(0, server.requests());
    }

    @Test
    public void storedChoicesOutliveTheScreen() {
        // Built without the launcher intent; only the stored preference links this screen to the
        // next one.
        ActivityController<StartVoiceActivity> first = Robolectric.buildActivity(StartVoiceActivity.class).setup();
        focusField(first.get()).cardViewOutputLanguage.performClick();
        shadowOf(pickerItems(14)).performItemClick(9);
        // The first screen is destroyed before the second is built, so the choice must come from
        // preferences and not from the activity.
        first.pause().stop().destroy();

        StartVoiceActivity again = focusField(Robolectric.buildActivity(StartVoiceActivity.class).setup().get());
        assertEquals("Chinese", again.textViewOutputLanguage.getText().toString());
        again.cardViewOutputLanguage.performClick();
        // The new screen's picker must open with the stored position 9 checked instead of the
        // default 14.
        pickerItems(9);
    }

    @Test
    public void clearDeletesTheCharacterBeforeTheCursor() {
        StartVoiceActivity activity = openVoiceScreen();

        activity.relativeLayoutClear.performClick();
        assertEquals("No Text for Clear enter the text first", ShadowToast.getTextOfLatestToast());

        activity.editTextVoiceType.setText("Hello");
        // With the cursor at 3 in "Hello", the character before it, the second l, is removed,
        // which gives "Helo" and not "Hell".
        activity.editTextVoiceType.setSelection(3);
        activity.relativeLayoutClear.performClick();
        // Idling runs whatever the click posted before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Helo", activity.editTextVoiceType.getText().toString());
    }

    @Test
    public void keyboardButtonTogglesTheSoftKeyboard() {
        StartVoiceActivity activity = openVoiceScreen();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The same button shows the soft keyboard on one click and hides it on the next.
        activity.relativeLayoutKeyboard.performClick();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        activity.relativeLayoutKeyboard.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        StartVoiceActivity activity = openVoiceScreen();

        activity.relativeLayoutCopy.performClick();
        assertEquals("No Text for Copy Please enter the text first", ShadowToast.getTextOfLatestToast());

        activity.editTextVoiceType.setText("Hello there");
        activity.relativeLayoutCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item holds the whole field text.
        assertEquals("Hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearAllEmptiesTheFieldOnlyWhenConfirmed() {
        StartVoiceActivity activity = openVoiceScreen();

        activity.relativeLayoutClearAll.performClick();
        assertEquals("No Text for Clear enter the text first", ShadowToast.getTextOfLatestToast());

        activity.editTextVoiceType.setText("Hello");
        activity.relativeLayoutClearAll.performClick();
        // No leaves the text unchanged; only Yes empties the field.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Hello", activity.editTextVoiceType.getText().toString());

        activity.relativeLayoutClearAll.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", activity.editTextVoiceType.getText().toString());
    }

    @Test
    public void shareSendsTheTextThroughAChooser() {
        StartVoiceActivity activity = openVoiceScreen();

        activity.relativeLayoutShare.performClick();
        assertEquals("No Text for Sharing enter the text first", ShadowToast.getTextOfLatestToast());

        activity.editTextVoiceType.setText("Hello there");
        activity.relativeLayoutShare.performClick();
        // Share starts a chooser titled "Share Using" that wraps a plain-text ACTION_SEND carrying
        // the field text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Hello there", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backKeyAndHomeArrowLeaveTheScreen() {
        StartVoiceActivity byKey = openVoiceScreen();
        // Both the back key and the action bar home item finish this screen.
        byKey.onBackPressed();
        assertTrue(byKey.isFinishing());

        StartVoiceActivity byArrow = openVoiceScreen();
        shadowOf(byArrow).clickMenuItem(android.R.id.home);
        assertTrue(byArrow.isFinishing());
    }

    /**
     * Opens the output picker and taps the row at index. This stores the choice and, when the
     * field has text, starts a translation.
     */
    private static void pickOutputLanguage(StartVoiceActivity activity, int index) {
        activity.cardViewOutputLanguage.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(index);
    }

    /** The open language picker: 61 languages with the stored one checked. */
    private static ListView pickerItems(int checked) {
        // Reads the latest dialog, so it must be called right after a picker opens. It checks the
        // 61 rows and the checked position before returning the list for tapping.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(61, items.getCount());
        assertEquals(checked, items.getCheckedItemPosition());
        return items;
    }
}
