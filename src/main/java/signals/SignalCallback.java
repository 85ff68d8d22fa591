package signals;

/** Receives collected ad signals (as JSON text) or the reason collection failed. */
public interface SignalCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
