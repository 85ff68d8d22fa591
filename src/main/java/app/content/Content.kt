package app.content

/*
 * Small holders render.DispatchLambda's roles hand content, sessions and resource requests through.
 */

/** Holds the [content] a [ContentTarget] is to show. */
class ContentSource(@JvmField val content: Any?)

/** Shows the [content] it was last given. */
class ContentTarget {
    @JvmField
    var content: Any? = null
}

/** Hands content to its target. */
object ContentUpdater {
    @JvmStatic
    fun update(target: ContentTarget, content: Any?) {
        target.content = content
    }
}

/** The owner a draw pass runs for, with the [session] it draws in. */
class AdContext(@JvmField val session: Any?)

/** A request for a font resource: [key] is its resource id. */
class ResourceRequest(@JvmField val key: Int)
