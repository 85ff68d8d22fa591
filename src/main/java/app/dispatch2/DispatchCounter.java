package app.dispatch2;

/** A dispatch count, starting where it is made (ServiceFactory kind 3 starts at 0). */
public final class DispatchCounter {
    public int count;

    public DispatchCounter(int count) {
        this.count = count;
    }
}
