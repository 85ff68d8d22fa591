// Stand-in for Google Play Billing: a product as the app asked for it; no price is known without the store.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public String getName() { return productId; }

    public String getTitle() { return productId; }

    public String getDescription() { return ""; }

    /** Null: the store gave no one-time price. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return null; }

    /**
     * A subscription has its base plan (no offer, no price known without the store); other
     * products have none.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!"subs".equals(productType)) return null;
        return java.util.Collections.singletonList(new SubscriptionOfferDetails(productId));
    }

    public static final class OneTimePurchaseOfferDetails {
        private OneTimePurchaseOfferDetails() {}

        public String getFormattedPrice() { return ""; }

        public long getPriceAmountMicros() { return 0L; }

        public String getPriceCurrencyCode() { return ""; }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;

        private SubscriptionOfferDetails(String basePlanId) { this.basePlanId = basePlanId; }

        public String getBasePlanId() { return basePlanId; }

        /** Null: this is the base plan, not an offer. */
        public String getOfferId() { return null; }

        public List<String> getOfferTags() { return java.util.Collections.emptyList(); }

        public String getOfferToken() { return basePlanId; }

        public PricingPhases getPricingPhases() { return new PricingPhases(); }
    }

    public static final class PricingPhases {
        private PricingPhases() {}

        /** Empty: no price is known without the store. */
        public List<PricingPhase> getPricingPhaseList() { return java.util.Collections.emptyList(); }
    }

    public static final class PricingPhase {
        private PricingPhase() {}

        public String getBillingPeriod() { return ""; }

        public String getFormattedPrice() { return ""; }

        public String getPriceCurrencyCode() { return ""; }

        public int getBillingCycleCount() { return 0; }

        public long getPriceAmountMicros() { return 0L; }

        public int getRecurrenceMode() { return 0; }
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }
}
