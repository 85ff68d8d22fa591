/*
 * Builds the object selected by kind on each call, so an instance can serve as the initializer of
 * a Kotlin lazy delegate, as JedyProperties does with kind 0. Kind 0 loads the zendavia.properties
 * asset and kind 1 creates a preferences DataStore. Other kinds return serializers, serial
 * descriptors, Compose list and grid states, repositories and handlers. Kinds without their own
 * branch, such as 3 or 6 to 8, reach the final else.
 */
package config

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import session.ContextFunction
import com.inmobi.media.A3
import com.inmobi.media.B5
import com.inmobi.media.C9
import com.inmobi.media.E0
import com.inmobi.media.Eh
import app.preferences.SessionRepository
import logging.Logger
import fm.DefaultValues
import ortb.bidrequest.model.BidImpressionSerializer as ItemSerializer
import jm.AdUtils as AppContextHolder
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import app.coroutines.Scopes
import ml.PushTracker
import pm.PushHandler
import java.io.IOException
import java.util.Properties

/** Creates the value selected by [kind] each time it is invoked. */
@OptIn(InternalSerializationApi::class)
class ProviderFactory(
    private val kind: Int,
) : () -> Any {
    /**
     * Always selects kind 0, whatever owner is passed.
     */
    constructor(owner: JedyProperties) : this(0)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fileName = "zendavia.properties"
                val properties = Properties()
                try {
                    val stream = AppContextHolder.getContext().assets.open(fileName)
                    stream.use { properties.load(it) }
                } catch (_: IOException) {
                    val value = "Missing properties file. SDK won't work without the default properties file"
                    Logger.instance.error(value)
                }
                properties
            }
            1 -> {
                val context = AppContextHolder.getContext()
                // The store runs on the application scope and takes its file location from
                // ContextFunction kind 2.
                PreferenceDataStoreFactory.create(
                    scope = Scopes.appScope,
                    produceFile = ContextFunction(context, 2),
                )
            }
            2 -> DefaultValues
            // Throws IllegalStateException, so a lazy value built with kind 4 fails when first
            // read.
            4 -> error("Unexpected call to default provider")
            5 -> pr.d_2(ItemSerializer, 0)
            // Both scroll states start at the first item with zero offset.
            9 -> androidx.compose.foundation.lazy.grid.LazyGridState(0, 0)
            10 -> androidx.compose.foundation.lazy.LazyListState(0, 0)
            // The subclass array and the serializer array are matched by position, so their orders
            // must stay aligned.
            11 -> SealedClassSerializer(
                "kotlinx.datetime.DateTimeUnit.DateBased",
                DateTimeUnit.DateBased::class,
                arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class),
                arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer),
            )
            // Same pairing as kind 11, with TimeBased added for the full unit hierarchy.
            12 -> SealedClassSerializer(
                "kotlinx.datetime.DateTimeUnit",
                DateTimeUnit::class,
                arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class, DateTimeUnit.TimeBased::class),
                arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer, TimeBasedDateTimeUnitSerializer),
            )
            13 -> DayBasedDateTimeUnitSerializer.descriptor
            14 -> MonthBasedDateTimeUnitSerializer.descriptor
            15 -> TimeBasedDateTimeUnitSerializer.descriptor
            16 -> SessionRepository(1)
            17 -> PushHandler()
            18 -> PushTracker()
            19 -> A3.b()
            20 -> B5.C()
            21 -> B5.c()
            22 -> B5.a()
            23 -> B5.D()
            24 -> B5.d()
            25 -> B5.b()
            26 -> C9.b()
            27 -> E0.a()
            28 -> E0.b()
            else -> Eh.a()
        }
    }
}
