package helpers;

/** Collected ad signals ([signals], by name) or the [error] that stopped collection. */
public abstract class SignalResult {
    public Object signals;
    public Object error;
}
