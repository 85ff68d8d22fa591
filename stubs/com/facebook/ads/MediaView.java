// Stand-in for Meta Audience Network's MediaView: a plain frame whose media API shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Object mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public final ConstructorParams mConstructorParams;

    /**
     * Unlike the SDK's constructor, this one makes no media API; mMediaViewApi stays null until
     * assigned.
     */
    public MediaView(Context context) {
        super(context);
        mConstructorParams = new ConstructorParams(context);
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }

    public static class ConstructorParams {
        public final Context context;

        public ConstructorParams(Context context) {
            this.context = context;
        }
    }

    public interface MediaViewApi {
        void initialize(ConstructorParams params, MediaView view);
    }
}
