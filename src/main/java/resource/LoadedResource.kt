package resource

/** A Glide resource. */
typealias LoadedResource = com.bumptech.glide.load.engine.Resource<*>
