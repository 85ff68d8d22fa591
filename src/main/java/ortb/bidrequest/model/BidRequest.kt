package ortb.bidrequest.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable

/**
 * Keys match the property names, e.g. "impressions"; decoding fails if any is absent.
 */
@Serializable
internal data class BidRequest(
    @Required val id: String,
    @Required val impressions: List<BidImpression>,
    @Required val app: BidApp,
    @Required val device: BidDevice,
    @Required val user: BidUser,
    @Required val source: BidSource,
    @Required val regs: BidRegs,
) {
    companion object {
        /**
         * The child serializers BidRequestSerializer reads by slot, made on first use: slot 1 is
         * the list serializer of "imp"; the other slots hold none (their serializers are objects).
         */
        val serializers: Array<Lazy<KSerializer<*>?>> = arrayOf(
            lazyOf(null),
            lazy { ListSerializer(BidImpressionSerializer) },
            lazyOf(null),
            lazyOf(null),
            lazyOf(null),
            lazyOf(null),
            lazyOf(null),
        )
    }
}
