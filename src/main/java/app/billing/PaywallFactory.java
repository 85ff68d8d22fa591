package app.billing;

import androidx.lifecycle.ViewModelProvider;

import app.payment.PaywallViewModel;

/** Gives RevenueCatPaywallActivity the factory of its view model (ServiceFactory kind 14). */
public final class PaywallFactory {
    public static final PaywallFactory INSTANCE = new PaywallFactory();

    private PaywallFactory() {
    }

    public ViewModelProvider.Factory create() {
        return PaywallViewModel.Companion.getFactory();
    }
}
