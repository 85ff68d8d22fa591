package pr

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The list serializer of [element] (kotlinx.serialization ListSerializer); [kind] 0 is the only form. */
@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, private val kind: Int) :
    KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
