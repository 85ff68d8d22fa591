package coroutine;

/** A cancellable continuation that can also be resumed through a dispatched [Resumption]. */
public interface CancellableContinuation extends kotlinx.coroutines.CancellableContinuation<Object> {
    void dispatchResume(Resumption resumption);
}
