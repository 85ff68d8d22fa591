package app.payment;

/** The paywall's payment state, made fresh for each paywall screen (ServiceFactory kind 13). */
public final class PaymentState {
}
