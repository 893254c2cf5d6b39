package com.dornelio.voicetranslator;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Initialises FastSave once for the whole process, before any screen reads it in onResume.
 */
public class VoiceTranslatorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FastSave.init(getApplicationContext());
    }
}
