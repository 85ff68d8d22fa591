package options

/** Glide's load options, as transformers receive them. */
typealias TransformParams = com.bumptech.glide.load.Options
