package sc

/** A loaded resource (Glide's Resource); get() is the value it holds. */
typealias z_2 = com.bumptech.glide.load.engine.Resource<*>
