/*
 * Returns either a fixed value or the result of a static call, chosen by an opcode fixed at
 * construction, so one class can serve as many parameterless suppliers. Each invoke reruns its
 * branch: opcodes 17, 26 and 27 build a new object on every call, the codec opcodes hand back
 * shared INSTANCE objects, and any opcode above 28 yields true.
 */
package dispatch

import base.UnitValue
import codecs.BasicCodec
import codecs.CompactCodec
import codecs.LenientCodec
import codecs.PlainCodec
import codecs.StrictCodec
import com.inmobi.media.o9_2
import com.inmobi.media.pi_2
import com.inmobi.media.r6_2
import com.inmobi.media.s6_2
import functions.ThunkSupplier
import androidx.compose.ui.geometry.Offset as OffsetValue
import java.util.LinkedHashMap
import models.PrimaryModel
import models.SecondaryModel
import platform.AppRegistry
import remote.ConfigComponent
import saveable.SaveableRegistry
import storage.StorageConfig

class ConstantInvoker(@JvmField val opcode: Int) : ThunkSupplier {
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> o9_2.a()
            1 -> o9_2.c()
            2 -> pi_2.f()
            3 -> pi_2.y()
            4 -> pi_2.A()
            5 -> r6_2.a()
            6 -> s6_2.a()
            7 -> s6_2.c()
            8 -> s6_2.e()
            9 -> s6_2.b()
            10 -> s6_2.d()
            11 -> s6_2.f()
            // Looks up the registry on every call, so the result follows whichever AppRegistry is
            // current at invoke time; a component of another type fails the cast.
            12 -> (AppRegistry.current().component(ConfigComponent::class.java) as ConfigComponent).primary()
            13 -> UnitValue.INSTANCE
            14 -> null
            15 -> OffsetValue(0L)
            16 -> OffsetValue(0L)
            17 -> SaveableRegistry(LinkedHashMap())
            18 -> null
            19 -> BasicCodec.INSTANCE
            20 -> CompactCodec.INSTANCE
            21 -> StrictCodec.INSTANCE
            22 -> LenientCodec.INSTANCE
            23 -> PlainCodec.INSTANCE
            24 -> null
            25 -> null
            26 -> PrimaryModel()
            27 -> SecondaryModel()
            28 -> UnitValue.INSTANCE
            else -> true
        }
    }

    /**
     * The StorageConfig argument is not used; this constructor only selects opcode 28, which
     * returns UnitValue.INSTANCE.
     */
    constructor(config: StorageConfig) : this(28)
}
