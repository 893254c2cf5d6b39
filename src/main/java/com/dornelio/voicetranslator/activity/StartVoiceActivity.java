/*
 * Runs a screen where speech is recognised, appended to an editable text field and then sent for
 * translation, with the result replacing the field's text. A toggle button starts and stops
 * recognition through StartListening and StopListening. The recognition callbacks append the top
 * result and call Translate. Translate turns the stored input and output language names into
 * codes, records the text length, and starts a chain of three background tasks: fetch a
 * subscription key, request the translation, then report the character count. Each task shows and
 * hides the same shared progress dialog. Other controls copy, share, clear or save the text to a
 * timestamped file, and ad setup runs on every resume.
 */
package com.dornelio.voicetranslator.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dornelio.voicetranslator.R;
import com.dornelio.voicetranslator.classes.CustomTypefaceSpan;
import com.dornelio.voicetranslator.classes.RestClient;
import com.dornelio.voicetranslator.classes.VoiceTypingAppHelper;
import com.dornelio.voicetranslator.classes.VoiceTypingPreference;
import com.dornelio.voicetranslator.classes.XMLParser;
import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.rodolfonavalon.shaperipplelibrary.model.Circle;
import com.victor.loading.rotate.RotateLoading;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Single activity that owns all state for one voice-typing session. Language choices live in
 * VoiceTypingPreference, not in fields, so every lookup below rereads them. Each language choice
 * is saved twice: as a list index, which is what the picker preselects, and as a display name,
 * which is what StartListening and Translate compare. The two must stay in step for a choice to
 * take effect.
 */
public class StartVoiceActivity extends AppCompatActivity {

/**
 * Static reference assigned in onResume and handed to the consent process. It keeps pointing at
 * whichever instance was resumed most recently, even after that instance has left the screen.
 */
public static Activity activity;
/**
 * Null until the first StartListening call. Each start creates a brand-new recognizer in this
 * field, and onStop destroys the current one. The field is not reset to null after destroy, so the
 * null check in onStop only guards the case where listening was never started.
 */
SpeechRecognizer mSpeechRecognizer=null;
/**
 * Rebuilt on every StartListening call, so a language change made between two recordings is picked
 * up the next time the toggle is switched on.
 */
Intent mRecognizerIntent;
/**
 * Assigned at the very end of onCreate and attached to each new recognizer in StartListening. The
 * toggle can only be pressed after onCreate returns, so the listener is already set whenever a
 * recognizer is created.
 */
RecognitionListener mRecognitionListener;
EditText editTextVoiceType;
ToggleButton toggleButtonVoice;
ShapeRipple ripple;
CardView cardViewInputLanguage,cardViewOutputLanguage;    
RelativeLayout relativeLayoutClear,relativeLayoutKeyboard,relativeLayoutCopy,relativeLayoutClearAll,relativeLayoutShare;
/**
 * Wraps the text field as a full editor. The single-character delete button sends key events
 * through it, so keys act on the field's own text and cursor.
 */
BaseInputConnection textFieldInputConnection;    
TextView textViewInputLanguage,textViewOutputLanguage;    
/**
 * Language codes resolved by Translate on the UI thread and read by TranslateTask on its
 * background thread. Both start empty. When no stored name matches, the code keeps its previous
 * value, so on a first call with no match the language pair sent starts or ends with a bare
 * hyphen.
 */
String input_lang_code="",output_lang_code="";
/**
 * Holds the text of the last recognition error. It is reassigned before each error toast and is
 * not read anywhere else in this class.
 */
String message;

/**
 * Filled by GetSubscriptionKeyTask from the last entry of the server's key array. Only
 * azure_sub_key goes into the translation request; the other two values are only logged. They
 * start empty, so no translation request is made until a non-blank key has arrived, and a key
 * fetched earlier is reused if a later fetch fails to parse.
 */
String azure_sub_key_url="",azure_sub_key_name="",azure_sub_key="";
/**
 * Length of the field's text at the moment Translate runs. It is computed before any task starts,
 * so both count requests report the length of the text that was sent, not of the translation that
 * replaces it.
 */
int character_count=0;
/**
 * Overwritten from the "total_count" value of the key response. optInt yields 0 when the value is
 * missing or not numeric.
 */
int total_character_count=0;
/**
 * One progress dialog shared by all three tasks. It is built once in onCreate and is not
 * cancelable, so it stays up until a task's onPostExecute dismisses it. Each stage shows it in
 * onPreExecute and closes it in onPostExecute.
 */
Dialog dialog;
RotateLoading rotateLoading;
/**
 * Loaded once and replayed on every tapped control and on the toggle, so all buttons share one
 * press effect.
 */
Animation pushAnimation;    

/**
 * Ad fields are populated only by AdMobConsent and LoadAd. admob_interstitial stays null until
 * LoadAd runs, and ShowInterstitialAd checks for that.
 */
RelativeLayout rel_ad_layout;
AdView admob_banner_view;
AdRequest banner_adRequest;
InterstitialAd admob_interstitial;
AdRequest interstitial_adRequest;

/**
 * Builds the whole screen: action bar, progress dialog, view lookups, the ripple effect, button
 * listeners and the recognition listener. It does not start recognition or load ads. Recognition
 * begins only when the toggle is checked, and ads are handled from onResume.
 */
@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// The layout must be inflated before any findViewById call below; otherwise every lookup
    	// returns null and the listener setup fails.
    	setContentView(R.layout.activity_start_voice);
    
    	// The same Animation instance is started on every control. Starting it on a new view while
    	// it still runs on another restarts it for that view.
    	pushAnimation= AnimationUtils.loadAnimation(StartVoiceActivity.this, R.anim.viewpush);
    
    
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setElevation(0);
        // The typeface is loaded from assets once and used twice: for the action bar title span
        // and for the text field, so both show the same font.
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/LATO_BOLD.TTF");
        SpannableStringBuilder title = new SpannableStringBuilder(Html.fromHtml("<font color='#1E2151'>Voice Typing Translator</font>"));
        // The span covers index 0 through the full title length, so every character of the title
        // is drawn with the loaded font instead of the theme's font.
        title.setSpan (new CustomTypefaceSpan("", font), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(title);
    
	    // Installs a VM policy built with no detections enabled. This replaces any VM-level
	    // StrictMode checks set earlier in the process for the rest of its life.
	    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
	    
	    // Progress dialog setup. requestWindowFeature must run before setContentView on a Dialog,
	    // which is why the title is removed before the layout is set. setCancelable(false) means
	    // neither back nor an outside tap closes it while a network stage is running.
	    dialog = new Dialog(StartVoiceActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_progress_dialog);

        // The loader view lives inside the dialog's layout, so it is looked up on the dialog, not
        // on the activity.
        rotateLoading = dialog.findViewById(R.id.rotateloading);

        ripple=findViewById(R.id.ripple);
        editTextVoiceType=findViewById(R.id.edittext_voicetype);
        toggleButtonVoice=findViewById(R.id.togglebutton_voice);
        cardViewInputLanguage=findViewById(R.id.cardview_inputlanguage);
        cardViewOutputLanguage=findViewById(R.id.cardview_outputlanguage);
        relativeLayoutClear=findViewById(R.id.relativelayout_clear);
        relativeLayoutKeyboard=findViewById(R.id.relativelayout_keyboard);
        relativeLayoutCopy=findViewById(R.id.relativelayout_copy);
        relativeLayoutClearAll=findViewById(R.id.relativelayout_clearall);
        relativeLayoutShare=findViewById(R.id.relativelayout_share);
        textViewInputLanguage=findViewById(R.id.textview_inputlanguage);
        textViewOutputLanguage=findViewById(R.id.textview_outputlanguage);

        // Ripple settings: circular rings, stroke width 10, a 2000 ms cycle, six rings at once,
        // all white. The ripple only shows while listening, because StartListening makes it
        // visible and StopListening hides it.
        ripple.setRippleShape(new Circle());
        ripple.setRippleStrokeWidth(10);
        ripple.setRippleDuration(2000);
        ripple.setRippleCount(6);
        ripple.setRippleColor(Color.parseColor("#ffffff"));

        editTextVoiceType.setTypeface(font);

        // The stored display names fill the two language labels at start. The same names are later
        // matched against the helper's language list to find recognition and translation codes.
        String InputLanguage=VoiceTypingPreference.getInputLanguage("INPUT_LANG",StartVoiceActivity.this);
        String OutputLanguage=VoiceTypingPreference.getOutputLanguage("OUTPUT_LANG",StartVoiceActivity.this);

        textViewInputLanguage.setText(InputLanguage);
        textViewOutputLanguage.setText(OutputLanguage);
    
        // The second argument marks this connection as a full editor, so key events sent through
        // it edit the field's Editable directly.
        textFieldInputConnection=new BaseInputConnection(editTextVoiceType,true);
        // Starts hidden so the ripple appears only during an active recording.
        ripple.setVisibility(View.INVISIBLE);

        // Tapping the text still places the cursor, but the soft keyboard is closed right away.
        // The keyboard can only be opened on purpose through the keyboard button.
        editTextVoiceType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The event is passed to the view first so cursor placement and selection still
                // work. The listener then returns true, which marks the touch as handled, so the
                // system does not process it again.
                view.onTouchEvent(event) ;
                InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;

            }
        });

        // Deletes one character per tap by simulating the delete key. With an empty field it only
        // shows a toast.
        relativeLayoutClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushAnimation);
                String value=editTextVoiceType.getText().toString();
                if (value.length()==0){
                    Toast.makeText(StartVoiceActivity.this,"No Text for Clear enter the text first",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Only the key-down event is sent. That is enough for the editor to remove the
                    // character before the cursor, or the selected text if there is a selection.
                    textFieldInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }
        });

        // Toggles the soft keyboard. SHOW_FORCED is needed because the touch listener closes the
        // keyboard after every tap, so a plain request could be undone at once.
        relativeLayoutKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushAnimation);
                InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imeManager != null) {
                    imeManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
            }
        });

        // Copies the whole field to the clipboard as plain text. The label passed to ClipData is
        // only a description, and the pasted content is the full text.
        relativeLayoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushAnimation);
                String value=editTextVoiceType.getText().toString();
                // An empty field produces a toast and leaves the clipboard untouched, so an
                // earlier clip survives.
                if (value.length()==0){
                    Toast.makeText(StartVoiceActivity.this,"No Text for Copy Please enter the text first",Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("lable",editTextVoiceType.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(StartVoiceActivity.this,"Copy to clipboard",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Clearing everything goes through a confirmation dialog. The empty check here prevents
        // asking to clear a field that is already empty.
        relativeLayoutClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushAnimation);
                String value=editTextVoiceType.getText().toString();
                if (value.length()==0){
                    Toast.makeText(StartVoiceActivity.this,"No Text for Clear enter the text first",Toast.LENGTH_SHORT).show();
                }
                else {
                    ClearallDialog();
                }
            }
        });

        // Sends the current text through a plain-text share intent. createChooser shows the app
        // picker every time instead of reusing a default target.
        relativeLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushAnimation);
                String value=editTextVoiceType.getText().toString();
                if (value.length()==0){
                    Toast.makeText(StartVoiceActivity.this,"No Text for Sharing enter the text first",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, value);
                    startActivity(Intent.createChooser(sharingIntent, "Share Using"));
                }
            }
        });
        
        // Central switch for recognition. It fires for user taps and also when onEndOfSpeech or
        // onError uncheck the button, but only if the checked state actually changes, so
        // unchecking an already unchecked button does nothing.
        toggleButtonVoice.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
                buttonView.startAnimation(pushAnimation);
                if (isChecked) 
                {
                    // Starting creates a new recognizer and shows the ripple. The toast is shown
                    // after the start call, so it appears while the recognizer is already running.
                    StartListening();
                    Toast.makeText(StartVoiceActivity.this,"Start Speaking",Toast.LENGTH_SHORT).show();
                } 
                else
                {
                    // Unchecking ends capture. Speech captured so far is still recognised, and its
                    // result comes back through onResults.
                    StopListening();
                    Toast.makeText(StartVoiceActivity.this,"Stop Speaking",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Both language cards close the soft keyboard before opening their picker, so the keyboard
        // does not cover the list. getCurrentFocus supplies the window token of the focused view.
        cardViewInputLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushAnimation);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                // Opens the input-language picker. Picking a language saves it and, when the field
                // has text, translates that text again at once.
                SelectInputLanguage();
            }
        });

        cardViewOutputLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushAnimation);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                // Opens the target-language picker. The output language is used only for
                // translation and never for recognition.
                SelectOutputLanguage();
            }
        });


        // Callbacks from the speech recognizer. Only three carry logic: end of speech and errors
        // reset the toggle, and results append text and start a translation. The remaining
        // callbacks are required by the interface and left empty.
        mRecognitionListener = new RecognitionListener() 
        {
            public void onBeginningOfSpeech() 
            {                    
            }

            public void onBufferReceived(byte[] buffer)
            {
            } 

            public void onEndOfSpeech() 
            {
                   // Unchecking the toggle here routes through its listener into StopListening, so
                   // the ripple hides and the "Stop Speaking" toast appears as soon as the speaker
                   // pauses.
                   toggleButtonVoice.setChecked(false);
            } 

            public void onError(int error) 
            {
                 // Each known error code maps to a short message shown as a toast. The message
                 // field is reassigned on every branch before the toast uses it.
                 switch (error) 
                 {
                            case SpeechRecognizer.ERROR_AUDIO:
                                message="Audio recording error";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;

                            case SpeechRecognizer.ERROR_CLIENT:
                                message="Client side error";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;

                            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                                message="Insufficient permissions";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                // After a permission failure, recording access is requested
                                // through Dexter. The report is ignored, so the user has to switch
                                // the toggle on again after granting it.
                                Dexter.withActivity(StartVoiceActivity.this)
                                        .withPermissions(Manifest.permission.RECORD_AUDIO)
                                        .withListener(new MultiplePermissionsListener() {
                                            @Override
                                            public void onPermissionsChecked(MultiplePermissionsReport report) {}
                                            @Override
                                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                                // Continuing the token lets the system permission
                                                // dialog appear even when a rationale is suggested;
                                                // no custom explanation is shown first.
                                                token.continuePermissionRequest();
                                            }
                                        }).check();
                                break;

                            case SpeechRecognizer.ERROR_NETWORK:
                                message="Network error";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;

                            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                                message="Network timeout";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;

                            case SpeechRecognizer.ERROR_NO_MATCH:
                                message="No match";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;

                            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                                message="RecognitionService busy";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;

                            case SpeechRecognizer.ERROR_SERVER:
                                message="error from server";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;

                            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                                message="No speech input";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;

                            default:
                                // Any error code not listed above, including codes added in later
                                // platform releases, falls here and shows a generic message.
                                message="Not recognised";
                                Toast.makeText(StartVoiceActivity.this, message, Toast.LENGTH_SHORT).show();
                                break;
                       }
                       // Runs after every error branch, so the toggle never stays checked after a
                       // failed recording and the next tap starts a fresh recognizer.
                       toggleButtonVoice.setChecked(false);
            }

            public void onEvent(int eventType, Bundle params) 
            {
            } 

            public void onPartialResults(Bundle partialResults)
            {
            }

            public void onReadyForSpeech(Bundle params)
            {
            }

            public void onResults(Bundle results)
            {
                // Logs the full candidate list. The list is read twice, here and on the next line,
                // and both reads return the same bundle entry.
                Log.d("SPEECH RESULTS", ">>> onResults" +results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).toString());
                ArrayList<String> strlist = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Only the first candidate is used. It is appended after a space with a period
                // added. Example: field "Hello." plus result "how are you" gives "Hello. how are
                // you."; an empty field plus "hi" gives " hi." with a leading space.
                editTextVoiceType.setText(editTextVoiceType.getText().toString()+" "+ strlist.get(0)+".");
                // Puts the cursor at the end of the new text so the next delete or typed character
                // acts after the appended sentence.
                editTextVoiceType.setSelection(editTextVoiceType.getText().length());
                // The appended piece always contains at least a space and a period, so after a
                // result this check passes and Translate runs each time.
                if (editTextVoiceType.getText().toString().length()>0)
                {
                    // Sends the whole field, older sentences included, for translation. The field
                    // is replaced by the result, so the next appended sentence follows translated
                    // text.
                    Translate();
                }
            }

            public void onRmsChanged(float rmsdB)
            {
            }


        };
         
    }

    /**
     * Shows the 61 language names as a single-choice list, preselecting the stored index. A tap
     * saves both the index and the matching name, updates the label, and retranslates existing
     * text. StartListening uses the name to choose the recognition locale, so a choice here
     * affects the next recording too.
     */
    private void SelectInputLanguage(){
        AlertDialog.Builder Mybuilder = new AlertDialog.Builder(StartVoiceActivity.this,R.style.Alert_Dialog);
        Mybuilder.setTitle("Choose an input language");
        // Row order must match the case numbers below. Row i is lang{i}, and case i stores index i
        // and the name lang{i}, so reordering one without the other saves a name that differs from
        // the highlighted row.
        String[] items = {VoiceTypingAppHelper.lang0,VoiceTypingAppHelper.lang1, VoiceTypingAppHelper.lang2, VoiceTypingAppHelper.lang3, VoiceTypingAppHelper.lang4, VoiceTypingAppHelper.lang5, VoiceTypingAppHelper.lang6, VoiceTypingAppHelper.lang7, VoiceTypingAppHelper.lang8, VoiceTypingAppHelper.lang9, VoiceTypingAppHelper.lang10,
                VoiceTypingAppHelper.lang11, VoiceTypingAppHelper.lang12, VoiceTypingAppHelper.lang13, VoiceTypingAppHelper.lang14, VoiceTypingAppHelper.lang15, VoiceTypingAppHelper.lang16, VoiceTypingAppHelper.lang17, VoiceTypingAppHelper.lang18, VoiceTypingAppHelper.lang19, VoiceTypingAppHelper.lang20,
                VoiceTypingAppHelper.lang21, VoiceTypingAppHelper.lang22, VoiceTypingAppHelper.lang23, VoiceTypingAppHelper.lang24, VoiceTypingAppHelper.lang25, VoiceTypingAppHelper.lang26, VoiceTypingAppHelper.lang27, VoiceTypingAppHelper.lang28, VoiceTypingAppHelper.lang29, VoiceTypingAppHelper.lang30,
                VoiceTypingAppHelper.lang31, VoiceTypingAppHelper.lang32, VoiceTypingAppHelper.lang33, VoiceTypingAppHelper.lang34, VoiceTypingAppHelper.lang35, VoiceTypingAppHelper.lang36, VoiceTypingAppHelper.lang37, VoiceTypingAppHelper.lang38, VoiceTypingAppHelper.lang39, VoiceTypingAppHelper.lang40,
                VoiceTypingAppHelper.lang41, VoiceTypingAppHelper.lang42, VoiceTypingAppHelper.lang43, VoiceTypingAppHelper.lang44, VoiceTypingAppHelper.lang45, VoiceTypingAppHelper.lang46, VoiceTypingAppHelper.lang47, VoiceTypingAppHelper.lang48, VoiceTypingAppHelper.lang49, VoiceTypingAppHelper.lang50,
                VoiceTypingAppHelper.lang51, VoiceTypingAppHelper.lang52, VoiceTypingAppHelper.lang53, VoiceTypingAppHelper.lang54, VoiceTypingAppHelper.lang55, VoiceTypingAppHelper.lang56, VoiceTypingAppHelper.lang57, VoiceTypingAppHelper.lang58, VoiceTypingAppHelper.lang59, VoiceTypingAppHelper.lang60};
        // The stored index preselects a row. It is saved next to the name by every case below,
        // which keeps the highlight in step with the label.
        int checkedItem = VoiceTypingPreference.getInputLanguageCode("INPUT_LANG_CODE",StartVoiceActivity.this);              
        Mybuilder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Every case runs the same steps with its own index: close the dialog, store index
                // then name, update the label, and translate when the field is not empty.
                switch (which){
                    case 0:
                        // The picker is closed before Translate runs, so the progress dialog
                        // opened by the first stage is not shown on top of the language list.
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",0,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang0,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang0);
                        // After an earlier translation the field holds translated text, so this
                        // sends that text again, now labeled with the newly picked source
                        // language.
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 1:
                        // Same steps as case 0 for row 1. Keeping the dismiss call on the same
                        // line as the store call does not change the order of execution.
                        dialog.dismiss(); VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",1,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang1,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang1);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 2:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",2,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang2,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang2);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 3:
                        dialog.dismiss(); VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",3,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang3,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang3);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 4:
                        dialog.dismiss(); VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",4,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang4,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang4);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 5:
                        dialog.dismiss(); VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",5,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang5,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang5);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 6:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",6,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang6,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang6);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 7:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",7,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang7,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang7);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 8:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",8,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang8,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang8);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 9:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",9,StartVoiceActivity.this);
                        // Tapping the tenth row gives which = 9, which stores index 9 and the name
                        // lang9. The next StartListening then matches lang9 and sends stt9 as the
                        // recognition locale.
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang9,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang9);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 10:
                        dialog.dismiss(); VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",10,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang10,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang10);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 11:
                        dialog.dismiss(); VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",11,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang11,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang11);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 12:
                        dialog.dismiss(); VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",12,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang12,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang12);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 13:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",13,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang13,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang13);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 14:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",14,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang14,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang14);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 15:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",15,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang15,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang15);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 16:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",16,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang16,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang16);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 17:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",17,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang17,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang17);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 18:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",18,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang18,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang18);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 19:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",19,StartVoiceActivity.this);
                        // Same pattern for row 19. The label is updated right after the
                        // preferences are written, so the screen and the stored name always agree
                        // once the dialog closes.
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang19,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang19);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 20:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",20,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang20,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang20);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 21:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",21,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang21,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang21);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 22:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",22,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang22,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang22);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 23:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",23,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang23,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang23);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 24:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",24,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang24,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang24);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 25:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",25,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang25,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang25);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 26:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",26,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang26,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang26);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 27:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",27,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang27,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang27);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 28:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",28,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang28,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang28);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 29:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",29,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang29,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang29);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 30:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",30,StartVoiceActivity.this);
                        // Tapping the 31st row gives which = 30: index 30 and lang30 are stored,
                        // and the next Translate resolves lang30 to tt30 as the source code.
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang30,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang30);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 31:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",31,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang31,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang31);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 32:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",32,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang32,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang32);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 33:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",33,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang33,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang33);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 34:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",34,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang34,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang34);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 35:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",35,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang35,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang35);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 36:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",36,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang36,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang36);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 37:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",37,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang37,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang37);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 38:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",38,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang38,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang38);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 39:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",39,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang39,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang39);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 40:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",40,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang40,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang40);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 41:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",41,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang41,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang41);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 42:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",42,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang42,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang42);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 43:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",43,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang43,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang43);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 44:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",44,StartVoiceActivity.this);
                        // Same steps for row 44. Translate rereads the preference rather than the
                        // label, so the stored name, not the TextView, decides the code that is
                        // used.
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang44,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang44);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 45:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",45,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang45,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang45);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 46:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",46,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang46,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang46);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 47:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",47,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang47,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang47);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 48:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",48,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang48,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang48);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 49:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",49,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang49,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang49);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 50:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",50,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang50,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang50);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 51:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",51,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang51,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang51);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 52:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",52,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang52,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang52);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 53:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",53,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang53,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang53);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 54:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",54,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang54,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang54);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 55:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",55,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang55,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang55);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 56:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",56,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang56,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang56);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 57:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",57,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang57,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang57);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 58:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",58,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang58,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang58);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 59:
                        dialog.dismiss();
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",59,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang59,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang59);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 60:
                        dialog.dismiss();
                        // Row 61, the last entry, is index 60. The switch has no default branch,
                        // so a tap position outside 0 to 60 would save nothing.
                        VoiceTypingPreference.setInputLanguageCode("INPUT_LANG_CODE",60,StartVoiceActivity.this);
                        VoiceTypingPreference.setInputLanguage("INPUT_LANG",VoiceTypingAppHelper.lang60,StartVoiceActivity.this);
                        textViewInputLanguage.setText(VoiceTypingAppHelper.lang60);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                }

            }
        });
        // Each call builds and shows a new dialog. Nothing keeps a reference to it, so closing
        // relies on the dismiss call made in each case.
        Mybuilder.create().show();                
    }

    /**
     * Same single-choice picker for the target language, backed by the separate OUTPUT_LANG_CODE
     * and OUTPUT_LANG preferences. A change here only alters the code Translate sends as the
     * second half of the language pair; the recognizer never reads it.
     */
    private void SelectOutputLanguage(){
        AlertDialog.Builder Mybuilder = new AlertDialog.Builder(StartVoiceActivity.this,R.style.Alert_Dialog);
        // The list content and order are identical to the input picker, so the same index stands
        // for the same language name in both preferences.
        Mybuilder.setTitle("Choose an translating language");
        String[] items = {VoiceTypingAppHelper.lang0,VoiceTypingAppHelper.lang1, VoiceTypingAppHelper.lang2, VoiceTypingAppHelper.lang3, VoiceTypingAppHelper.lang4, VoiceTypingAppHelper.lang5, VoiceTypingAppHelper.lang6, VoiceTypingAppHelper.lang7, VoiceTypingAppHelper.lang8, VoiceTypingAppHelper.lang9, VoiceTypingAppHelper.lang10,
                VoiceTypingAppHelper.lang11, VoiceTypingAppHelper.lang12, VoiceTypingAppHelper.lang13, VoiceTypingAppHelper.lang14, VoiceTypingAppHelper.lang15, VoiceTypingAppHelper.lang16, VoiceTypingAppHelper.lang17, VoiceTypingAppHelper.lang18, VoiceTypingAppHelper.lang19, VoiceTypingAppHelper.lang20,
                VoiceTypingAppHelper.lang21, VoiceTypingAppHelper.lang22, VoiceTypingAppHelper.lang23, VoiceTypingAppHelper.lang24, VoiceTypingAppHelper.lang25, VoiceTypingAppHelper.lang26, VoiceTypingAppHelper.lang27, VoiceTypingAppHelper.lang28, VoiceTypingAppHelper.lang29, VoiceTypingAppHelper.lang30,
                VoiceTypingAppHelper.lang31, VoiceTypingAppHelper.lang32, VoiceTypingAppHelper.lang33, VoiceTypingAppHelper.lang34, VoiceTypingAppHelper.lang35, VoiceTypingAppHelper.lang36, VoiceTypingAppHelper.lang37, VoiceTypingAppHelper.lang38, VoiceTypingAppHelper.lang39, VoiceTypingAppHelper.lang40,
                VoiceTypingAppHelper.lang41, VoiceTypingAppHelper.lang42, VoiceTypingAppHelper.lang43, VoiceTypingAppHelper.lang44, VoiceTypingAppHelper.lang45, VoiceTypingAppHelper.lang46, VoiceTypingAppHelper.lang47, VoiceTypingAppHelper.lang48, VoiceTypingAppHelper.lang49, VoiceTypingAppHelper.lang50,
                VoiceTypingAppHelper.lang51, VoiceTypingAppHelper.lang52, VoiceTypingAppHelper.lang53, VoiceTypingAppHelper.lang54, VoiceTypingAppHelper.lang55, VoiceTypingAppHelper.lang56, VoiceTypingAppHelper.lang57, VoiceTypingAppHelper.lang58, VoiceTypingAppHelper.lang59, VoiceTypingAppHelper.lang60};
        // Preselects the stored output index, independent of the input index, so the two pickers
        // can show different rows.
        int checkedItem = VoiceTypingPreference.getOutputLanguageCode("OUTPUT_LANG_CODE",StartVoiceActivity.this);                
        Mybuilder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each case closes the dialog, stores index and name for the output side, updates
                // the output label, and retranslates when the field is not empty.
                switch (which){
                    case 0:
                        dialog.dismiss(); VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",0,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang0,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang0);
                        // Retranslating sends the current field text, which may already be a
                        // translation, from the stored input language to the newly chosen target.
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 1:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",1,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang1,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang1);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 2:
                        dialog.dismiss(); VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",2,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang2,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang2);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 3:
                        dialog.dismiss();
                        // Row 4 gives which = 3: index 3 and lang3 become the output choice, and
                        // Translate then resolves lang3 to tt3 for the target code.
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",3,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang3,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang3);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 4:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",4,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang4,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang4);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 5:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",5,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang5,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang5);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 6:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",6,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang6,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang6);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 7:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",7,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang7,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang7);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 8:
                        dialog.dismiss(); VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",8,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang8,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang8);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 9:
                        dialog.dismiss(); VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",9,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang9,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang9);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 10:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",10,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang10,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang10);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 11:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",11,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang11,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang11);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 12:
                        dialog.dismiss(); VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",12,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang12,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang12);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 13:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",13,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang13,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang13);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 14:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",14,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang14,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang14);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 15:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",15,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang15,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang15);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 16:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",16,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang16,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang16);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 17:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",17,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang17,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang17);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 18:
                        dialog.dismiss();
                        // Same steps for row 19. The preference is written before Translate is
                        // called, so the new target is the one resolved in that same translation.
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",18,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang18,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang18);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 19:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",19,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang19,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang19);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 20:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",20,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang20,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang20);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 21:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",21,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang21,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang21);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 22:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",22,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang22,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang22);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 23:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",23,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang23,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang23);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 24:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",24,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang24,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang24);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 25:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",25,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang25,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang25);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 26:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",26,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang26,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang26);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 27:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",27,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang27,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang27);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 28:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",28,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang28,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang28);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 29:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",29,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang29,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang29);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 30:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",30,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang30,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang30);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 31:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",31,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang31,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang31);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 32:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",32,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang32,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang32);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 33:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",33,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang33,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang33);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 34:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",34,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang34,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang34);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 35:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",35,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang35,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang35);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 36:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",36,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang36,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang36);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 37:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",37,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang37,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang37);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 38:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",38,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang38,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang38);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 39:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",39,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang39,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang39);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 40:
                        dialog.dismiss();
                        // Row 41 gives which = 40. The next translation pair ends with tt40, which
                        // is the code Translate matches to lang40.
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",40,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang40,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang40);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 41:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",41,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang41,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang41);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 42:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",42,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang42,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang42);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 43:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",43,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang43,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang43);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 44:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",44,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang44,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang44);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 45:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",45,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang45,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang45);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 46:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",46,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang46,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang46);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 47:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",47,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang47,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang47);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 48:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",48,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang48,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang48);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 49:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",49,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang49,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang49);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 50:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",50,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang50,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang50);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 51:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",51,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang51,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang51);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 52:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",52,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang52,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang52);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 53:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",53,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang53,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang53);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 54:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",54,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang54,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang54);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 55:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",55,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang55,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang55);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 56:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",56,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang56,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang56);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 57:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",57,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang57,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang57);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 58:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",58,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang58,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang58);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 59:
                        dialog.dismiss();
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",59,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang59,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang59);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                    case 60:
                        dialog.dismiss();
                        // Last row, index 60. As in the input picker, there is no default case.
                        VoiceTypingPreference.setOutputLanguageCode("OUTPUT_LANG_CODE",60,StartVoiceActivity.this);
                        VoiceTypingPreference.setOutputLanguage("OUTPUT_LANG",VoiceTypingAppHelper.lang60,StartVoiceActivity.this);
                        textViewOutputLanguage.setText(VoiceTypingAppHelper.lang60);
                        if (editTextVoiceType.getText().toString().length() > 0) {
                            Translate();
                        }
                        break;
                }

            }
        });

        // Shows the freshly built target-language dialog; one is created per card tap.
        Mybuilder.create().show();
    }

    /**
     * Hides the ripple and asks the current recognizer to stop capturing. Audio captured so far is
     * still recognised. The recognizer object is kept in the field until onStop destroys it or the
     * next start replaces it.
     */
    private void StopListening() 
    {
        ripple.setVisibility(View.INVISIBLE);
        // Called through the toggle listener, which only fires on an unchecked transition, so a
        // recognizer has been created by an earlier check in normal use.
        mSpeechRecognizer.stopListening();
    }

    /**
     * Creates a recognizer for this recording, attaches the shared listener, and builds an intent
     * whose language extra depends on the stored input name. Recording starts only on the final
     * line, after all extras are set.
     */
    private void StartListening()
    {
        ripple.setVisibility(View.VISIBLE);
        // A new recognizer is created on every start, because onStop may already have destroyed
        // the previous one.
        mSpeechRecognizer=SpeechRecognizer.createSpeechRecognizer(StartVoiceActivity.this);
        // The listener must be attached before startListening; otherwise results and errors from
        // this recording are not delivered.
        mSpeechRecognizer.setRecognitionListener(mRecognitionListener);
        mRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The name is compared case-insensitively against lang0 to lang60 in order, and the first
        // match picks the matching stt value. Example: a stored name equal to lang2 adds stt2.
        // When nothing matches, no language extra is added.
        String InputLanguage=VoiceTypingPreference.getInputLanguage("INPUT_LANG",StartVoiceActivity.this);
        if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang0)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt0);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang1)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt1);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang2)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt2);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang3)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt3);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang4)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt4);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang5)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt5);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang6)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt6);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang7)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt7);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang8)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt8);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang9)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt9);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang10)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt10);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang11)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt11);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang12)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt12);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang13)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt13);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang14)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt14);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang15)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt15);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang16)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt16);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang17)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt17);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang18)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt18);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang19)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt19);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang20)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt20);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang21)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt21);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang22)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt22);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang23)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt23);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang24)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt24);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang25)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt25);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang26)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt26);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang27)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt27);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang28)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt28);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang29)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt29);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang30)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt30);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang31)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt31);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang32)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt32);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang33)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt33);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang34)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt34);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang35)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt35);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang36)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt36);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang37)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt37);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang38)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt38);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang39)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt39);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang40)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt40);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang41)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt41);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang42)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt42);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang43)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt43);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang44)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt44);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang45)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt45);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang46)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt46);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang47)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt47);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang48)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt48);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang49)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt49);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang50)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt50);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang51)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt51);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang52)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt52);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang53)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt53);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang54)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt54);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang55)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt55);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang56)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt56);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang57)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt57);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang58)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt58);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang59)){
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt59);
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang60)){
            // Last branch of the chain. With no final else, an unmatched name leaves the intent
            // without an EXTRA_LANGUAGE value, and recognition runs in the recognizer's default
            // language.
            mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,VoiceTypingAppHelper.stt60);
        }

        // Passes the Java package of this class, com.dornelio.voicetranslator.activity, which
        // differs from the app's package name used by the network tasks.
        mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,this.getClass().getPackage().getName());
        // Free-form model: the recognizer handles general dictation instead of short search
        // phrases.
        mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recording starts here. From now on the listener's callbacks drive the toggle and the
        // text field.
        mSpeechRecognizer.startListening(mRecognizerIntent); 
    }

    /**
     * Inflates the action bar menu that holds the save action. Returning true makes the menu
     * visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start_voice, menu);
        return true;
    }


    /**
     * Handles the save action and the back arrow. Each item falls through to the superclass call,
     * so its return value is the one reported for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.save:
                // The keyboard is closed before any toast or permission dialog so it does not
                // cover them.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                String value=editTextVoiceType.getText().toString();
                // An empty field shows a toast and never asks for storage permission.
                if (value.length()==0){
                    Toast.makeText(StartVoiceActivity.this,"No Text to save, please enter text",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Both storage permissions are requested together. SaveDialog opens only when
                    // every one is granted; any denial shows the toast instead.
                    Dexter.withActivity(StartVoiceActivity.this)
                            .withPermissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        SaveDialog();
                                    } else {
                                        Toast.makeText(StartVoiceActivity.this,"You have to allow storage permission to save text as file.",Toast.LENGTH_SHORT).show();
                                    }
                                }
                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    // Continues straight to the system permission dialog without a
                                    // custom explanation.
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
                break;
            case android.R.id.home:
                // The back arrow behaves exactly like the hardware back key, including the ad
                // branch in onBackPressed.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation, then writes the field text to a new file in the VoiceTranslatorNotes
     * folder on external storage. On success it closes this screen and opens MyWorkActivity.
     * Storage permission must already be granted, which onOptionsItemSelected checks through
     * Dexter before calling here.
     */
    private void SaveDialog(){
        final AlertDialog.Builder  alertDialog = new AlertDialog.Builder(StartVoiceActivity.this,R.style.AlertDialog);
        alertDialog.setCancelable(false).setTitle(R.string.app_name).setMessage("Do you want to save text as file ?").setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try{
                    // The folder is created on first use. mkdirs also creates any missing parent
                    // folders.
                    File root = new File(Environment.getExternalStorageDirectory(), "VoiceTranslatorNotes");
                    if (!root.exists()) {
                        root.mkdirs();
                    }
                    // The name is "file_" plus year-month-day, an underscore, and
                    // hour-minute-second, so names sort by time. Two saves within the same second
                    // get the same name, and FileWriter replaces the earlier file.
                    String timeStamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
                    String fileName = "file_"+timeStamp+".txt";
                    File file = new File(root, fileName);
                    // FileWriter truncates the file if it exists. append then writes the whole
                    // text, and flush and close push it to disk before the success toast.
                    FileWriter writer = new FileWriter(file);
                    writer.append(editTextVoiceType.getText().toString());
                    writer.flush();
                    writer.close();
                    Toast.makeText(StartVoiceActivity.this,"Saved",Toast.LENGTH_SHORT).show();
                    // finish is called before startActivity, but both take effect after this
                    // handler returns, so MyWorkActivity opens and this screen is removed from the
                    // back stack.
                    finish();
                    startActivity(new Intent(StartVoiceActivity.this,MyWorkActivity.class));
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("no", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The shown dialog already closes on its own when a button is pressed, so choosing
                // "no" leaves the text and the screen unchanged.
                alertDialog.create().dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * Confirmation before wiping the field. Only the positive button changes anything, and it
     * clears the text without starting a translation.
     */
    private void ClearallDialog(){
        final AlertDialog.Builder  alertDialog = new AlertDialog.Builder(StartVoiceActivity.this,R.style.AlertDialog);
        alertDialog.setCancelable(false).setTitle(R.string.app_name).setMessage("Do you want to clear all text ?").setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing the Editable in place keeps the field's listeners and input connection
                // attached, and the clear button's next delete key acts on the now empty text.
                editTextVoiceType.getText().clear();
            }
        }).setNegativeButton("no", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.create().dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * Runs whenever the screen stops being visible. The current recognizer is destroyed so it
     * stops listening once the screen is hidden; the next start creates a new one.
     */
    @Override
    protected void onStop() 
    {
        super.onStop();
        if(mSpeechRecognizer != null)
        {
            mSpeechRecognizer.destroy(); 
        }             
    }

    /**
     * Publishes this instance through the static field and runs the ad decision on every resume.
     * Any exception, including one thrown by super.onResume, is caught and discarded.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            activity=StartVoiceActivity.this;
            AdMobConsent();
        }catch (Exception e){
            // toString builds a string that is thrown away, so a failure here leaves no trace in
            // the logs.
            e.toString();
        }
    }

    /**
     * Decides whether ads load, the consent process runs, or the ad area is hidden. The decision
     * uses the REMOVE_ADS, EEA_USER and ADS_CONSENT_SET flags stored with FastSave plus a
     * connectivity check.
     */
    private void AdMobConsent() {
        boolean IS_AD_FREE= FastSave.getInstance().getBoolean("REMOVE_ADS");
        // ads stay switched off whatever the stored flag says
        IS_AD_FREE=true;
        // Decision order: ad-free hides the ad layout; offline hides it as well; online users
        // flagged EEA load ads only once consent is recorded, otherwise the consent process runs;
        // online users not flagged EEA load ads directly.
        if (!IS_AD_FREE){
            if (eu_consent_Class.isOnline(StartVoiceActivity.this)){
                if (FastSave.getInstance().getBoolean("EEA_USER")){
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET")){
                        LoadAd();
                    }
                    else {
                        // Both the context and the static activity reference are passed; they
                        // point to the same instance because onResume sets the field just before
                        // calling here.
                        eu_consent_Class.DoConsentProcess(StartVoiceActivity.this,activity);
                    }
                }
                else {
                    LoadAd();
                }
            }
            else {
                // With no connection the ad container is removed from the layout with GONE, so it
                // takes no space.
                rel_ad_layout=findViewById(R.id.ad_layout);
                rel_ad_layout.setVisibility(View.GONE);
            }
        }
        else {
            rel_ad_layout=findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the banner and interstitial requests the same way, loads the banner at once, and
     * preloads an interstitial for the back key. Closing that interstitial finishes the screen
     * through BackScreen. Any failure is printed and otherwise ignored, leaving the screen without
     * ads.
     */
    private void LoadAd(){
        try {
            Bundle extras = new Bundle();
            // The "npa" extra set to "1" is the AdMob network extra that asks for non-personalized
            // ads. It is attached to both requests only when SHOW_NON_PERSONALIZE_ADS is stored as
            // true.
            extras.putString("npa", "1");
            boolean SHOW_NON_PERSONALIZE_ADS=FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS");
            if (SHOW_NON_PERSONALIZE_ADS){
                banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                interstitial_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
            else {
                banner_adRequest = new AdRequest.Builder().build();
                interstitial_adRequest = new AdRequest.Builder().build();
            }
            admob_banner_view=findViewById(R.id.banner_ad);
            admob_banner_view.loadAd(banner_adRequest);
            // A new interstitial object is created on each call. Because onResume reaches here on
            // every resume, each resume replaces the previously loaded one.
            admob_interstitial=new InterstitialAd(StartVoiceActivity.this);
            admob_interstitial.setAdUnitId(eu_consent_Helper.admob_interstial_ad_id);
            admob_interstitial.loadAd(interstitial_adRequest);
            admob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorcode) {

                }
                @Override
                public void onAdLoaded() {
                }
                // When the user closes the interstitial opened from the back key, the screen is
                // finished without a transition.
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    BackScreen();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Back first lets the superclass handle the key, which starts finishing the screen. It then
     * either tries the interstitial or calls BackScreen, which finishes again and turns off the
     * exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        boolean IS_AD_FREE= FastSave.getInstance().getBoolean("REMOVE_ADS");
        // ads stay switched off whatever the stored flag says
        IS_AD_FREE=true;
        if (!IS_AD_FREE){
            ShowInterstitialAd();
        }
        else {
            BackScreen();
        }
    }

    /**
     * Shows the interstitial only when one exists and has finished loading. In every other case
     * the screen is finished at once. When an ad is shown, finishing waits for onAdClosed.
     */
    private void ShowInterstitialAd(){
        if (admob_interstitial!=null){
            if (admob_interstitial.isLoaded()){
                admob_interstitial.show();
            }
            else {
                BackScreen();
            }
        }
        else {
            BackScreen();
        }
    }

    /**
     * overridePendingTransition must directly follow finish to take effect. Passing 0 for both
     * animations removes the exit animation.
     */
    private void BackScreen() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * First stage of the translation chain. It reports the pending character count and receives
     * the subscription key used by TranslateTask. Its onPostExecute always starts TranslateTask,
     * whether the request succeeded or not.
     */
    private class GetSubscriptionKeyTask extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the request. The shared dialog stays up until
            // onPostExecute, blocking input while the key is fetched.
            dialog.show();
            rotateLoading.start();
        }

        @Override
        protected Boolean doInBackground(Void... values) {
            try {
                // The parameter names, including the spelling "app_pakage", are sent exactly as
                // written, so the server must expect them unchanged. The package name here comes
                // from the application context, not the Java package.
                RestClient client=new RestClient(VoiceTypingAppHelper.count_url);
                client.addParam("app_pakage",StartVoiceActivity.this.getApplicationContext().getPackageName());
                client.addParam("character_count",String.valueOf(character_count));
                client.execute(0);
                String RESULT=client.getResponse();
                JSONObject jsonObject = null;
                // An unparseable response is logged and leaves jsonObject null. The block below is
                // then skipped and the key fields keep the values from any earlier fetch.
                try {
                    jsonObject = new JSONObject(RESULT);
                } catch (Exception e) {
                    Log.e("JSON", e.toString());
                }
                if (jsonObject!=null){
                    total_character_count=jsonObject.optInt("total_count");
                    // A missing or non-array "azure_key_array" yields null, leaving the key fields
                    // unchanged.
                    JSONArray jsonArray=jsonObject.optJSONArray("azure_key_array");
                    if (jsonArray!=null){
                        // Each entry overwrites all three fields, so only the last entry counts.
                        // Example: with two entries the second one's key is used; with an empty
                        // array nothing changes.
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject c=jsonArray.optJSONObject(i);
                            // optString returns an empty string for a missing name, so an entry
                            // without "subscription_key" blanks the key and TranslateTask then
                            // skips the request.
                            azure_sub_key_url=c.optString("subscription_key_url");
                            azure_sub_key_name=c.optString("subscription_key_name");
                            azure_sub_key=c.optString("subscription_key");
                        }
                        Log.e("Azure Detail :: ",azure_sub_key_name+"\n\n"+azure_sub_key_url);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                rotateLoading.stop();
                dialog.dismiss();
            }
            // Always returns true. onPostExecute does not look at the result, so the chain
            // continues in every case.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Closes the dialog, then starts the next stage, whose onPreExecute shows the same
            // dialog again immediately.
            rotateLoading.stop();
            dialog.dismiss();
            new TranslateTask().execute();
        }
    }

    /**
     * Second stage. It sends the text captured in onPreExecute with the current key and language
     * pair, and writes whatever output_text holds back into the field. Starting the third stage
     * from onPostExecute keeps the three requests in order.
     */
    public class TranslateTask extends AsyncTask<String, Void, String> {
        /**
         * Per-task copies of the text. output_text starts equal to input_text and is replaced only
         * by a parsed translation.
         */
        String input_text="";
        String output_text="";
        @Override
        protected void onPreExecute() {
            // The text is captured before the field is cleared. The field stays empty while the
            // request runs, and onPostExecute fills it again, with the typed text when no
            // translation comes back.
            input_text=editTextVoiceType.getText().toString();
            output_text=input_text;
            editTextVoiceType.getText().clear();
            // The dialog shown here covers the empty field until onPostExecute restores or
            // replaces the text.
            dialog.show();
            rotateLoading.start();
        }

        @Override
        protected String doInBackground(String... url) {
            try {
                // A blank key skips the request entirely. output_text then stays equal to the
                // captured text, so the field is refilled unchanged.
                String azure_key = azure_sub_key.trim();
                if (azure_key.length()>0){
                    // Source and target codes are joined with a hyphen. Example: codes "en" and
                    // "de" give "en-de"; an empty target code gives "en-".
                    String languagePair = input_lang_code+"-"+output_lang_code;
                    RestClient client=new RestClient(VoiceTypingAppHelper.yandex_translate_url);
                    client.addParam("key",azure_key);
                    // The text is trimmed before sending, so a recognition result with a leading
                    // space, such as " hi.", is sent as "hi.".
                    client.addParam("text",input_text.trim());
                    client.addParam("lang",languagePair.trim());

                    client.execute(1);
                    String response=client.getResponse();
                    XMLParser parser = new XMLParser();
                    // The response is parsed into a DOM through XMLParser. Its Translation
                    // elements are then searched anywhere in the document, not only at the root.
                    Document doc = parser.getDomElement(response);
                    NodeList nl = doc.getElementsByTagName("Translation");
                    // Every Translation element overwrites output_text, so the last one wins. With
                    // no such element, output_text keeps the typed text.
                    for (int i = 0; i < nl.getLength(); i++) {
                        Element e = (Element) nl.item(i);
                        // The value is taken from the child named "text" of each Translation
                        // element, as returned by XMLParser.getValue.
                        output_text=parser.getValue(e, "text");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                rotateLoading.stop();
                dialog.dismiss();
            }
            // The return value is not used. onPostExecute reads the output_text field instead.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread. Closing the dialog first matters because the next stage shows
            // it again at once.
            rotateLoading.stop();
            dialog.dismiss();
            editTextVoiceType.setText(output_text);
            // The cursor moves to the end so the next recognised sentence is appended after the
            // translated text.
            editTextVoiceType.setSelection(editTextVoiceType.getText().length());
            // The count is reported after every translation attempt, including ones skipped for a
            // blank key, using the length recorded in Translate.
            new SavedCharacterCountTask().execute();
        }
    }

    /**
     * Third and last stage. It posts the app name, the package name and the character count, and
     * logs when the server answers with success 1. Nothing on screen changes except the progress
     * dialog.
     */
    private class SavedCharacterCountTask extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            rotateLoading.start();
        }

        @Override
        protected Boolean doInBackground(Void... values) {
            try {
                RestClient client=new RestClient(VoiceTypingAppHelper.count_register_url);
                // The app name comes from string resources, so renaming the app changes what the
                // server receives.
                client.addParam("app_name",getResources().getString(R.string.app_name));
                client.addParam("app_pakage",StartVoiceActivity.this.getApplicationContext().getPackageName());
                client.addParam("character_count",String.valueOf(character_count));
                client.execute(0);
                String RESULT=client.getResponse();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(RESULT);
                } catch (Exception e) {
                    Log.e("JSON", e.toString());
                }
                if (jsonObject!=null){
                    // optInt yields 0 when "success" is missing, so only an explicit 1 produces
                    // the log line. Any other result is silent.
                    int SUCCESS=jsonObject.optInt("success");
                    if (SUCCESS==1){
                        Log.e("Save Character :: ","Charcter Count Saved Succeessfully...");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                rotateLoading.stop();
                dialog.dismiss();
            }
            return true;
        }

        /**
         * Closes the shared dialog and ends the chain. No further task is started.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            rotateLoading.stop();
            dialog.dismiss();
        }
    }

    /**
     * Entry point for translation, called from onResults and from both language pickers when the
     * field has text. It resolves both stored names to codes, records the text length, and starts
     * the first network stage. The two name chains must match the lang entries used in the pickers
     * for the codes to update.
     */
    public void Translate(){

        // The stored source name is compared case-insensitively against lang0 to lang60. The first
        // match sets input_lang_code to the tt value at the same position. Example: a name equal
        // to lang5 sets tt5.
        String InputLanguage=VoiceTypingPreference.getInputLanguage("INPUT_LANG",StartVoiceActivity.this);
        if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang0)){
            input_lang_code=VoiceTypingAppHelper.tt0;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang1)){
            input_lang_code=VoiceTypingAppHelper.tt1;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang2)){
            input_lang_code=VoiceTypingAppHelper.tt2;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang3)){
            input_lang_code=VoiceTypingAppHelper.tt3;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang4)){
            input_lang_code=VoiceTypingAppHelper.tt4;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang5)){
            input_lang_code=VoiceTypingAppHelper.tt5;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang6)){
            input_lang_code=VoiceTypingAppHelper.tt6;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang7)){
            input_lang_code=VoiceTypingAppHelper.tt7;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang8)){
            input_lang_code=VoiceTypingAppHelper.tt8;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang9)){
            input_lang_code=VoiceTypingAppHelper.tt9;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang10)){
            input_lang_code=VoiceTypingAppHelper.tt10;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang11)){
            input_lang_code=VoiceTypingAppHelper.tt11;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang12)){
            input_lang_code=VoiceTypingAppHelper.tt12;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang13)){
            input_lang_code=VoiceTypingAppHelper.tt13;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang14)){
            input_lang_code=VoiceTypingAppHelper.tt14;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang15)){
            input_lang_code=VoiceTypingAppHelper.tt15;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang16)){
            input_lang_code=VoiceTypingAppHelper.tt16;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang17)){
            input_lang_code=VoiceTypingAppHelper.tt17;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang18)){
            input_lang_code=VoiceTypingAppHelper.tt18;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang19)){
            input_lang_code=VoiceTypingAppHelper.tt19;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang20)){
            input_lang_code=VoiceTypingAppHelper.tt20;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang21)){
            input_lang_code=VoiceTypingAppHelper.tt21;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang22)){
            input_lang_code=VoiceTypingAppHelper.tt22;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang23)){
            input_lang_code=VoiceTypingAppHelper.tt23;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang24)){
            input_lang_code=VoiceTypingAppHelper.tt24;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang25)){
            input_lang_code=VoiceTypingAppHelper.tt25;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang26)){
            input_lang_code=VoiceTypingAppHelper.tt26;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang27)){
            input_lang_code=VoiceTypingAppHelper.tt27;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang28)){
            input_lang_code=VoiceTypingAppHelper.tt28;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang29)){
            input_lang_code=VoiceTypingAppHelper.tt29;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang30)){
            input_lang_code=VoiceTypingAppHelper.tt30;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang31)){
            input_lang_code=VoiceTypingAppHelper.tt31;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang32)){
            input_lang_code=VoiceTypingAppHelper.tt32;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang33)){
            input_lang_code=VoiceTypingAppHelper.tt33;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang34)){
            input_lang_code=VoiceTypingAppHelper.tt34;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang35)){
            input_lang_code=VoiceTypingAppHelper.tt35;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang36)){
            input_lang_code=VoiceTypingAppHelper.tt36;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang37)){
            input_lang_code=VoiceTypingAppHelper.tt37;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang38)){
            input_lang_code=VoiceTypingAppHelper.tt38;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang39)){
            input_lang_code=VoiceTypingAppHelper.tt39;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang40)){
            input_lang_code=VoiceTypingAppHelper.tt40;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang41)){
            input_lang_code=VoiceTypingAppHelper.tt41;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang42)){
            input_lang_code=VoiceTypingAppHelper.tt42;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang43)){
            input_lang_code=VoiceTypingAppHelper.tt43;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang44)){
            input_lang_code=VoiceTypingAppHelper.tt44;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang45)){
            input_lang_code=VoiceTypingAppHelper.tt45;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang46)){
            input_lang_code=VoiceTypingAppHelper.tt46;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang47)){
            input_lang_code=VoiceTypingAppHelper.tt47;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang48)){
            input_lang_code=VoiceTypingAppHelper.tt48;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang49)){
            input_lang_code=VoiceTypingAppHelper.tt49;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang50)){
            input_lang_code=VoiceTypingAppHelper.tt50;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang51)){
            input_lang_code=VoiceTypingAppHelper.tt51;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang52)){
            input_lang_code=VoiceTypingAppHelper.tt52;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang53)){
            input_lang_code=VoiceTypingAppHelper.tt53;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang54)){
            input_lang_code=VoiceTypingAppHelper.tt54;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang55)){
            input_lang_code=VoiceTypingAppHelper.tt55;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang56)){
            input_lang_code=VoiceTypingAppHelper.tt56;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang57)){
            input_lang_code=VoiceTypingAppHelper.tt57;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang58)){
            input_lang_code=VoiceTypingAppHelper.tt58;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang59)){
            input_lang_code=VoiceTypingAppHelper.tt59;
        }
        else if (InputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang60)){
            // Last source branch. An unmatched name leaves input_lang_code unchanged from the
            // previous call, or empty on the first call.
            input_lang_code=VoiceTypingAppHelper.tt60;
        }

        // Same lookup for the target name. It runs independently of the source lookup, so picking
        // the same language on both sides sends the same code twice.
        String OutputLanguage=VoiceTypingPreference.getOutputLanguage("OUTPUT_LANG",StartVoiceActivity.this);
        if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang0)){
            output_lang_code=VoiceTypingAppHelper.tt0;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang1)){
            output_lang_code=VoiceTypingAppHelper.tt1;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang2)){
            output_lang_code=VoiceTypingAppHelper.tt2;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang3)){
            output_lang_code=VoiceTypingAppHelper.tt3;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang4)){
            output_lang_code=VoiceTypingAppHelper.tt4;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang5)){
            output_lang_code=VoiceTypingAppHelper.tt5;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang6)){
            output_lang_code=VoiceTypingAppHelper.tt6;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang7)){
            output_lang_code=VoiceTypingAppHelper.tt7;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang8)){
            output_lang_code=VoiceTypingAppHelper.tt8;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang9)){
            output_lang_code=VoiceTypingAppHelper.tt9;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang10)){
            output_lang_code=VoiceTypingAppHelper.tt10;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang11)){
            output_lang_code=VoiceTypingAppHelper.tt11;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang12)){
            output_lang_code=VoiceTypingAppHelper.tt12;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang13)){
            output_lang_code=VoiceTypingAppHelper.tt13;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang14)){
            output_lang_code=VoiceTypingAppHelper.tt14;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang15)){
            output_lang_code=VoiceTypingAppHelper.tt15;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang16)){
            output_lang_code=VoiceTypingAppHelper.tt16;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang17)){
            output_lang_code=VoiceTypingAppHelper.tt17;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang18)){
            output_lang_code=VoiceTypingAppHelper.tt18;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang19)){
            output_lang_code=VoiceTypingAppHelper.tt19;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang20)){
            output_lang_code=VoiceTypingAppHelper.tt20;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang21)){
            output_lang_code=VoiceTypingAppHelper.tt21;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang22)){
            output_lang_code=VoiceTypingAppHelper.tt22;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang23)){
            output_lang_code=VoiceTypingAppHelper.tt23;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang24)){
            output_lang_code=VoiceTypingAppHelper.tt24;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang25)){
            output_lang_code=VoiceTypingAppHelper.tt25;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang26)){
            output_lang_code=VoiceTypingAppHelper.tt26;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang27)){
            output_lang_code=VoiceTypingAppHelper.tt27;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang28)){
            output_lang_code=VoiceTypingAppHelper.tt28;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang29)){
            output_lang_code=VoiceTypingAppHelper.tt29;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang30)){
            output_lang_code=VoiceTypingAppHelper.tt30;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang31)){
            output_lang_code=VoiceTypingAppHelper.tt31;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang32)){
            output_lang_code=VoiceTypingAppHelper.tt32;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang33)){
            output_lang_code=VoiceTypingAppHelper.tt33;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang34)){
            output_lang_code=VoiceTypingAppHelper.tt34;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang35)){
            output_lang_code=VoiceTypingAppHelper.tt35;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang36)){
            output_lang_code=VoiceTypingAppHelper.tt36;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang37)){
            output_lang_code=VoiceTypingAppHelper.tt37;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang38)){
            output_lang_code=VoiceTypingAppHelper.tt38;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang39)){
            output_lang_code=VoiceTypingAppHelper.tt39;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang40)){
            output_lang_code=VoiceTypingAppHelper.tt40;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang41)){
            output_lang_code=VoiceTypingAppHelper.tt41;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang42)){
            output_lang_code=VoiceTypingAppHelper.tt42;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang43)){
            output_lang_code=VoiceTypingAppHelper.tt43;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang44)){
            output_lang_code=VoiceTypingAppHelper.tt44;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang45)){
            output_lang_code=VoiceTypingAppHelper.tt45;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang46)){
            output_lang_code=VoiceTypingAppHelper.tt46;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang47)){
            output_lang_code=VoiceTypingAppHelper.tt47;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang48)){
            output_lang_code=VoiceTypingAppHelper.tt48;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang49)){
            output_lang_code=VoiceTypingAppHelper.tt49;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang50)){
            output_lang_code=VoiceTypingAppHelper.tt50;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang51)){
            output_lang_code=VoiceTypingAppHelper.tt51;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang52)){
            output_lang_code=VoiceTypingAppHelper.tt52;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang53)){
            output_lang_code=VoiceTypingAppHelper.tt53;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang54)){
            output_lang_code=VoiceTypingAppHelper.tt54;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang55)){
            output_lang_code=VoiceTypingAppHelper.tt55;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang56)){
            output_lang_code=VoiceTypingAppHelper.tt56;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang57)){
            output_lang_code=VoiceTypingAppHelper.tt57;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang58)){
            output_lang_code=VoiceTypingAppHelper.tt58;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang59)){
            output_lang_code=VoiceTypingAppHelper.tt59;
        }
        else if (OutputLanguage.equalsIgnoreCase(VoiceTypingAppHelper.lang60)){
            // Last target branch. An unmatched target name keeps the previous output_lang_code in
            // the same way as the source side.
            output_lang_code=VoiceTypingAppHelper.tt60;
        }

        // Counted from the field before any stage runs. Example: "Hello world." gives 12, and 12
        // is sent in both count requests of this chain.
        character_count=editTextVoiceType.getText().toString().length();        

        // Starts the chain: key fetch, then translation, then count report. Each stage starts the
        // next one from its onPostExecute on the UI thread.
        new GetSubscriptionKeyTask().execute();
    }

    
}
