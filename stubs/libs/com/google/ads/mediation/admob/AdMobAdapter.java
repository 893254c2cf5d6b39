// Stand-in for Google Mobile Ads' AdMob adapter, an ad service that is not rebuilt here: the app
// only names the class for its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
