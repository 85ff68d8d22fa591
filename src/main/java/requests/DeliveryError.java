package requests;

/** A request's failure, delivered instead of a result. */
public class DeliveryError extends Exception {
}
