package draw;

import android.view.View;
import android.view.ViewTreeObserver;
import java.util.List;

/**
 * A first-draw listener on [view]; [state] records that the first draw happened and holds the
 * callbacks still waiting for it.
 */
public abstract class DrawListenerHolder implements ViewTreeObserver.OnDrawListener {
    public View view;
    public State state;

    public static final class State {
        public boolean done;
        public List<Runnable> pending;
    }
}
