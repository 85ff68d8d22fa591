package coroutine;

/** A pending resume of a continuation. */
public interface Resumption {
}
