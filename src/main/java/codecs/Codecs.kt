package codecs

/** The codec singletons that ConstantInvoker hands out. */
enum class BasicCodec { INSTANCE }

enum class CompactCodec { INSTANCE }

enum class StrictCodec { INSTANCE }

enum class LenientCodec { INSTANCE }

enum class PlainCodec { INSTANCE }
