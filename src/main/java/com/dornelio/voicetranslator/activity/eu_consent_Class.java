package com.dornelio.voicetranslator.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * isOnline is real. DoConsentProcess is a plain stand-in for the EU ad consent form: ads are
 * switched off in code, so it asks nothing and stores nothing.
 */
public class eu_consent_Class {

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void DoConsentProcess(Context context, Activity activity) {
    }
}
