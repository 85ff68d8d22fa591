package app.payment2

import app.common.InstanceProvider
import app.serialization.Serializer
import com.unity3d.scar.adapter.common.i_2
import payment.config.PaymentConfig

class PaymentConfigSource(serializer: Serializer) : i_2(serializer) {

    companion object {
        /**
         * Volatile so a value written on one thread is seen by other threads.
         */
        @Volatile
        var instance: PaymentConfigSource? = null

        val factory = InstanceProvider(28)

        private const val PAYMENT_CONFIG = "Payment_Config"
    }

    /**
     * Returns a default PaymentConfig when e yields null, so this never returns null.
     */
    override suspend fun d(): PaymentConfig {
        return e(this, PAYMENT_CONFIG) ?: PaymentConfig()
    }
}
