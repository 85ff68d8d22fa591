package androidx.recyclerview.widget;

import java.util.List;

/**
 * Shape of an async list differ (its compiled name): the update callback [a], the current
 * generation [g], the list [e] and its read-only view [f].
 */
public abstract class h_2 {
    public Object a;
    public int g;
    public List e;
    public List f;

    /** Tells the listeners the current list changed from [previous], then runs [commitCallback]. */
    public abstract void a(List previous, Runnable commitCallback);
}
