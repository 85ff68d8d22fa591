package gb;

import android.graphics.drawable.Drawable;
import com.airbnb.lottie.AsyncUpdates;

/**
 * A Lottie drawable as its animator's progress listener (app.tabs.TabAnimationListener kind 1)
 * reads it: {@link #M} its async-update mode (null means AUTOMATIC), {@link #p} its composition
 * layer and {@link #c} the animator's current progress.
 */
public abstract class t_2 extends Drawable {
    public AsyncUpdates M;

    public ob.b_2 p;

    public Progress c;

    /** The animator's progress, from 0 to 1 ({@link #a}). */
    public interface Progress {
        float a();
    }
}
