/*
 * Bundles many unrelated zero-argument actions into one function object: the constructor stores a
 * target and an integer kind, and invoke runs the branch for that kind, which in most cases first
 * casts the target to the type that branch expects. Branches range from toggling state, resuming a
 * continuation and removing a path from a shared map, to listing class path roots by parsing zip
 * central directories and decoding a bitmap with EXIF orientation and sampling. Nothing is kept
 * between calls apart from what the branches write into their targets or shared objects. A target
 * of the wrong type for its kind fails with a cast exception at the start of that branch.
 */
package app.dispatch3

import a1.i_2
import a7.r_2
import j3.InputMethodManagerImpl
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.dispatch3.b_2
import c1.e_2
import app.ads2.c3_2
import app.ads2.n3
import app.ads2.u2
import paragraph.style.k0_2
import androidx.compose.runtime.State
import h1.f2_2
import androidx.compose.runtime.MutableState
import app.flow.g0_2
import j3.x_2
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import l2.d_2
import l2.g_2
import ns.y_2
import q2.f0_2
import q2.n1_2
import qa.l
import ra.h_2
import s2.f1_2
import s2.f_2
import s2.h0_2
import t2.CancellableScopeHolder
import tq.o0_2
import v9.g2_2

/**
 * Runs one of several small actions on [target], selected by [kind].
 */
class TaskRunner(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call runs exactly one branch; any kind outside 0 to 28, negative values included, falls
     * through to the final else branch. Branches that only cause side effects return Unit, so
     * callers that read the result must know which kind they built.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The dispatcher's g is cleared before dispatching, so anything that inspects g during
            // a() already sees it as null.
            val dispatcher = target as b_2
            dispatcher.g = null
            // endSection sits in the finally block so the trace section stays balanced even when
            // a() throws.
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }

        1 -> {
            // The cast is unchecked, so a state holding a non-Boolean fails only when it is read
            // on the next line.
            val state = (target as c1.a_2).k as MutableState<Boolean>
            state.value = !state.value
            Unit
        }

        2 -> {
            f_2.l(target as c1.b_2)
            Unit
        }

        // Returns the state's current value cast to e_2; a value of another type throws here.
        3 -> (target as State<*>).value as e_2

        4 -> {
            val continuation = (target as c3_2).b
            // Resuming only while the continuation is active keeps a repeated call from resuming
            // it a second time; the branch returns true in both cases.
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(n3.Dismissed))
            }
            true
        }

        5 -> {
            // The !! throws a NullPointerException when e is null, before any certificate is read.
            val certificatesSource = (target as ds.k).e!!
            val certificates = certificatesSource.a() as Iterable<*>
            // Each element is cast to X509Certificate, so a single non-X509 item aborts the branch
            // with a ClassCastException instead of being skipped.
            val result = ArrayList<java.security.cert.X509Certificate>(rp.p_2.T(certificates, 10))
            for (certificate in certificates) {
                result.add(certificate as java.security.cert.X509Certificate)
            }
            result
        }

        6 -> {
            val owner = target as k0_2
            val imeStartPos = owner.l
            val lastPosition = owner.i as f2_2
            // The position held in i is advanced by one only when it equals owner.l; any other
            // value is left unchanged.
            if (imeStartPos == lastPosition.h()) {
                lastPosition.i(lastPosition.h() + 1)
            }
            Unit
        }

        7 -> {
            val file = target as File
            // The removal holds the lock g0_2.e, so other code touching g0_2.d needs the same lock
            // to avoid racing with it.
            synchronized(g0_2.e) {
                g0_2.d.remove(file.absolutePath)
            }
            Unit
        }

        8 -> {
            (target as o0_2).dispose()
            Unit
        }

        9 -> ie.a_2(target as ie.b_2, 0)

        10 -> {
            val context = ((target as InputMethodManagerImpl).b as View).context
            // "input_method" is the platform's input method service name, and the result is cast
            // to InputMethodManager.
            context.getSystemService("input_method") as InputMethodManager
        }

        // The false argument creates the connection as a non-full editor on the view held in a.
        11 -> BaseInputConnection((target as x_2).a, false)

        12 -> (target as d_2).d

        13 -> (target as g_2).r0()

        14 -> ((target as i_2).invoke() as y_2).toFile()

        15 -> {
            val resourceFileSystem = target as os.e_2
            val classLoader = resourceFileSystem.b
            val fileSystem = resourceFileSystem.c

            // Directory roots of the class path.
            val urls = Collections.list(classLoader.getResources(""))
            val fileRoots = ArrayList<Any>()
            for (resourceUrl in urls) {
                // Only file: URLs become roots; URLs with any other protocol give null and are
                // dropped below.
                val root = if (resourceUrl.protocol != "file") {
                    null
                } else {
                    val location = jd.b_2.i(File(resourceUrl.toURI()))
                    qp.k(fileSystem, location)
                }
                if (root != null) {
                    fileRoots.add(root)
                }
            }

            // Jar roots, found through their manifest entries.
            val manifests = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
            val jarRoots = ArrayList<Any>()
            for (manifestUrl in manifests) {
                val urlString = manifestUrl.toString()
                var root: Any? = null
                // Example: "jar:file:/libs/app.jar!/META-INF/MANIFEST.MF" passes this prefix
                // check, and substring(4, bangIndex) yields "file:/libs/app.jar", the path of the
                // archive itself.
                if (nq.v_2.d0(urlString, "jar:file:", false)) {
                    val bangIndex = nq.o_2.w0(6, urlString, "!")
                    // A jar URL with no "!" gives no root for this manifest.
                    if (bangIndex != -1) {
                        val zipPath = jd.b_2.i(File(URI.create(urlString.substring(4, bangIndex))))
                        // The file handle is closed by use once the archive's entries have been
                        // indexed.
                        val zipFileSystem = fileSystem.j(zipPath).use { fileHandle ->
                            // Scan backwards for the end of central directory record.
                            var scanOffset = fileHandle.size() - 22
                            // 22 bytes is the fixed size of the end record without its comment, so
                            // a shorter file cannot hold one.
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            // The record's comment can be at most 65535 bytes, so scanning one
                            // byte at a time down to 65536 bytes below the last possible start
                            // covers every position the record can have.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var record: r_2? = null
                            var commentByteCount = 0
                            do {
                                val source = com.bumptech.glide.d_2.l(fileHandle.h(scanOffset))
                                try {
                                    // A match on the signature at the current offset ends the
                                    // scan; otherwise the offset moves back by one byte and the
                                    // scan tries again.
                                    if (source.readIntLe() == 101010256) {
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntryCount = source.readShortLe().toInt() and 0xffff
                                        // Archives spread over several disks are rejected: both
                                        // disk numbers must be zero and the entry count on this
                                        // disk must equal the total.
                                        if (entryCount != totalEntryCount.toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // The four skipped bytes are the central directory size,
                                        // which is not needed here.
                                        source.skip(4L)
                                        // The offset is masked so a value at or above 2^31 stays
                                        // positive as a Long.
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        commentByteCount = source.readShortLe().toInt() and 0xffff
                                        record = r_2(entryCount, centralDirectoryOffset, commentByteCount)
                                        // The comment is read only to consume it; its text is not
                                        // kept.
                                        source.readUtf8(commentByteCount.toLong())
                                    }
                                } finally {
                                    source.close()
                                }
                                if (record != null) {
                                    break
                                }
                                scanOffset--
                            } while (scanOffset >= stopOffset)
                            // After the break, scanOffset still points at the start of the record
                            // found, which the locator lookup below relies on.
                            var eocd: r_2 = record
                                ?: throw IOException("not a zip: end of central directory signature not found")

                            // A zip64 locator may precede the record.
                            val zip64LocatorOffset = scanOffset - 20
                            // The locator, when present, takes the 20 bytes just before the end
                            // record.
                            if (zip64LocatorOffset > 0L) {
                                com.bumptech.glide.d_2.l(fileHandle.h(zip64LocatorOffset)).use { locator ->
                                    if (locator.readIntLe() == 117853008) {
                                        val diskWithZip64Record = locator.readIntLe()
                                        val zip64RecordOffset = locator.readLongLe()
                                        // The locator's total disk count must be 1 and the zip64
                                        // record must sit on disk 0, otherwise the archive counts
                                        // as spanned.
                                        if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        com.bumptech.glide.d_2.l(fileHandle.h(zip64RecordOffset)).use { zip64 ->
                                            val signature = zip64.readIntLe()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + os.b_2.c(101075792) +
                                                        " but was " + os.b_2.c(signature),
                                                )
                                            }
                                            // These 12 bytes hold the record's own size and two
                                            // version fields.
                                            zip64.skip(12L)
                                            val diskNumber = zip64.readIntLe()
                                            val diskWithCentralDir = zip64.readIntLe()
                                            val entryCount = zip64.readLongLe()
                                            if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 8-byte central directory size, leaving the
                                            // 64-bit offset to read next.
                                            zip64.skip(8L)
                                            val centralDirectoryOffset = zip64.readLongLe()
                                            // The zip64 values replace the 16- and 32-bit ones
                                            // from the end record, while the comment length found
                                            // by the scan is kept.
                                            eocd = r_2(entryCount, centralDirectoryOffset, commentByteCount)
                                        }
                                    }
                                }
                            }

                            // Read the central directory entries.
                            val centralDirectoryOffset = eocd.b
                            val entries = ArrayList<os.f_2>()
                            com.bumptech.glide.d_2.l(fileHandle.h(centralDirectoryOffset)).use { source ->
                                val entryCount = eocd.a
                                var index = 0L
                                while (index < entryCount) {
                                    val entry = os.b_2.d(source)
                                    // Each entry's local header has to lie before the central
                                    // directory; any entry pointing at or past it fails the whole
                                    // archive.
                                    if (entry.g >= centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Only entries accepted by je.e_2.q on their a field are
                                    // indexed; the rest are still read so the source stays aligned
                                    // with the next entry.
                                    if (je.e_2.q(entry.a)) {
                                        entries.add(entry)
                                    }
                                    index++
                                }
                            }
                            val entriesByPath = os.b_2.b(entries)
                            ns.k0_2(zipPath, fileSystem, entriesByPath)
                        }
                        // The archive's root is the zip file system taken at os.e_2.e.
                        root = qp.k(zipFileSystem, os.e_2.e)
                    }
                }

                if (root != null) {
                    jarRoots.add(root)
                }
            }

            // Both root lists are handed to rp.o_2.z0 and its result is the branch's value.
            rp.o_2.z0(jarRoots, fileRoots)
        }

        16 -> {
            val h = (target as f0_2).g as MutableState<Boolean>
            // The c callback runs only while the h flag is false.
            if (!h.value) {
                val f = target.c
                f?.l()
            }
            Unit
        }

        17 -> {
            val layoutState = (target as n1_2).a()
            val layoutNode = layoutState.b
            val childCount = ((layoutNode.o() as j1.b_2<*>).c as j1.e_2<*>).d
            // The stored count o is compared with the node's current child count, and nothing is
            // done while they agree.
            if (layoutState.o != childCount) {
                // Flags every value stored in the map.
                val map = layoutState.g
                val values = map.c
                val metadata = map.a
                // Each metadata Long packs eight one-byte slots, and the value for slot s of group
                // g sits at index g * 8 + s.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = metadata[groupIndex]
                        // A group is walked only when this masked value differs from the
                        // all-high-bits constant; inside it, a low byte below 128 marks an
                        // occupied slot.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Example: for any group before lastIndex the difference is negative,
                            // its inverse is non-negative, the shift gives 0 and slotCount is 8;
                            // at groupIndex equal to lastIndex the inverse is -1, the shift gives
                            // 1 and slotCount is 7.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    (values[(groupIndex shl 3) + slotIndex] as f0_2).d = true
                                }
                                slot = slot shr 8
                            }
                            // A group with fewer than 8 slots is the last one, so the walk stops
                            // there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // With h set, V is called only when G.e is false; without h, X is called only when
                // q() is false.
                if (layoutNode.h != null) {
                    if (!layoutNode.G.e) {
                        h0_2.V(layoutNode, false, 7)
                    }
                } else if (!layoutNode.q()) {
                    h0_2.X(layoutNode, false, 7)
                }
            }
            Unit
        }

        18 -> (target as Function0<*>).invoke()

        19 -> ((target as l).s as MutableState<*>).value as ab.i_2

        20 -> {
            val manager = target as r2.d_2
            val modifierNodeKeys = manager.c
            val modifierNodes = manager.b
            val layoutNodeKeys = manager.e
            // f is cleared before the queues are drained.
            manager.f = false
            // A HashSet collects the nodes, so a node reached through several keys still gets t0
            // only once.
            val nodesToUpdate = HashSet<s2.c_2>()
            val layoutNodes = manager.d
            val layoutNodeItems = layoutNodes.b
            val layoutNodeCount = layoutNodes.d
            // Items and keys are parallel lists: the key at index i belongs to the node at index
            // i, which is why both are cleared together.
            for (i in 0 until layoutNodeCount) {
                val node = layoutNodeItems[i] as h0_2
                val key = layoutNodeKeys.b[i] as r2.g_2
                // For layout nodes the modifier node in F.g is the one passed on, and only while
                // it is attached.
                if ((node.F.g as t1.s_2).isAttached) {
                    r2.d_2.b(node.F.g as t1.s_2, key, nodesToUpdate)
                }
            }
            layoutNodes.g()
            layoutNodeKeys.g()
            val modifierNodeItems = modifierNodes.b
            val modifierNodeCount = modifierNodes.d
            for (i in 0 until modifierNodeCount) {
                val node: t1.s_2 = modifierNodeItems[i] as s2.c_2
                val key = modifierNodeKeys.b[i] as r2.g_2
                if (node.isAttached) {
                    r2.d_2.b(node, key, nodesToUpdate)
                }
            }
            modifierNodes.g()
            modifierNodeKeys.g()
            // t0 runs only after both queues are emptied, so the updates do not land while those
            // lists are being drained.
            for (node in nodesToUpdate) {
                node.t0()
            }
            Unit
        }

        21 -> {
            val decoder = target as ra.d_2
            val options = BitmapFactory.Options()
            val decodeOptions = decoder.b
            val imageSource = decoder.a
            val safeSource = at.v_2(imageSource.h())
            val bufferedSource = com.bumptech.glide.d_2.l(safeSource)

            // First pass reads only the image bounds.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(ns.g_2(bufferedSource.d(), 1), null, options)
            // The stream wrapper records a read failure in c; it is checked after every pass so a
            // broken stream surfaces as that exception rather than as missing bounds or a null
            // bitmap.
            val boundsException = safeSource.c as Exception?
            if (boundsException != null) {
                throw boundsException
            }
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            val exifPolicy = u2.c(2)
            // Policy 0 never reads EXIF, 1 reads it only for MIME types listed in h_2.a, and 2
            // always reads it.
            val readsExif = when (exifPolicy) {
                0 -> false
                1 -> outMimeType != null && h_2.a.contains(outMimeType)
                2 -> true
                else -> throw androidx.fragment.app.g0_2()
            }
            val exifData = if (readsExif) {
                val exifInterface = q5.g_2(md.a_2(ns.g_2(bufferedSource.d(), 1)))
                val orientation = exifInterface.c()
                // Orientation values follow the EXIF standard; for example 7 counts as flipped and
                // maps to 90 degrees, so the image is mirrored and then rotated.
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val degrees = when (exifInterface.c()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ra.f_2(flipped, degrees)
            } else {
                ra.f_2.c
            }
            val rotationDegrees = exifData.b
            val isFlipped = exifData.a
            val exifException = safeSource.c as Exception?
            if (exifException != null) {
                throw exifException
            }

            options.inMutable = false
            val colorSpace = decodeOptions.c
            val context = decodeOptions.a
            val size = decodeOptions.d
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = decodeOptions.h
            var config = decodeOptions.b
            // Flip and rotation draw through a software Canvas, which does not accept hardware
            // bitmaps, so such decodes are forced to ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // With option g set, JPEG data, which carries no alpha, is decoded as RGB_565, halving
            // the bytes per pixel.
            if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            val f16Config = Bitmap.Config.RGBA_F16
            // A source reported as RGBA_F16 keeps that config unless a hardware bitmap was asked
            // for.
            options.inPreferredConfig = if (outConfig == f16Config && config != Bitmap.Config.HARDWARE) f16Config else config

            val metadata = imageSource.d()
            // When size equals bb.e_2.c, ra.l metadata decodes at full size, scaled only from its
            // stored density to the screen density.
            if (metadata is ra.l && size == bb.e_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.a
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                if (outWidth > 0) {
                    val outHeight = options.outHeight
                    if (outHeight > 0) {
                        // Width and height are swapped for 90 and 270 degrees, because the target
                        // size applies to the image after rotation.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = decodeOptions.e
                        val dstWidth = if (size == bb.e_2.c) srcWidth else fb.d_2.d(size.a, scale)
                        val dstHeight = if (size == bb.e_2.c) srcHeight else fb.d_2.d(size.b, scale)
                        // Example: for a 4000x3000 source and a 1000x1000 target, the ratios are
                        // highestOneBit(4) = 4 and highestOneBit(3) = 2.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        // Mode 0 takes the smaller ratio, so in the example the sample size is 2;
                        // mode 1 takes the larger, giving 4.
                        var sampleSize = when (u2.c(scale)) {
                            0 -> Math.min(widthRatio, heightRatio)
                            1 -> Math.max(widthRatio, heightRatio)
                            else -> throw androidx.fragment.app.g0_2()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // Continuing the example with sample 2: widthPercent = 1000 / 2000 = 0.5
                        // and heightPercent = 1000 / 1500 ≈ 0.667.
                        val widthPercent = dstWidth / (srcWidth / sample)
                        val heightPercent = dstHeight / (srcHeight / sample)
                        // Mode 0 takes the larger of the two, about 0.667, so the sampled image
                        // still covers the target; mode 1 takes the smaller.
                        var multiplier = when (u2.c(scale)) {
                            0 -> Math.max(widthPercent, heightPercent)
                            1 -> Math.min(widthPercent, heightPercent)
                            else -> throw androidx.fragment.app.g0_2()
                        }
                        // With option f set, the image is never enlarged beyond its sampled size.
                        if (decodeOptions.f && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val unscaled = multiplier == 1.0
                        options.inScaled = !unscaled
                        if (!unscaled) {
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity; pinning one
                                // side at Int.MAX_VALUE keeps that ratio close to the multiplier,
                                // e.g. 0.667 gives a target density of about two thirds of
                                // MAX_VALUE.
                                options.inDensity = gq.a_2.G(Int.MAX_VALUE / multiplier)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = gq.a_2.G(Int.MAX_VALUE * multiplier)
                            }
                        }
                    } else {
                        // Bounds that are zero or missing turn sampling and scaling off.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }

            // The last decode reads through the same buffered source, and use closes it
            // afterwards.
            val decodedBitmap = bufferedSource.use {
                BitmapFactory.decodeStream(ns.g_2(it, 1), null, options)
            }
            val decodeException = safeSource.c as Exception?
            if (decodeException != null) {
                throw decodeException
            }
            var bitmap: Bitmap = decodedBitmap
                ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            // The bitmap density is set to the screen density so that drawing it does not rescale
            // it again.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Apply the EXIF flip and rotation.
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                val left = rect.left
                // Example: rotating a 400x200 bitmap by 90 degrees about its center maps the rect
                // to left 100, top -100, so it is shifted by (-100, 100) into a 200x400 output.
                if (left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-left, -rect.top)
                }
                val outputBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(outputBitmap).drawBitmap(bitmap, matrix, ra.g_2.a)
                // The original is recycled once it has been drawn into the output and is no longer
                // used.
                bitmap.recycle()
                bitmap = outputBitmap
            }
            val drawable = BitmapDrawable(context.resources, bitmap)
            // The flag is true when sampling or density scaling changed the size.
            ra.e_2(drawable, options.inSampleSize > 1 || options.inScaled)
        }

        22 -> {
            val prevDimens = (target as h0_2).G
            prevDimens.p.A = true
            prevDimens.q?.u = true
            Unit
        }

        23 -> {
            val block = target as Function1<Any?, *>
            val scope = f1_2.K
            // The outline is built after the block runs, so it reflects the shape and sizes the
            // block left in the shared scope f1_2.K.
            block.invoke(scope)
            scope.w = scope.p.createOutline(scope.r, scope.t, scope.s)
            Unit
        }

        24 -> {
            // Calls tq.b0_2.i with the holder's d and a null second argument.
            tq.b0_2.i((target as CancellableScopeHolder).d, null)
            Unit
        }

        25 -> Unit

        26 -> {
            ((target as kotlin.jvm.internal.d0_2).b as Function0<*>).invoke()
            Unit
        }

        27 -> {
            val value = target as t9.k
            val hi = value.b
            val mi = value.c
            val lo = value.d
            // Joins three 32-bit parts into one number: hi shifted by 64, mi by 32, then lo; for
            // example hi 1, mi 0 and lo 2 give 2^64 + 2.
            BigInteger.valueOf(hi.toLong()).shiftLeft(32)
                .or(BigInteger.valueOf(mi.toLong()))
                .shiftLeft(32)
                .or(BigInteger.valueOf(lo.toLong()))
        }

        28 -> {
            val popup = target as v3.s_2
            val coordinates = v3.s_2.d(popup)
            // True only when coordinates exist, their g() is true and the popup content size is
            // known.
            coordinates != null && coordinates.g() && popup.popupContentSize != null
        }

        else -> {
            val tracker = target as v9.h0_2
            // When c is set, API level 31 and above uses v9.g0_2.a on b and older levels return
            // g2_2.b; without c the result is g2_2.c.
            if (tracker.c != null) {
                if (Build.VERSION.SDK_INT >= 31) {
                    v9.g0_2.a(tracker.b)
                } else {
                    g2_2.b
                }
            } else {
                g2_2.c
            }
        }
    }
}
