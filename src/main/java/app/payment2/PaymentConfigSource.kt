/*
 * Fetches the payment config from the remote config source under one fixed key and logs each fetch
 * status. When nothing is fetched, it falls back to a default PaymentConfig. The companion holds a
 * volatile shared instance slot and the InstanceProvider that the payment launchers get this
 * source from.
 */
package app.payment2

import app.common.InstanceProvider
import com.unity3d.scar.adapter.common.RemoteConfigSource
import kotlinx.serialization.KSerializer
import logging.Logger2
import payment.config.PaymentConfig

class PaymentConfigSource(serializer: KSerializer<PaymentConfig>) : RemoteConfigSource<PaymentConfig>(serializer) {

    companion object {
        /**
         * Volatile so a write to this shared slot is seen at once by every thread.
         */
        @Volatile
        var instance: PaymentConfigSource? = null

        val factory = InstanceProvider(28)

        private const val PAYMENT_CONFIG = "Payment_Config"
    }

    /**
     * Only logs the status and message; the config is not changed here.
     */
    override fun handleResult(statusCode: String, message: String) {
        Logger2.log("Payment config $statusCode: $message")
    }

    /**
     * Returns a default PaymentConfig when getConfig yields null, so this never returns null.
     */
    suspend fun d(): PaymentConfig {
        return getConfig(PAYMENT_CONFIG) ?: PaymentConfig()
    }
}
