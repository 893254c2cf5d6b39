package com.dornelio.voicetranslator.activity;

public class eu_consent_Helper {
    /**
     * AdMob's public test interstitial unit. Ads are switched off in code, so nothing loads it.
     */
    public static String admob_interstial_ad_id = "ca-app-pub-3940256099942544/1033173712";
}
