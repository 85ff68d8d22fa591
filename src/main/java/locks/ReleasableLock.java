package locks;

/** A held lock that is given back with [release]. */
public interface ReleasableLock {
    void release();
}
