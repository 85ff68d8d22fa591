/*
 * Value key that is equal to another only when name, tag and version all match. hashCode combines
 * the same three fields, so equal keys hash alike. For example, name hash 1, tag hash 2 and
 * version 0 give 961 × 33 = 31713.
 */
package model.keys

class CacheKey(val name: String, val tag: String, val version:Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CacheKey) {
            return name == other.name && tag == other.tag && version == other.version
        }

        return false
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + tag.hashCode()
        result = 961 * result + version
        return result
    }
}
