// Stand-in for the AppLovin SDK (served by no registry here; ad services are not rebuilt).
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.sdk.AppLovinAdLoadListener;

/** A blank banner: with no ad network here, each load answers "no fill" once the call returns. */
public class AppLovinAdView extends View {
    private static final int NO_FILL = 204;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadNextAd() {
        post(() -> {
            if (listener != null) listener.failedToReceiveAd(NO_FILL);
        });
    }
}
