// Stand-in for Meta Audience Network's SDK loader: the media API it makes shows nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static Loader makeLoader(Context context) {
        return new Loader();
    }

    public static final class Loader {
        public MediaView.MediaViewApi createMediaViewApi() {
            return (params, view) -> {
            };
        }
    }
}
