/*
 * A Future extended with a method to register a Runnable and Executor.
 */
package app.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {

    void addListener(Runnable runnable, Executor executor);
}
