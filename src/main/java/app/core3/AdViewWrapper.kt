package app.core3

import serialization.StringDecoder

/** The text [format] a body converter decodes response bodies with. */
class AdViewWrapper(@JvmField val format: StringDecoder)
