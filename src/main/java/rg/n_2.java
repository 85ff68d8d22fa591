package rg;

import android.view.View;

/** A text field's end-icon delegate, by its compiled name: {@link #d} is the end icon's view. */
public abstract class n_2 {
    public View d;
}
