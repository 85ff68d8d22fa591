package app.dispatch2;

/** A fresh dispatch state each time ServiceFactory kind 2 is asked for one. */
public final class DispatchState {
}
