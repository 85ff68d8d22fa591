package ads;

import android.app.Activity;

/** Something that shows a loaded ad on an activity. */
public interface Presenter {
    void show(Activity activity);
}
