package of

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

/** Maps the stored int of a transport priority back to the priority (data-transport PriorityMapping). */
object PriorityCodec {
    @JvmStatic
    fun fromInt(value: Int): Priority = PriorityMapping.valueOf(value)
}
