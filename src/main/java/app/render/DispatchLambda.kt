/*
 * Routes many one-argument callbacks through one class: the opcode given at construction picks the
 * branch of invoke that runs, and captured is cast to the type that branch expects, so a
 * mismatched pair fails with a ClassCastException only when invoked. The branches cover
 * graphics-layer property copying, content updates, list and registry appends, view filtering,
 * future completion, I/O failure flags, float state updates, transaction-wrapped drawing,
 * alignment tracking, entry detaching and tree traversal. Each branch returns from inside its run
 * block, and any opcode outside 0 to 28 falls to the shadow-layer branch.
 */
package app.render

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import app.render.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.LocalConfiguration
import app.ads2.FloatState
import app.ads2.SliderStateHolder
import app.alignment.AlignmentKey
import app.channels.SignalChannel
import app.collections.Registry
import app.compose.DisposeAction
import app.content.AdContext
import app.content.ContentSource
import app.content.ContentTarget
import app.content.ContentUpdater
import app.content.ResourceRequest
import app.draw.Component
import app.draw.DrawScope
import app.drawing.AdDrawState
import app.events.Event
import app.files.FileOwner
import app.flow.FileSource
import app.flow.FlowError
import app.flow.FlowHolder
import app.flow.FlowResource
import app.input.ContinuationHolder
import app.io.Signal
import app.layout.Disposable
import app.layout.Hub
import app.layout.LayoutNode
import app.layout.Tracker
import app.layout.TraversalResult
import app.layout.TreeTraversal
import app.modifier.ModifierNode
import app.motion.ObservedHolder
import app.nodes.Entry
import app.platform.Holder
import app.platform.Observer
import app.platform.OnceGuard
import app.platform.ResourceLoader
import app.platform.Subscription
import app.resolve.ElementList
import app.resolve.ElementMap
import app.resolve.ElementSet
import app.resolve.Resolver
import app.runtime.ComposeSource
import app.runtime.ObservableState
import app.runtime.StateHolder
import app.session.DrawSession
import app.state.FloatProvider
import app.storage.Stream
import app.traversal.TraversalOwner
import app.tree.Node
import app.util.SharedBytes
import app.view.ViewAttributes
import app.view.ViewSupport
import kotlin.jvm.internal.Lambda
import paragraph.style.StyleChange
import paragraph.style.StyleTracker
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * One-argument lambda whose body is selected by [opcode] and which works on [captured].
 */
public class DispatchLambda(public val captured: Any?, public val opcode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(param1: Any?): Any? {
        when (opcode) {
                // Copies scale, alpha, shadow elevation, transform origin, shape, clip, ambient
                // shadow color and blend mode from the state onto the layer, while translation and
                // rotation are always set to zero and the render effect to null, whatever the
                // state holds.
                0 -> run { val scope = param1 as GraphicsScope
                val state = captured as GraphicsLayerState
                    val scale = state.scaleX
                    val l = scope as ReusableLayerScope
                    l.scaleX(scale)
                    l.scaleY(state.scaleY)
                    l.alpha(state.alpha)
                    l.translationX(0f)
                    l.translationY(0f)
                    l.shadowElevation(state.shadowElevation)
                    l.rotationX(0f)
                    l.rotationY(0f)
                    l.rotationZ(0f)
                    val cd = state.cameraDistance
                    // Camera distance and compositing strategy are written as plain fields rather
                    // than through setters, so the dirty bit is raised by hand, and only when the
                    // value actually changes; an equal value leaves the flags as they were.
                    if (l.cameraDistance != cd) {
                        l.dirtyFlags = l.dirtyFlags or 0x800
                        l.cameraDistance = cd
                    }
                    l.transformOrigin(state.transformOrigin)
                    l.shape(state.shape)
                    l.clip(state.clip)
                    l.renderEffect(null)
                    l.ambientShadowColor(state.ambientShadowColor)
                    l.blendMode(state.blendMode)
                    val cs = state.compositingStrategy
                    if (l.compositingStrategy != cs) {
                        l.dirtyFlags = l.dirtyFlags or 0x80000
                        l.compositingStrategy = cs
                    }; return Unit }
                // Pushes the source's current content into the target through the shared updater.
                1 -> run { ContentUpdater.update(param1 as ContentTarget, (captured as ContentSource).content); return Unit }
                // Appends the provider's current value and returns true, as a list add does; the
                // provider's result must be a Float for the cast to succeed.
                2 -> run { (param1 as MutableList<Float>).add((captured as FloatProvider).invoke() as Float); return true }
                // Acts as a filter predicate over map entries: true only when the name derived
                // from the entry's View is among the captured names.
                3 -> run { val n = param1 as Map.Entry<*, *>
                val value = n.value as View
                ViewSupport.viewCache
                return (captured as Collection<Any?>).contains(ViewAttributes.nameOf(value)) }
                // Completion handler: a null throwable requires the captured future to be done
                // already, a cancellation cancels it with interruption, and any other error is
                // handed on as its cause when it has one, else as itself.
                4 -> run { val t = param1 as Throwable?
                captured as androidx.work.l
                if (t == null) require(captured.b.isDone) else if (t is CancellationException) captured.b.cancel(true) else captured.b.i(t.cause ?: t); return Unit }
                // On an I/O failure only marks the signal aborted; the exception itself is not
                // inspected.
                5 -> run { param1 as IOException
                captured as Signal; SharedBytes.value; captured.aborted = true; return Unit }
                // Adds the delta to the slider's float state, so calls accumulate: 0.5 followed by
                // deltas 0.25 and -0.1 ends at 0.65.
                6 -> run { val state = (captured as SliderStateHolder).floatState
                state.value += (param1 as Number).toFloat(); return Unit }
                // Mirrors the observed state's numeric value into the float state, so an Int or
                // Double source is narrowed with toFloat.
                7 -> run { val n = param1 as ObservedHolder
                captured as FloatState; captured.value = ((n.state as ObservableState).value as Number).toFloat(); return Unit }
                8 -> run { val scope = param1 as DrawScope
                captured as AdDrawState
                val cotl = captured.activeTrigger
                // The transactional path runs only when an acknowledgement is pending, the state
                // is visible and a trigger exists; it upserts the trigger with 1 before rendering,
                // and any other combination renders directly.
                if (captured.pendingAck && captured.visible && cotl != null) {
                    val owner = scope.session()
                    val sp = owner.savepoint()
                    owner.db().beginTx()
                    // The finally block ends the transaction and rolls back to the savepoint taken
                    // before it began, even when render throws.
                    try {
                        val ctx = (owner.owner as AdContext).session as DrawSession
                        ctx.db().upsert(cotl, 1)
                        captured.render(scope)
                    } finally {
                        owner.db().endTx()
                        owner.rollbackTo(sp)
                    }
                } else {
                    captured.render(scope)
                }; return Unit }
                // Records the change before notifying the optional listener, so the listener sees
                // a tracker that already holds it.
                9 -> run { val e = param1 as StyleChange
                captured as StyleTracker; captured.record(e); captured.listener?.invoke(e); return Unit }
                // A non-null cause reaches the channel as a FlowError before the resource is
                // closed; checking isInitialized first means closing never creates the lazy
                // resource just to close it.
                10 -> run { val t = param1 as Throwable?
                captured as FlowHolder; val lz = captured.lazy; if (t != null) captured.channel.trySend(FlowError(t)); if (lz.isInitialized()) (lz.value as FlowResource).close(); return Unit }
                11 -> run { param1 as File; return FileSource((captured as FileOwner).root, param1) }
                // Resumes the pending continuation with the error and then clears it, so a later
                // call finds no continuation and does nothing.
                12 -> run { val t = param1 as Throwable?
                val lz = captured as ContinuationHolder; lz.continuation?.resumeWithException(t); lz.continuation = null; return Unit }
                // For a placed node, refreshes a dirty lookup, records each of its alignment lines
                // against its own frame, then climbs parent frames up to the root's frame
                // re-recording each ancestor's counts; a frame below the root without a parent
                // throws at the !! assertion.
                13 -> run { val node = param1 as LayoutNode
                captured as Tracker
                if (node.isPlaced) {
                    if (node.lookup().dirty) node.reset()
                    for (entry in node.lookup().map.entries) Tracker.record(captured, entry.key as AlignmentKey, (entry.value as Number).toInt(), node.frame())
                    var wd = node.frame().parent!!
                    while (wd != (captured.root as LayoutNode).frame()) {
                        for (key in captured.mapFor(wd).keys) Tracker.record(captured, key as AlignmentKey, captured.countOf(wd, key), wd)
                        wd = wd.parent!!
                    }
                }; return Unit }
                // Adds the event to the registry and returns true, as a collection add would.
                14 -> run { val t = param1 as Event
                captured as Registry; captured.add(t); return true }
                15 -> run { param1 as IOException
                captured as Stream; captured.closed = true; return Unit }
                16 -> run { val pn = param1 as ResourceRequest
                captured as Resolver; return captured.resolve(pn.key) }
                17 -> run { param1 as ResourceRequest; return ResourceLoader.load(param1, captured as Resources) }
                // Stores a copy of the incoming configuration, so later changes to the caller's
                // object do not reach the state holder.
                18 -> run { val t = param1 as Configuration
                captured as StateHolder; val configuration = Configuration(t); LocalConfiguration; captured.value = configuration; return Unit }
                // Ignores the source and returns a dispose action for the holder built with the
                // fixed argument 6.
                19 -> run { param1 as ComposeSource; return DisposeAction(captured as Holder, 6) }
                // The compareAndSet on the shared guard lets only the first call across all
                // instances emit; every later call returns without emitting.
                20 -> run { if (OnceGuard.fired.compareAndSet(false, true)) (captured as SignalChannel).emit(Unit); return Unit }
                // Hands the session's database handle and its state, cast to AdDrawState, to the
                // observer's optional action; nothing runs when the action is null.
                21 -> run { val scope = param1 as DrawScope
                captured as Observer
                val owner = scope.session()
                val disp = owner.db()
                captured.action?.invoke(disp, scope.session().state as AdDrawState); return Unit }
                22 -> run { val t = param1 as Entry
                // Detaches the entry from any parent, removes the first equal item found by a
                // linear scan over the first count slots, then calls onEmpty whenever the count is
                // zero afterwards, which includes a registry that was already empty and held no
                // match.
                t.parent?.let { t.detach(it); t.parent = null }; captured as Subscription; var i0 = -1; val arr = captured.registry.items; val nn = captured.registry.count; for (i in 0 until nn) if (arr[i] == t) { i0 = i; break }; if (i0 >= 0) captured.registry.removeAt(i0); if (captured.registry.count == 0) captured.onEmpty(); return Unit }
                23 -> run { val i = param1 as Node
                captured as Hub; captured.attach(i); return Unit }
                // In these toString helpers an element that is the collection itself prints as
                // "(this)", so a collection containing itself does not recurse without end.
                24 -> run { if (param1 !== captured as ElementList) return param1.toString(); return "(this)" }
                25 -> run { if (param1 !== captured as ElementSet) return param1.toString(); return "(this)" }
                26 -> run { if (param1 !== captured as ElementMap) return param1.toString(); return "(this)" }
                // An unattached node skips its subtree; an attached one first visits its child
                // with a new visitor of the same opcode, descends into the child's descendants
                // only when that visit returns ContinueTraversal, and only then clears the node's
                // child and sibling links.
                27 -> run { val node = param1 as ModifierNode
                val rt: TraversalResult
                if (!node.node.isAttached) rt = TraversalResult.SkipSubtreeAndContinueTraversal else {
                    val child = node.child
                    if (child != null) {
                        val visitor = DispatchLambda(captured as TraversalOwner, 27)
                        if (visitor.invoke(child) == TraversalResult.ContinueTraversal) TreeTraversal.visitDescendants(child, visitor)
                    }
                    node.child = null; node.sibling = null; rt = TraversalResult.ContinueTraversal
                }; return rt }
                // The callback receives the component before it is disposed, so it sees it still
                // live.
                28 -> run { val c = param1 as Component
                captured as Callback; captured.invoke(c); (c as Disposable).dispose(); return Unit }
                else -> run { val scope = param1 as GraphicsScope
                captured as ShadowGraphicsLayerElement
                    val scale = captured.a
                    val l = scope as ReusableLayerScope
                    l.shadowElevation(l.elevationState.value * scale)
                    l.shape(captured.b)
                    l.clip(captured.c)
                    l.ambientShadowColor(captured.d)
                    l.blendMode(captured.e); return Unit }
            }
    }
}
