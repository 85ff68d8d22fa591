/*
 * Receives an outcome: a result value on success, or a Throwable on failure.
 */
package app.task;

public interface ResultCallback {

    void onSuccess(Object result);

    void onFailure(Throwable t);
}
