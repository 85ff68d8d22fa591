package ads.refresh

import java.util.concurrent.CopyOnWriteArrayList

/** The lifecycle observers of the display ads bound so far, removed again before a refresh. */
class ObserverRegistry {
    val observers: MutableList<Any> = CopyOnWriteArrayList()
}
