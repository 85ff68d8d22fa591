package resource

/** Glide's resource handle (see tools/claims.txt: resource.Resource). */
typealias Resource = com.bumptech.glide.load.engine.Resource<*>
