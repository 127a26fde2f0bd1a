// Stand-in for the AppLovin SDK (served by no registry here; ad services are not rebuilt).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
