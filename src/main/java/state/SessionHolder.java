package state;

/** Holds the current tracked [state]. */
public abstract class SessionHolder {
    public Object state;
}
