package pr

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The Boolean serializer, by its compiled name. */
object g_2 {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}
