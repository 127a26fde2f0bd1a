// Stand-in for the AppLovin SDK (served by no registry here; ad services are not rebuilt).
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAd create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAd();
    }

    /** No ad network here: logs the request and shows nothing. */
    public void show() {
        Log.i("AppLovin", "interstitial: no ad to show");
    }
}
