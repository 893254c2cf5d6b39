/*
 * Saves and reads the chosen input and output language in the app's private SharedPreferences
 * file, which is named after the app_name string resource. Each setter writes a key chosen by the
 * caller and commits at once. Each getter reads that key back, falling back to English or to index
 * 14 when nothing was stored.
 */
package com.dornelio.voicetranslator.classes;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornelio.voicetranslator.R;

public class VoiceTypingPreference {
    /**
     * Key names for callers to pass as the name argument. The methods accept any key, so input and
     * output values stay apart only if callers pass different keys.
     */
    public static final String InputLanguage="INPUT_LANG";
    public static final String OutputLanguage="OUTPUT_LANG";
    public static final String InputLanguageCode="INPUT_LANG_CODE";
    public static final String OutputLanguageCode="OUTPUT_LANG_CODE";


    public static void setInputLanguage(String name, String value, Context c)
    {
        SharedPreferences preferences=c.getSharedPreferences(c.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =preferences.edit();
        editor.putString(name,value);
        // commit writes synchronously before returning, so a getter called right afterwards sees
        // the new value.
        editor.commit();
    }

    public static String getInputLanguage(String name, Context c)
    {
        SharedPreferences preferences=c.getSharedPreferences(c.getString(R.string.app_name),Context.MODE_PRIVATE);
        return  preferences.getString(name,"English");
    }



    public static void setOutputLanguage(String name, String value, Context c)
    {
        SharedPreferences preferences=c.getSharedPreferences(c.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =preferences.edit();
        editor.putString(name,value);
        editor.commit();
    }

    public static String getOutputLanguage(String name, Context c)
    {
        SharedPreferences preferences=c.getSharedPreferences(c.getString(R.string.app_name),Context.MODE_PRIVATE);
        return  preferences.getString(name,"English");
    }

    public static void setInputLanguageCode(String name, int value, Context c)
    {
        SharedPreferences preferences=c.getSharedPreferences(c.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =preferences.edit();
        // Ints and strings live in the same file, so storing a key with putInt and reading it with
        // getString, or the reverse, throws a ClassCastException.
        editor.putInt(name,value);
        editor.commit();
    }

    public static int getInputLanguageCode(String name, Context c)
    {
        SharedPreferences preferences=c.getSharedPreferences(c.getString(R.string.app_name),Context.MODE_PRIVATE);
        // Default 14 is the index of English in VoiceTypingAppHelper, which matches the English
        // default of the name getters.
        return  preferences.getInt(name,14);
    }
    public static void setOutputLanguageCode(String name, int value, Context c)
    {
        SharedPreferences preferences=c.getSharedPreferences(c.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =preferences.edit();
        editor.putInt(name,value);
        editor.commit();
    }

    public static int getOutputLanguageCode(String name, Context c)
    {
        SharedPreferences preferences=c.getSharedPreferences(c.getString(R.string.app_name),Context.MODE_PRIVATE);
        return  preferences.getInt(name,14);
    }



}
