package payment

import com.android.billingclient.api.ProductDetails

/** The one-time offer as the store answers it: the discounted product and its full-price product. */
data class PaymentOffer(val offer: ProductDetails, val fullPrice: ProductDetails?)
