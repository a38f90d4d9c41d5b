// Stand-in for Google Mobile Ads, which no registry here serves: an empty banner area that remembers its listener,
// the requests it was given and whether it was destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {

    public final List<AdRequest> requests = new ArrayList<>();
    public AdListener adListener;
    public boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        requests.add(request);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }
}
