// Stand-in for Google Play Billing: a purchase record (none are ever made here).
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final String purchaseToken;
    private final List<String> products;

    public Purchase(String purchaseToken, List<String> products) {
        this.purchaseToken = purchaseToken;
        this.products = products;
    }

    public String getPurchaseToken() { return purchaseToken; }

    public List<String> getProducts() { return products; }

    /** A purchase record stands for a completed purchase (PurchaseState.PURCHASED). */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    /** Not acknowledged until the app acknowledges it. */
    public boolean isAcknowledged() { return false; }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }
}
