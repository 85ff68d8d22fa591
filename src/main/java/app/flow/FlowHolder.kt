package app.flow

import kotlinx.coroutines.channels.SendChannel
import java.io.File

/** A flow's [channel] and the resource it opens on first use ([lazy]), closed when the flow ends. */
class FlowHolder(@JvmField val lazy: Lazy<Any?>, @JvmField val channel: SendChannel<Any?>)

/** The error a flow ended with, sent down its channel. */
class FlowError(@JvmField val cause: Throwable)

/** A resource a flow opens and closes. */
typealias FlowResource = java.io.Closeable

/** A [file] read under the [root] directory it belongs to. */
class FileSource(@JvmField val root: File, @JvmField val file: File)
