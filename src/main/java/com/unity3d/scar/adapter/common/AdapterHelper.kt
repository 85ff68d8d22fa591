/*
 * Holds one mutable int and one untyped value whose meaning depends on the constructor used, so a
 * single class can act as a growable JSON character writer, a bitmap-to-bytes compressor, a lazy
 * media codec list, a dialog builder, a per-key weak bitmap pool, a variable-length integer
 * reader, a bounded callback stack or a bottom-sheet click handler. Each method casts the value to
 * the type its role expects, so calling a method meant for another role throws ClassCastException.
 * The pool methods are synchronized and share a put counter that triggers trimming; the writer
 * methods share ensureCapacity, which may replace the array.
 */
package com.unity3d.scar.adapter.common

import alert.AlertController
import alert.AlertDialog
import alert.AlertParams
import alert.ArrayAdapterCompat
import alert.ItemClickListener
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import alert.RecycleListView
import buffer.ParsableByteArray
import cache.BitmapEntry
import callback.Callback
import coil.memory.MemoryCache.Key
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extractor.ExtractorInput
import image.resource.ImageResource
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import json.CodecFilter
import json.JsonEscapes
import options.TransformParams
import output.CharSink
import resource.Resource as Res
import state.ValueHolder
import state.ValuePolicy
import data.transform.Transformer

class AdapterHelper : Transformer, CharSink, CodecFilter, z4.m_2 {
    /**
     * Fixed at construction; toString renders the character buffer only when it is 5.
     */
    @JvmField
    val kind: Int

    /**
     * Read per role: written length for the writer, compression quality, resolved dialog theme,
     * codec list kind, puts since the last trim, bytes read so far or next free callback slot.
     */
    @JvmField
    var index: Int = 0

    /**
     * Holds the role's state, such as the char array, compress format, codec array, dialog params,
     * pool map, scratch bytes or slot array.
     */
    @JvmField
    var data: Any? = null

    /**
     * Resolves the dialog theme once to build the themed params and keeps that id in index so
     * buildDialog creates the dialog with the same theme.
     */
    constructor(context: Context) {
        this.kind = 2
        val resourceId = AlertDialog.resolveDialogTheme(context, 0)
        this.data = AlertParams(ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, resourceId)))
        this.index = resourceId
    }

    /**
     * The index becomes 1 (MediaCodecList.ALL_CODECS) if either flag is set, otherwise 0
     * (REGULAR_CODECS); the codec array is loaded on first use.
     */
    constructor(first: Boolean, second: Boolean) {
        this.kind = 4
        this.index = if (first || second) 1 else 0
    }

    constructor(i: Int) {
        this.kind = i
        when (i) {
            1 -> {
                // Kind 1 compresses as JPEG at quality 100 in transform.
                this.data = Bitmap.CompressFormat.JPEG
                this.index = 100
            }
            5 -> {
            }
            6 -> {
                this.index = 255
                this.data = null
            }
            8 -> {
                this.index = 0
                this.data = StringBuilder()
            }
            9 -> this.data = ParsableByteArray(8)
            // Kind 12 caps push at 256 callbacks.
            12 -> this.data = arrayOfNulls<Any>(256)
            // Insertion-ordered map of key to size-sorted entry lists, used by put and trimCache.
            13 -> this.data = LinkedHashMap<Any, Any>()
            14 -> {
                this.index = 300
                this.data = w.u_2<Any?>()
            }
            else -> this.index = 0
        }
    }

    /**
     * Stores the arguments as they are, with the second one taken as the kind.
     */
    constructor(variable: Int, variableRate: Int, resources: Any?) {
        this.kind = variableRate
        this.data = resources
        this.index = variable
    }

    override fun appendChar(v: Char) {
        // Grows the array first so the write at index cannot go out of bounds.
        ensureCapacity(this.index, 1)
        val chars = this.data as CharArray
        chars[this.index++] = v
    }

    override fun appendQuoted(text: String) {
        // Two extra slots for the surrounding quotes; escaping may need more, which the slow path
        // requests as it goes.
        val required = text.length + 2
        ensureCapacity(this.index, required)
        val chars = this.data as CharArray
        val start = this.index
        val contentStart = start + 1
        chars[start] = '"'

        val length = text.length
        // Copies the text before checking it, so text without escapable characters needs only this
        // copy and the closing quote.
        text.toCharArray(chars, contentStart, 0, length)

        val endIndex = contentStart + length

        // Example: writing the 5-char text hello at index 0 puts quotes at 0 and 6, content at
        // 1..5, and leaves index at 7.
        for (i in contentStart until endIndex) {
            val c = chars[i]
            val markers = JsonEscapes.escapeMarkers
            if (c.code < markers.size && markers[c.code].toInt() != 0) {
                // An escape is needed: write the rest of the text again from here, escaping as we go
                var pos = i
                val textLength = text.length
                // Restarts from the matching source character, overwriting the unescaped copy from
                // that position; earlier characters stay as copied.
                for (sourceIndex in i - contentStart until textLength) {
                    // Reserves room for a two-character escape before the character is examined.
                    ensureCapacity(pos, 2)
                    val ch = text[sourceIndex]
                    val escapeMarkers = JsonEscapes.escapeMarkers
                    if (ch.code < escapeMarkers.size) {
                        val marker = escapeMarkers[ch.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 means the full replacement comes from the escapeStrings
                            // table for that character.
                            if (marker.toInt() == 1) {
                                val escaped = JsonEscapes.escapeStrings[ch.code]!!
                                ensureCapacity(pos, escaped.length)
                                val target = this.data as CharArray
                                escaped.toCharArray(target, pos, 0, escaped.length)
                                pos += escaped.length
                                this.index = pos
                                continue
                            }

                            val target = this.data as CharArray
                            // Any other nonzero marker is written after a backslash as the escape
                            // character.
                            target[pos] = '\\'
                            target[pos + 1] = marker.toInt().toChar()
                            pos += 2
                            this.index = pos
                            continue
                        }
                    }

                    (this.data as CharArray)[pos] = ch
                    pos++
                }

                // The closing quote may not fit after escapes lengthened the output, so room is
                // checked again.
                ensureCapacity(pos, 1)
                (this.data as CharArray)[pos] = '"'
                this.index = pos + 1
                return
            }
        }

        // Fast path: no escapes, so the closing quote fits in the space reserved up front.
        chars[endIndex] = '"'
        this.index = endIndex + 1
    }

    override fun appendRaw(text: String) {
        val len = text.length
        // Empty text returns before ensureCapacity, so it never grows the buffer.
        if (len == 0) return

        ensureCapacity(this.index, len)
        val chars = this.data as CharArray
        text.toCharArray(chars, this.index, 0, text.length)
        this.index += len
    }

    override fun isCodecFeatureSupported(feature: String, type: String, caps: MediaCodecInfo.CodecCapabilities): Boolean {
        return caps.isFeatureSupported(feature)
    }

    fun addItem(code: Int, value: Float?): ValueHolder {
        val valueHolder = ValueHolder(value, ValuePolicy.DEFAULT)
        (this.data as w.u_2<Any?>).put(code, valueHolder)
        return valueHolder
    }

    override fun transform(messageDigest: Res, transformParams: TransformParams): Res {
        val outs = ByteArrayOutputStream()
        (messageDigest.get() as Bitmap).compress(this.data as Bitmap.CompressFormat, this.index, outs)
        messageDigest.recycle()
        return ImageResource(outs.toByteArray())
    }

    fun trimCache() {
        // Resets the put counter so the next trim happens after further puts.
        this.index = 0
        val iter = (this.data as LinkedHashMap<Key, ArrayList<BitmapEntry>>).values.iterator()

        while (iter.hasNext()) {
            val bucket = iter.next()

            // Buckets of zero or one entry are dropped whole when empty or when their only bitmap
            // has been collected.
            if (bucket.size <= 1) {
                val entry = bucket.firstOrNull()
                val bmp = entry?.bitmap?.get()

                if (bmp == null) {
                    iter.remove()
                }
                continue
            }

            val size = bucket.size
            var removed = 0
            for (i in 0 until size) {
                // Each removal shifts later items left, so the loop index is offset by the
                // removals so far; for example, with the first of three entries cleared, i = 1
                // reads position 0.
                val actualIndex = i - removed
                if (bucket[actualIndex].bitmap.get() == null) {
                    bucket.removeAt(actualIndex)
                    ++removed
                }
            }

            if (bucket.isEmpty()) {
                iter.remove()
            }
        }
    }

    override fun getCodecCount(): Int {
        // Loads the codec array once, using index as the MediaCodecList kind, and reuses it for
        // later calls.
        if (this.data == null) this.data = MediaCodecList(this.index).codecInfos

        return (this.data as Array<MediaCodecInfo>).size
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if (this.data == null) this.data = MediaCodecList(this.index).codecInfos

        return (this.data as Array<MediaCodecInfo>)[index]
    }

    override fun isCodecFeatureRequired(feature: String, caps: MediaCodecInfo.CodecCapabilities): Boolean {
        return caps.isFeatureRequired(feature)
    }

    fun buildDialog(): AlertDialog {
        val p = this.data as AlertParams
        val dialog = AlertDialog(p.a, this.index)
        val c: AlertController = dialog.g

        // Title
        val customTitle: View? = p.e
        if (customTitle != null) {
            c.w = customTitle
        } else {
            val title: CharSequence? = p.d
            if (title != null) {
                c.d = title
                val tv: TextView? = c.u
                tv?.setText(title)
            }

            val icon = p.c
            if (icon != null) {
                c.s = icon
                val iv: ImageView? = c.t
                if (iv != null) {
                    iv.visibility = View.VISIBLE
                    iv.setImageDrawable(icon)
                }
            }
        }

        val message: String? = p.f
        if (message != null) {
            c.e = message
            val tv: TextView? = c.v
            tv?.setText(message)
        }

        val positiveText: CharSequence? = p.g
        // -1 and -2 are the DialogInterface positive and negative button ids.
        if (positiveText != null) c.c(-1, positiveText, p.h)
        val negativeText: CharSequence? = p.i
        if (negativeText != null) c.c(-2, negativeText, p.j)

        // ListView adapter (if needed)
        if (p.m != null) {
            val lv = p.b.inflate(c.A, null) as RecycleListView
            val adapter: ListAdapter
            // The same flag selects the row layout here and single-choice mode below.
            val layout = if (p.p) c.B else c.C
            val items: Any? = p.m
            adapter = if (items == null) {
                // Default adapter when none was given
                ArrayAdapterCompat(p.a, layout, android.R.id.text1, null)
            } else {
                items as ListAdapter
            }
            c.x = adapter
            c.y = p.q

            // The click listener is attached only when an item click handler was supplied.
            if (p.n != null) {
                val l = ItemClickListener(p, c)
                lv.setOnItemClickListener(l)
            }

            if (p.p) {
                lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
            }

            c.f = lv
        }

        val editText = p.o
        if (editText != null) {
            c.g = editText
            c.h = false
        }

        dialog.setCancelable(p.k)
        // Touch-outside cancelling is turned on only for cancelable dialogs.
        if (p.k) dialog.setCanceledOnTouchOutside(true)

        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)

        val keyListener = p.l
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }

        return dialog
    }

    override fun onClick(v: View): Boolean {
        (this.data as BottomSheetBehavior<*>).setState(this.index)
        return true
    }

    fun ensureCapacity(offset: Int, count: Int) {
        val required = offset + count
        val chars = this.data as CharArray

        // Growth happens even when the array exactly fits, and the new size is the larger of
        // required and twice the offset; with offset 10 and count 3 it becomes 20.
        if (chars.size <= required) {
            val doubled = offset * 2
            val newData = chars.copyOf(if (required < doubled) doubled else required)

            this.data = newData
        }
    }

    @Synchronized
    fun incrementCount() {
        this.index++
    }

    fun isLoaded(): Boolean {
        return this.data != null
    }

    fun readVarLong(input: ExtractorInput): Long {
        val scratch = this.data as ParsableByteArray
        var read = 0

        // A zero first byte marks an invalid length and returns Long.MIN_VALUE without reading
        // more.
        input.peekFully(scratch.a, 0, 1, false)
        val firstByte = scratch.a[0].toInt() and 0xff
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }

        // The position of the highest set bit gives the number of following bytes
        var mask = 128
        var extraBytes = 0
        // Each leading zero bit adds one trailing byte; for first byte 0x41 the loop stops at mask
        // 64, giving 1 extra byte and a start value of 1.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }

        var value = (firstByte and mask.inv()).toLong()
        // Reads the trailing bytes into positions 1 onward of the scratch array, after the first
        // byte.
        input.peekFully(scratch.a, 1, extraBytes, false)

        while (read < extraBytes) {
            val bytes = scratch.a
            read++
            value = (bytes[read].toInt() and 0xff).toLong() + (value shl 8)
        }

        // Adds the whole encoded length, first byte included, to the running total.
        this.index = extraBytes + 1 + this.index
        return value
    }

    fun push(callback: Callback) {
        val position = this.index
        val slots = this.data as Array<Any?>
        // When all slots are used the callback is ignored and index stays the same.
        if (position < slots.size) {
            slots[position] = callback
            this.index = position + 1
        }
    }

    @Synchronized
    fun put(key: Key, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        val entries = this.data as LinkedHashMap<Key, Any>
        var bucket = entries[key]
        if (bucket == null) {
            bucket = ArrayList<BitmapEntry>()
            entries[key] = bucket
        }

        val list = bucket as ArrayList<BitmapEntry>
        val identityHashCode = System.identityHashCode(bitmap)
        val newEntry = BitmapEntry(identityHashCode, WeakReference(bitmap), extras, size)
        val count = list.size

        // Entries are kept sorted by size, largest first
        var i = 0
        while (true) {
            if (i >= count) {
                list.add(newEntry)
                break
            }

            val existing = list[i]
            if (size < existing.size) {
                i++
                continue
            }

            // The same bitmap at the insertion point replaces its old entry rather than being
            // added twice.
            if (existing.identityHashCode == identityHashCode && existing.bitmap.get() === bitmap) {
                list[i] = newEntry
            } else {
                list.add(i, newEntry)
            }
            break
        }

        // The counter is tested before incrementing, so a trim runs on the eleventh put after the
        // last reset.
        if (this.index++ >= 10) {
            trimCache()
        }
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    override fun toString(): String {
        return when (this.kind) {
            // Only the first index characters are rendered, since the array may be longer than the
            // written text.
            5 -> String(this.data as CharArray, 0, this.index)
            else -> super.toString()
        }
    }

    override fun writeLong(v: Long) {
        // Writes the decimal form without quotes.
        appendRaw(v.toString())
    }
}
