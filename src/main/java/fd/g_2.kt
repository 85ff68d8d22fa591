package fd

/** The lifecycle listeners are added to (Glide's manager Lifecycle, under its compiled name). */
typealias g_2 = com.bumptech.glide.manager.Lifecycle
