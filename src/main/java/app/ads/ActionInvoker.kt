/*
 * Packs many unrelated no-argument actions into one function object: index picks a branch of
 * invoke, and first and second hold that branch's two operands. The operands are cast only when
 * invoke runs, so a wrong pairing fails with ClassCastException at call time. Branches 0 to 3 run
 * a stored action and then one listener of a DisplayCallbacks, RewardedCallbacks or
 * StandardFullscreenCallbacks bundle. Other branches log purchases, start activities, open links,
 * walk sets and slot tables, or build descriptors and name-to-index maps. Side-effect branches
 * return Unit and the rest return a computed value.
 */
package app.ads

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.g0_2

import app.dispatch2.m0_2

import b1.f1_2
import b1.h1_2

import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Jn
import com.inmobi.media.Kn
import com.inmobi.media.Qo
import com.inmobi.media.Ro
import com.inmobi.media.w5

import d3.i0_2
import d3.k0_2

import h1.a2_2
import h1.b1_2
import h1.i2_2
import h1.x1_2
import h1.y1_2

import l0.n0_2

import dispatch.i1_2

import app.serial.c1_2

import premium.PremiumScreenModel

import purchase.PurchaseScreenModel

import q0.h0_2
import q0.r1_2
import q0.u0_2
import q0.u1_2
import q0.z0_2

import q2.y0_2

import s2.j0_2

import t2.s0_2

import w.f0_2

import wh.t1_2

import analytics.AnalyticsManager
import d3.a
import k0.d
import nr.d
import nr.e
import nr.f
import nr.getKind
import qr.names

/**
 * Implements () -> Any? so one instance can be handed to anything that expects a no-argument
 * callback.
 */
class ActionInvoker : () -> Any? {

    /**
     * Selects the branch of invoke. The two-operand constructors fix it at 27 or 6, and the
     * three-argument one takes any value. Values outside 0 to 28 fall to the last branch.
     */
    val index: Int

    /**
     * Operands of the chosen branch, together with second; their types vary per branch and are
     * checked only by the casts inside invoke.
     */
    val first: Any?

    val second: Any?

    constructor(state: u1_2, range: d3.e_2, uriHandler: s0_2) {
        // Builds branch 27, which opens the annotation of range through uriHandler.
        this.index = 27
        this.first = range
        this.second = uriHandler
    }

    /**
     * Builds branch 6, which launches block in scope; block must also be a wp.i_2, or the cast on
     * the next line throws.
     */
    constructor(scope: tq.z_2, block: (Any?) -> Any?) {
        this.index = 6
        this.first = scope
        this.second = block as wp.i_2
    }

    /**
     * General constructor; the caller must pair index with operands of exactly the types that its
     * branch casts to.
     */
    constructor(index: Int, first: Any?, second: Any?) {
        this.index = index
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        return when (index) {
            // Branches 0 to 3 call the listener only after the action returns, so an action that
            // throws skips the listener.
            0 -> {
                val action = first as AdEventAction
                val callbacks = second as DisplayCallbacks
                action.invoke()
                callbacks.onAdOpened.invoke()
                Unit
            }
            1 -> {
                val action = first as AdEventAction
                val callbacks = second as RewardedCallbacks
                action.invoke()
                callbacks.onAdClick.invoke()
                Unit
            }
            2 -> {
                val action = first as () -> Any?
                val callbacks = second as StandardFullscreenCallbacks
                action.invoke()
                callbacks.onAdClosed.invoke()
                Unit
            }
            3 -> {
                val action = first as AdEventAction
                val callbacks = second as StandardFullscreenCallbacks
                action.invoke()
                callbacks.onAdClick.invoke()
                Unit
            }
            4 -> {
                val node = first as b0.p_2
                val drawScope = second as j0_2
                // Replaces node.j with the outline that node.e creates from drawScope.b.c(), the
                // scope's layout direction and the scope itself.
                node.j = node.e.createOutline_Pq9zytI(drawScope.b.c(), drawScope.getLayoutDirection(), drawScope)
                Unit
            }
            5 -> {
                (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = s2.f_2.i(second as m0_2?, y0_2.a)
                Unit
            }
            6 -> {
                val scope = first as tq.z_2
                val block = second as wp.i_2
                // Wraps block in LaunchedBlock and hands it to scope through tq.b0_2.z; invoke
                // itself returns Unit.
                tq.b0_2.z(scope, null, LaunchedBlock(block as (Any?) -> Any?, null), 1)
                Unit
            }
            7 -> {
                // Magnifier center for the selection handle being dragged
                val manager = first as f1_2
                // Only the high 32 bits of this value are read, as an int halved in the distance
                // test at the end.
                val magnifierSize = ((second as b1_2).getValue() as r3.l).a
                val dragPosition = manager.k()
                // Unspecified offset (both coordinates NaN)
                var center = 9205357640488583168L
                // Any missing piece leaves center at its initial value: no drag position, null or
                // empty text, no handle, or no state, layout or text.
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val text = manager.n()
                    if (text != null && text.c.length != 0) {
                        val handle = (manager.q as i2_2).getValue() as h0_2?
                        val handleCase: Int
                        if (handle == null) {
                            handleCase = -1
                        } else {
                            // Maps the handle's ordinal to 1, 2 or 3 through the switch table; a
                            // null handle gives -1 and skips the computation.
                            handleCase = h1_2.`$SwitchMap$q0$h0_2`[handle.ordinal]
                        }
                        if (handleCase != -1) {
                            val selectionOffset: Long
                            // Cases 1 and 2 take the high 32 bits of o().b and case 3 the low 32
                            // bits, so o().b = (5 shl 32) or 9 gives offset 5 or 9; any other case
                            // throws g0_2.
                            if (handleCase != 1 && handleCase != 2) {
                                if (handleCase != 3) {
                                    throw g0_2()
                                }
                                selectionOffset = manager.o().b and 0xffffffffL
                            } else {
                                selectionOffset = manager.o().b shr 32
                            }
                            val offset = selectionOffset.toInt()
                            val state: u0_2? = manager.d
                            if (state != null) {
                                val layoutProxy: r1_2? = state.d()
                                if (layoutProxy != null) {
                                    val currentState: u0_2? = manager.d
                                    if (currentState != null) {
                                        val untransformedText = currentState.a.a
                                        if (untransformedText != null) {
                                            // The offset goes through manager.b.b first and is
                                            // then passed to t1_2.l with bounds 0 and the
                                            // untransformed text length.
                                            val transformedOffset =
                                                t1_2.l(manager.b.b(offset), 0, untransformedText.c.length)
                                            // x is the float whose raw bits are the high 32 bits
                                            // of layoutProxy.d(position).
                                            val x = Float.fromBits((layoutProxy.d(position) shr 32).toInt())
                                            val layoutResult: i0_2 = layoutProxy.a
                                            val paragraph = layoutResult.b
                                            // The line holding the transformed offset supplies
                                            // lineStart and lineEnd; min and max are taken, so
                                            // their order does not matter.
                                            val line = paragraph.d(transformedOffset)
                                            val lineStart = layoutResult.d(line)
                                            val lineEnd = layoutResult.e(line)
                                            val clampedX =
                                                t1_2.k(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                            // Center is set only when r3.l.a reports the size
                                            // equal to 0L, or when x lies at most half the size's
                                            // high value from clampedX. With that value 100 and
                                            // clampedX 200, x = 250 sets it and x = 260 does not.
                                            if (r3.l.a(magnifierSize, 0L)
                                                    || !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)) {
                                                val lineTop = paragraph.f(line)
                                                // Middle of the line: with paragraph.f(line) = 10
                                                // and paragraph.b(line) = 30 it is (30 - 10) / 2 +
                                                // 10 = 20.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                // Puts clampedX's float bits in the high 32 bits and
                                                // centerY's in the low 32 bits. Masking the low half
                                                // stops a negative centerY's sign extension from
                                                // overwriting x.
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The packed Long, whether computed or left at its initial value, is passed to
                // z1.a_2, and that result is returned.
                z1.a_2(center)
            }
            8 -> {
                val screenModel = first as PurchaseScreenModel
                val sku = second as String?
                screenModel.analytics.logEvent("in_app_purchase", "sku", sku)
                Unit
            }
            9 -> {
                val screenModel = first as PremiumScreenModel
                val sku = second as String?
                screenModel.analytics.logEvent("in_app_purchase", "sku", sku)
                Unit
            }
            10 -> {
                val context: Context = first as AppCompatActivity
                val target = second as Class<*>?
                context.startActivity(Intent(context, target))
                Unit
            }
            11 -> {
                // Visits every element stored in the scatter set
                val set = first as f0_2
                val scope = second as h1.y_2
                // elements and metadata run in parallel: metadata word i covers elements i * 8 to
                // i * 8 + 7, one byte each, starting from the low byte.
                val elements = set.b
                val metadata = set.a
                // With metadata size 4, words 0 and 1 get 8 bytes, word 2 gets 7 and word 3 is
                // never read; a size below 2 visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skips a whole word in one test when the masked value matches, without
                        // looking at its bytes one by one.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 while i < lastIndex and 7 when i == lastIndex. For i -
                            // lastIndex = -1 the inverse is 0, and for 0 it is -1, whose top bit
                            // shifted down is 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Only a byte below 128, with its top bit clear, marks an element
                                // to visit; each shift brings the next byte down.
                                if ((0xffL and slot) < 128L) {
                                    scope.z(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 means the last word was just scanned, so the walk
                            // ends here.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        // Ends the walk when the last word was skipped by the mask test.
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                Unit
            }
            12 -> {
                // Returns the message text instead of throwing it; counter.element and format.b()
                // fill in the two numbers.
                val counter = first as kotlin.jvm.internal.Ref.IntRef
                val format = second as jr.h_2
                "Only found " + counter.element + " digits in a row, but need to parse " + format.b()
            }
            13 -> {
                val contentState = first as h1.f0_2
                val listState = second as k0.x_2
                val content = contentState.getValue() as k0.h_2
                val range = listState.d.f.getValue() as kq.h_2
                // The map is built from the current range of listState and from the content;
                // k0.i_2 receives all three, and its result is returned.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.e_2(range, content)
                k0.i_2(listState, content, keyIndexMap)
            }
            14 -> {
                val owner = first as q1.f_2?
                val parent = second as q1.d_2?
                n0_2(owner, rp.w_2.b, parent)
            }
            // Branches 15 and 18 to 22 pass both operands unchanged to a single call and return
            // its result.
            15 -> InMobiBanner.a(first as InMobiBanner?, second as ByteArray?)
            16 -> {
                val serialName = first as String?
                val type = second as lr.g_2?
                t1_2.g(serialName, nr.c_2.h, emptyArray<nr.g_2>(), lr.f_2(type, 0))
            }
            17 -> {
                val contentState = first as h1.f0_2
                val gridState = second as m0.b_2
                val content = contentState.getValue() as m0.o_2
                val range = (gridState.d.f as l0.z_2).getValue() as kq.h_2
                // Same steps as branch 13, for the grid state and m0.p_2.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.e_2(range, content)
                m0.p_2(gridState, content, keyIndexMap)
            }
            18 -> Kn.a(first as View?, second as Jn?)
            19 -> Ro.a(first as View?, second as Qo?)
            20 -> com.inmobi.media.c_2.a(first as com.inmobi.media.c_2?, second as w5?)
            21 -> com.inmobi.media.q_2.a(first as Context?, second as com.inmobi.media.k?)
            22 -> (first as nq.m_2).a(second as CharSequence?)
            23 -> {
                val serializer = first as lr.a_2
                val serialName = second as String?
                var descriptor: c1_2? = serializer.c as pr.y_2?
                if (descriptor == null) {
                    // A descriptor is built here only when serializer.c is null: from serialName
                    // and the constant count, with each constant's name added by j(name, false) in
                    // array order.
                    val values = serializer.b as Array<Enum<*>>
                    val length = values.size
                    descriptor = pr.y_2(serialName, length)
                    for (value in values) {
                        descriptor.j(value.name, false)
                    }
                }
                // Returns serializer.c unchanged when it is set, and otherwise the descriptor just
                // built.
                descriptor
            }
            24 -> {
                val serialName = first as String?
                val serializer = second as lr.a_2?
                t1_2.g(serialName, nr.k.j, emptyArray<nr.g_2>(), li.h_2(serializer, 23))
            }
            25 -> {
                val value = first as j3.u_2
                val state = second as b1_2
                // The state is written only when k0_2.b finds b different or c differs, so an
                // equal value causes no write.
                if (!k0_2.b(value.b, (state.getValue() as j3.u_2).b)
                        || value.c != (state.getValue() as j3.u_2).c) {
                    state.setValue(value)
                }
                Unit
            }
            26 -> {
                // A null holder returns second unchanged.
                val holder = first as u1_2?
                var text = second as d3.g_2?
                if (holder != null) {
                    val changes: SnapshotStateList<*> = holder.c
                    val result: d3.g_2?
                    if (changes.isEmpty()) {
                        // With no pending changes, the holder's current value is reused as is.
                        result = holder.b
                    } else {
                        // Otherwise a builder seeded with holder.b receives each change in list
                        // order, so later changes act on the result of earlier ones.
                        val builder = z0_2(holder.b)
                        val size = changes.size
                        for (i in 0 until size) {
                            (changes.get(i) as (Any?) -> Any?).invoke(builder)
                        }
                        result = builder.b
                    }
                    // The result is stored back even when null; only a non-null result replaces
                    // the returned text, otherwise second is returned.
                    holder.b = result
                    if (result != null) {
                        text = result
                    }
                }
                text
            }
            27 -> {
                val range = first as d3.e_2
                val uriHandler = second as s0_2
                // Only a d3.l annotation is opened; a null or any other annotation does nothing.
                val annotation = range.a as d3.m_2?
                if (annotation is d3.l) {
                    // This catch also swallows IllegalArgumentException from any other call in the
                    // block.
                    try {
                        val url = annotation.a
                        try {
                            val context = uriHandler.a
                            val uri = Uri.parse(url)
                            context.startActivity(Intent("android.intent.action.VIEW", uri))
                        } catch (e: ActivityNotFoundException) {
                            // When no activity handles the link, the error is rethrown with a
                            // message built from url, and the outer catch drops it, so the tap has
                            // no effect.
                            val message = i1_2.d('.', "Can't open ", url)
                            throw IllegalArgumentException(message, e)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                }
                Unit
            }
            28 -> {
                val descriptor = first as nr.g_2
                val json = second as qr.c_2
                // LinkedHashMap keeps names in the order they are met; each name maps to the index
                // of the element that declares it.
                val map: MutableMap<String, Int> = LinkedHashMap()
                rr.u_2.p(descriptor, json)
                val count = descriptor.d()
                for (i in 0 until count) {
                    val annotations = descriptor.f(i) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is qr.s_2) {
                            list.add(annotation)
                        }
                    }
                    // An element takes part only if it carries exactly one qr.s_2 annotation;
                    // zero, two or more are ignored.
                    val jsonNames = (if (list.size == 1) list.get(0) else null) as qr.s_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names()
                        if (names != null) {
                            for (name in names) {
                                val usage: String
                                // The message calls the element an enum value when the
                                // descriptor's kind is nr.j_2.g, and a property otherwise.
                                if (descriptor.getKind() == nr.j_2.g) {
                                    usage = "enum value"
                                } else {
                                    usage = "property"
                                }
                                // A taken name throws lr.l naming both elements. If element 0
                                // lists a and b and element 2 lists b, the throw comes at element
                                // 2's b and cites element 0. A name repeated within one element
                                // also throws.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + usage + " " + descriptor.e(i) +
                                            " is already one of the names for " + usage + " " +
                                            descriptor.e((rp.a0_2.m0(name, map) as Number).toInt()) + " in " + descriptor
                                    throw lr.l(message)
                                }
                                map.put(name, i)
                            }
                        }
                    }
                }
                // An empty map is replaced by rp.w_2.b.
                if (!map.isEmpty()) map else rp.w_2.b
            }
            else -> {
                // Source information of the group whose node or slot holds the value
                val composition = (first as s1.b_2).b
                val table: y1_2 = composition.c
                val collecting = composition.C
                // rp.v_2.b is returned when collecting is off or when no group or slot holds
                // second.
                var result: Any? = rp.v_2.b
                if (collecting) {
                    var location: s1.g_2? = null
                    val reader: x1_2 = table.d()
                    var group = 0
                    try {
                        // Groups are scanned in index order, and the search stops at the first
                        // match, with a group's node checked before its slots.
                        search@ while (group < table.c) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                // A match is second itself or an h1.u1_2 whose a is second; a node
                                // match records a null slot.
                                if (node === second || (node as? h1.u1_2)?.a === second) {
                                    location = s1.g_2(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val dataStart = a2_2.c(group, groups)
                            val next = group + 1
                            // groups holds five ints per group. The slots end at the next group's
                            // fifth int, at next * 5 + 4, or at reader.e for the last group. For
                            // group 3 that is groups[24] minus dataStart.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.h(group, slot)
                                if (value === second || (value as? h1.u1_2)?.a === second) {
                                    location = s1.g_2(group, slot)
                                    break@search
                                }
                                slot++
                            }
                            group = next
                        }
                    } finally {
                        // reader.c() runs in finally, so it is called even when the scan throws.
                        reader.c()
                    }
                    if (location != null) {
                        val foundGroup = location.a
                        val foundSlot = location.b
                        // composition.C is checked again before a second reader, released the same
                        // way, reads the source information at the found location.
                        if (composition.C) {
                            val sourceReader: x1_2 = table.d()
                            try {
                                result = k2.c_2.Q(sourceReader, foundGroup, foundSlot)
                            } finally {
                                sourceReader.c()
                            }
                        }
                        // The looked-up collection is combined with composition.D() by rp.o_2.z0,
                        // and that becomes the return value.
                        val collection = result as Collection<*>?
                        result = rp.o_2.z0(composition.D() as Iterable<*>?, collection)
                    }
                }
                result
            }
        }
    }
}

/** Logs [name] with one parameter; a missing [value] leaves the parameter out. */
private fun AnalyticsManager.logEvent(name: String, paramName: String, value: String?) {
    if (value != null) logEvent(name, paramName, value) else logEvent(name)
}

