package app.common

import app.payment2.PaymentConfigSource
import payment.config.PaymentConfig

/**
 * Provider of a shared instance chosen by [key]. Key 28 (the only one in use) is the payment
 * config source: created on the first get and kept in [PaymentConfigSource.instance].
 */
class InstanceProvider(val key: Int) {

    /** The same shared source, by the name the premium and billing code use. */
    fun create(): PaymentConfigSource = get()

    fun get(): PaymentConfigSource =
        PaymentConfigSource.instance ?: synchronized(PaymentConfigSource::class.java) {
            // Read again under the lock so racing callers share one source.
            PaymentConfigSource.instance
                ?: PaymentConfigSource(PaymentConfig).also { PaymentConfigSource.instance = it }
        }
}
