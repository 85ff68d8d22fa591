package requests;

/** A parsed response: its [result], or the [error] it failed with. */
public final class Response {
    public final Object result;
    public final DeliveryError error;

    public Response(Object result, DeliveryError error) {
        this.result = result;
        this.error = error;
    }
}
