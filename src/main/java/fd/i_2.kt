package fd

/** A listener of lifecycle start/stop/destroy (Glide's LifecycleListener, under its compiled name). */
typealias i_2 = com.bumptech.glide.manager.LifecycleListener
