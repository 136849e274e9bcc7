// Stand-in for the Facebook Audience Network full-screen ad: it never loads, so it never shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
