package scrolling

import kotlinx.coroutines.Job

/** Holds the running bring-into-view animation, so that a new one replaces it. */
class AnimationHolder {
    var job: Job? = null
}
