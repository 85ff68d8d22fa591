package futures;

/** Shape of a settable future: its current [value] (a [CancelledMarker] once cancelled), set once. */
public abstract class ResultFuture {
    public volatile Object value;

    public abstract boolean set(Object result);

    public abstract boolean setException(Throwable failure);
}
