package futures;

/** The value a cancelled [ResultFuture] holds. */
public final class CancelledMarker {
}
