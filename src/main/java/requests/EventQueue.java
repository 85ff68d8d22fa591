package requests;

/** Shape of a queued request as its delivery reads it. */
public interface EventQueue {
    boolean isCanceled();

    /** Ends the request, logging [reason]. */
    void finish(String reason);

    void deliverResponse(Object result);

    void deliverError(DeliveryError error);
}
