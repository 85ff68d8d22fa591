/*
 * Runs many different suspend lambda bodies through one continuation class. Each constructor
 * stores up to four arguments in the generic slots firstArg to fourthArg and fixes taskKind.
 * create builds a fresh instance per call, so label and the slots start over, and invoke then runs
 * invokeSuspend on that copy. invokeSuspend picks the body by taskKind and uses label as the
 * resume point. Before every call that may return COROUTINE_SUSPENDED, a body writes the locals it
 * will need back into the slots, and on resumption the matching label branch reads them out again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.lifecycle

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.applovin.impl.p9_2
import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment
import app.dispatch4.a2_2
import app.dispatch4.p2_2
import h1.i2_2
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

/**
 * Several suspend lambda bodies share this class: [taskKind] selects the body and
 * [label] records where a suspended body resumes.
 */
class r0_2 : wp.i_2, eq.e_2 {
    /**
     * Resume point of the running body. 0 means a fresh start, and each body sets a new value just
     * before a call that may suspend. Any value a body does not handle throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. Kinds 0 to 13 each select their own body in invokeSuspend, and every
     * other value falls through to the scroll-capture body. create rebuilds every unknown kind as
     * 14.
     */
    @JvmField
    val taskKind: Int

    /**
     * Its meaning depends on taskKind: the block for kind 0, the lifecycle for kind 1, the
     * AtomicReference for kind 6, and the collector for kinds 9 and 10.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * The only read-only slot, so each constructor must set it. Bodies may read it but never use
     * it as scratch space.
     */
    @JvmField
    val fourthArg: Any?

    @JvmField
    var secondArg: Any? = null

    /**
     * For kinds 1, 3, 6, 7, 9 and 13, create puts the incoming lambda parameter here. Several
     * bodies also reuse it to keep a lock or an entry alive across a suspension.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Kind 1. firstArg stays null until create copies the coroutine scope into it.
     */
    constructor(lifecycle: t_2, state: s_2, block: eq.e_2, completion: up.c_2?) : super(2, completion) {
        taskKind = 1
        thirdArg = lifecycle
        fourthArg = state
        secondArg = block
    }

    /**
     * Kind 2. firstArg and thirdArg start empty and later hold the lock and the owner while the
     * body is suspended.
     */
    constructor(owner: b1.r_2, block: eq.e_2, completion: up.c_2?) : super(2, completion) {
        taskKind = 2
        fourthArg = owner
        secondArg = block
    }

    /**
     * Kind 0. The block starts in thirdArg, and the body moves it to secondArg before the first
     * suspension.
     */
    constructor(d: cr.d_2, block: eq.e_2, completion: up.c_2?) : super(2, completion) {
        taskKind = 0
        fourthArg = d
        thirdArg = block
    }

    /**
     * Kind 6. create fills firstArg with the scope from which the factory builds each new entry.
     */
    constructor(factory: eq.c_2, reference: AtomicReference<Any?>, block: eq.e_2, completion: up.c_2?) : super(2, completion) {
        taskKind = 6
        secondArg = factory
        thirdArg = reference
        fourthArg = block
    }

    /**
     * Kind 12. Unlike the other kinds, create stores this body's parameter in secondArg.
     */
    constructor(value: h1.b1_2, state: z.f0_2, completion: up.c_2?) : super(2, completion) {
        taskKind = 12
        thirdArg = value
        fourthArg = state
    }

    /**
     * General constructor that copies all four slots. create uses it for kinds 4, 5, 8, 11 and 14,
     * which ignore the value passed to create.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: up.c_2?,
        taskKind: Int
    ) : super(2, completion) {
        this.taskKind = taskKind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Used for kinds 3, 7 and 13. create fills their firstArg afterwards with the lambda
     * parameter.
     */
    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: up.c_2?, taskKind: Int) : super(2, completion) {
        this.taskKind = taskKind
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Kind 9. firstArg is expected to hold a wq.x0_2 once create has run, because the body
     * switches on its ordinal.
     */
    constructor(flow: wq.i_2, collector: wq.n0_2, value: Any?, completion: up.c_2?) : super(2, completion) {
        taskKind = 9
        secondArg = flow
        thirdArg = collector
        fourthArg = value
    }

    /**
     * Kind 10. mode decides between direct collection, waiting on the subscription flow, or
     * collecting through a kind 9 runner.
     */
    constructor(mode: wq.z0_2, flow: wq.i_2, collector: wq.n0_2, value: Any?, completion: up.c_2?) : super(2, completion) {
        taskKind = 10
        firstArg = mode
        secondArg = flow
        thirdArg = collector
        fourthArg = value
    }

    /**
     * Copies the slots into a new instance so that a body can run more than once without sharing
     * label or scratch state. Example: for kind 6 the factory, reference and block are copied and
     * value becomes firstArg. Kinds 0 and 2 rebuild from their fixed inputs only, so any scratch
     * data left in firstArg or secondArg is dropped.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): up.c_2 {
        val completion = completion as up.c_2
        when (taskKind) {
            0 -> return r0_2(fourthArg as cr.d_2, thirdArg as eq.e_2, completion)
            1 -> {
                val task = r0_2(thirdArg as t_2, fourthArg as s_2, secondArg as eq.e_2, completion)
                task.firstArg = value
                return task
            }
            2 -> return r0_2(fourthArg as b1.r_2, secondArg as eq.e_2, completion)
            3 -> {
                val task = r0_2(secondArg, thirdArg, fourthArg, completion, 3)
                task.firstArg = value
                return task
            }
            4 -> return r0_2(firstArg, secondArg, thirdArg, fourthArg, completion, 4)
            5 -> return r0_2(firstArg, secondArg, thirdArg, fourthArg, completion, 5)
            6 -> {
                val task = r0_2(secondArg as eq.c_2, thirdArg as AtomicReference<Any?>, fourthArg as eq.e_2, completion)
                task.firstArg = value
                return task
            }
            7 -> {
                val task = r0_2(secondArg, thirdArg, fourthArg, completion, 7)
                task.firstArg = value
                return task
            }
            8 -> return r0_2(firstArg, secondArg, thirdArg, fourthArg, completion, 8)
            9 -> {
                val task = r0_2(secondArg as wq.i_2, thirdArg as wq.n0_2, fourthArg, completion)
                task.firstArg = value
                return task
            }
            10 -> return r0_2(firstArg as wq.z0_2, secondArg as wq.i_2, thirdArg as wq.n0_2, fourthArg, completion)
            11 -> return r0_2(firstArg, secondArg, thirdArg, fourthArg, completion, 11)
            12 -> {
                val task = r0_2(thirdArg as h1.b1_2, fourthArg as z.f0_2, completion)
                task.secondArg = value
                return task
            }
            13 -> {
                val task = r0_2(secondArg, thirdArg, fourthArg, completion, 13)
                task.firstArg = value
                return task
            }
            else -> return r0_2(firstArg, secondArg, thirdArg, fourthArg, completion, 14)
        }
    }

    /**
     * Builds a fresh copy through create and starts it with qp.a0_2.a as the resumed value. For
     * every kind except 12 and 13, the body's own return value is passed back to the caller.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (taskKind) {
            12, 13 -> {
                // These bodies never complete normally, so the call always reports suspension.
                (create(value, completion as up.c_2) as r0_2).invokeSuspend(qp.a0_2.a)
                return vp.a_2.COROUTINE_SUSPENDED
            }
            else -> return (create(value, completion as up.c_2) as r0_2).invokeSuspend(qp.a0_2.a)
        }
    }

    /**
     * The body writes its slots and sets label before each call that can suspend, and returns
     * COROUTINE_SUSPENDED unchanged when that call does. When it is resumed, the branch for the
     * saved label restores the locals from the slots and carries on.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The resumed value, or the boxed Result when the body is resumed with a failure.
        val result: Any? = if (outcome.isFailure) outcome else outcome.getOrNull()
        when (taskKind) {
            0 -> {
                // Runs the block while holding the lock.
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                val lock: cr.a_2
                // Label 0 starts the run, and label 1 means the first call on d suspended and has
                // now resumed. Both paths then reach the block.
                if (label == 0 || label == 1) {
                    val block: Any?
                    if (label == 0) {
                        up.f_2.F(result)
                        val d = fourthArg as cr.d_2
                        block = thirdArg
                        // The lock and block are saved before label becomes 1, so the resume
                        // branch can read them back from firstArg and secondArg.
                        firstArg = d
                        secondArg = block
                        label = 1
                        if (d.a(this) === suspended) {
                            return suspended
                        }
                        lock = d
                    } else {
                        block = secondArg
                        lock = firstArg as cr.a_2
                        up.f_2.F(result)
                    }
                    // If starting the block throws, b(null) is called on the lock before the
                    // exception is rethrown, so no failure path leaves it held.
                    val outcome = try {
                        val action = j_2(block, null, 1)
                        // secondArg is cleared because the block is no longer needed once it has
                        // been wrapped in j_2.
                        firstArg = lock
                        secondArg = null
                        label = 2
                        tq.b0_2.l(action, this)
                    } catch (e: Throwable) {
                        lock.b(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else if (label == 2) {
                    lock = firstArg as cr.a_2
                    try {
                        up.f_2.F(result)
                    } catch (e: Throwable) {
                        lock.b(null)
                        throw e
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after the block finishes normally, whether straight away or after
                // resuming at label 2.
                lock.b(null)
                return qp.a0_2.a
            }
            1 -> {
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    up.f_2.F(result)
                } else {
                    up.f_2.F(result)
                    // create placed the lambda's scope here. It is passed to ak.o_2 together with
                    // the lifecycle, state and block.
                    val scope = firstArg as tq.z_2
                    val context = tq.m0_2.a
                    val flow = yq.n_2.a.f
                    val block = secondArg as eq.e_2
                    val task = ak.o_2(thirdArg as t_2, fourthArg as s_2, scope, block, null)
                    label = 1
                    // One suspension point, using yq.n_2.a.f as the context argument. Its resume
                    // (label 1) only checks the result and returns.
                    if (tq.b0_2.M(flow, task, this) === suspended) {
                        return suspended
                    }
                }
                return qp.a0_2.a
            }
            2 -> {
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                val lock: cr.a_2
                val classifier: TextClassifier?
                when (label) {
                    // Labels 0 and 1 lead to the step that resolves the classifier. Label 1 is the
                    // resume after the first call on owner.e.
                    0, 1 -> {
                        val owner: b1.r_2
                        if (label == 0) {
                            up.f_2.F(result)
                            // The lock is owner.e. It and the owner are stored in firstArg and
                            // thirdArg so that the label 1 resume can find them.
                            owner = fourthArg as b1.r_2
                            val mutex = owner.e
                            lock = mutex
                            firstArg = lock
                            thirdArg = owner
                            label = 1
                            if (mutex.a(this) === suspended) {
                                return suspended
                            }
                        } else {
                            owner = thirdArg as b1.r_2
                            lock = firstArg as cr.a_2
                            up.f_2.F(result)
                        }
                        // Any failure while resolving the classifier calls b(null) on the lock
                        // before it propagates.
                        classifier = try {
                            val current = owner.f
                            // The cached owner.f is reused unless it is null or reports
                            // isDestroyed. In either of those cases b1.p_2 is run instead to
                            // produce a classifier.
                            if (current == null || current.isDestroyed) {
                                val loader = b1.p_2(owner, null, 0)
                                firstArg = lock
                                // The owner is no longer needed once the loader has been built, so
                                // only the lock is kept across the suspension.
                                thirdArg = null
                                label = 2
                                // The result is cast to TextClassifier?, so a null result carries
                                // on as a null classifier.
                                val loaded = tq.b0_2.O(300L, loader, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                loaded as TextClassifier?
                            } else {
                                current
                            }
                        } catch (e: Throwable) {
                            lock.b(null)
                            throw e
                        }
                    }
                    // Resume after the loader suspended. result is the classifier, and the cast
                    // sits inside try so that a failure still calls b(null).
                    2 -> {
                        lock = firstArg as cr.a_2
                        classifier = try {
                            up.f_2.F(result)
                            result as TextClassifier?
                        } catch (e: Throwable) {
                            lock.b(null)
                            throw e
                        }
                    }
                    // Resume after the final 200L call, whose result is returned unchanged as the
                    // body's result.
                    3 -> {
                        up.f_2.F(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The lock is given up before j_2 runs, so the final call does not happen while
                // the lock is held.
                lock.b(null)
                val block = secondArg as eq.e_2
                val action = j_2(classifier, block, null)
                // The slots are cleared because nothing has to survive the last suspension.
                firstArg = null
                thirdArg = null
                label = 3
                return tq.b0_2.O(200L, action, this)
            }
            3 -> {
                // The task is read from secondArg on each entry, so the label 1 resume sees the
                // same object.
                val task = secondArg as d0.g_2
                val f2 = task.f
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                // Clears the task's flags and passes the cancellation cause, if any, to its signal.
                fun finish(cause: CancellationException?) {
                    // Every exit path calls finish exactly once. A CancellationException is passed
                    // on as the cause, and any other failure or a normal finish passes null.
                    task.k = false
                    f2.v(cause)
                    task.h = false
                }
                if (label == 0) {
                    up.f_2.F(result)
                    // ctx is taken from the scope's coroutine context and handed to bk.g_2 along
                    // with the value and config.
                    val ctx = tq.b0_2.s((firstArg as tq.z_2).coroutineContext)
                    try {
                        // k is set true before the work starts, and finish sets it back to false
                        // on every path.
                        task.k = true
                        val scope: a2_2 = task.c
                        val priority = b0.h1_2.Default
                        val value = thirdArg as p2_2
                        val config = fourthArg as d0.c_2
                        val action = bk.g_2(value, task, config, ctx, null, 1)
                        label = 1
                        // Runs the action through task.c with b0.h1_2.Default. This is the body's
                        // only suspension point, at label 1.
                        if (scope.f(priority, action, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        finish(e)
                        throw e
                    } catch (e: Throwable) {
                        finish(null)
                        throw e
                    }
                } else {
                    // Only label 1 is a valid resume. Its result check uses the same two catch
                    // blocks as the first run.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        up.f_2.F(result)
                    } catch (e: CancellationException) {
                        finish(e)
                        throw e
                    } catch (e: Throwable) {
                        finish(null)
                        throw e
                    }
                }
                // f2.F() runs only after the scheduled work has finished. An exception from it
                // still goes through finish before being rethrown.
                try {
                    f2.F()
                } catch (e: CancellationException) {
                    finish(e)
                    throw e
                } catch (e: Throwable) {
                    finish(null)
                    throw e
                }
                finish(null)
                return qp.a0_2.a
            }
            4 -> {
                // Fetches JSON over HTTPS; the body goes to the success callback, failures to the error callback.
                val c = fourthArg as ej.c_2
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                // The text falls back to toString() when the exception has no message. Label 3
                // marks this as the error report, so resuming it does not report again.
                fun reportFailure(e: Exception): Any? {
                    val message = e.message ?: e.toString()
                    label = 3
                    if (c.invoke(message, this) === suspended) {
                        return suspended
                    }
                    return qp.a0_2.a
                }
                // Labels 1 and 2 are resumes after the success or bad-code callback, and a failure
                // there is sent to reportFailure. Label 3 is the resume after reportFailure and
                // only ends the body.
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        if (label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        up.f_2.F(result)
                        return qp.a0_2.a
                    }
                    try {
                        up.f_2.F(result)
                        return qp.a0_2.a
                    } catch (e: Exception) {
                        return reportFailure(e)
                    }
                }
                up.f_2.F(result)
                try {
                    // openConnection is called on what ej.e_2.a returns for firstArg. If the
                    // connection is not HTTPS, the cast below throws ClassCastException, which the
                    // catch sends to reportFailure.
                    val connection = ej.e_2.a(firstArg as ej.e_2).openConnection()
                    val https = connection as HttpsURLConnection
                    https.requestMethod = "GET"
                    https.setRequestProperty("Accept", "application/json")
                    // Caller headers are set after Accept, and setRequestProperty replaces a
                    // value, so a caller's Accept entry takes precedence.
                    for (entry in (secondArg as Map<String, String>).entries) {
                        https.setRequestProperty(entry.key, entry.value)
                    }
                    // Reading responseCode sends the request, so network errors surface here as
                    // IOException and are handled by reportFailure.
                    val code = https.responseCode
                    // Only status 200 reads the body. Example: a 204 sends "Bad response code:
                    // 204" to the error callback with label 2.
                    if (code == 200) {
                        val input2 = https.inputStream
                        val reader = BufferedReader(InputStreamReader(input2))
                        val builder = StringBuilder()
                        try {
                            // Lines are joined without separators. That is harmless for JSON,
                            // where line breaks are only whitespace.
                            while (true) {
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                        } finally {
                            reader.close()
                            input2.close()
                        }
                        // JSONObject throws JSONException, which is an Exception, when the body is
                        // not a JSON object, so it reaches reportFailure.
                        val json = JSONObject(builder.toString())
                        val onSuccess = thirdArg as j_2
                        label = 1
                        if (onSuccess.invoke(json, this) === suspended) {
                            return suspended
                        }
                        return qp.a0_2.a
                    }
                    val message = "Bad response code: $code"
                    label = 2
                    if (c.invoke(message, this) === suspended) {
                        return suspended
                    }
                    return qp.a0_2.a
                } catch (e: Exception) {
                    return reportFailure(e)
                }
            }
            5 -> {
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    up.f_2.F(result)
                } else {
                    up.f_2.F(result)
                    // Calls b on firstArg's loader with two strings, an ak.d_2 and tj.a_2(24). Its
                    // resume at label 1 just returns.
                    val loader = (firstArg as mk.f_2).b
                    label = 1
                    if (loader.b(secondArg as String, thirdArg as ak.d_2, tj.a_2(24), fourthArg as String, this) === suspended) {
                        return suspended
                    }
                }
                return qp.a0_2.a
            }
            6 -> {
                val reference = thirdArg as AtomicReference<Any?>
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                // Clears the slot unless a newer entry has already replaced this one.
                fun release(entry: t1.v_2) {
                    // Retries while compareAndSet fails but the slot still holds entry. Once
                    // another run has installed its own entry, the loop stops and leaves that
                    // entry in place.
                    while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                    }
                }
                val current: t1.v_2
                // Label 2 means the block suspended. The entry is released whether the resume
                // succeeded or failed, and the block's result is returned.
                if (label == 2) {
                    current = firstArg as t1.v_2
                    try {
                        up.f_2.F(result)
                    } catch (e: Throwable) {
                        release(current)
                        throw e
                    }
                    release(current)
                    return result
                }
                when (label) {
                    0 -> {
                        up.f_2.F(result)
                        val scope = firstArg as tq.z_2
                        val ctx = tq.b0_2.s(scope.coroutineContext)
                        val value = (secondArg as eq.c_2).invoke(scope)
                        current = t1.v_2(ctx, value)
                        // This run's entry is installed before it waits on the previous one, so
                        // any run that starts later sees this entry as its predecessor.
                        val previous = reference.getAndSet(current) as t1.v_2?
                        if (previous != null) {
                            val previousJob = previous.a
                            firstArg = current
                            label = 1
                            // When a previous entry exists, tq.b0_2.k is called on its a before
                            // this block runs. The first run, which has no predecessor, skips this
                            // wait.
                            if (tq.b0_2.k(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        current = firstArg as t1.v_2
                        up.f_2.F(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The block receives the entry's b. Any exception releases the entry before it
                // propagates.
                val outcome = try {
                    val block = fourthArg as eq.e_2
                    val payload = current.b
                    firstArg = current
                    label = 2
                    val invoked = block.invoke(payload, this)
                    if (invoked === suspended) {
                        return suspended
                    }
                    invoked
                } catch (e: Throwable) {
                    release(current)
                    throw e
                }
                release(current)
                return outcome
            }
            7 -> {
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                val continuation: up.c_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    continuation = firstArg as up.c_2
                    up.f_2.F(result)
                    outcome = result
                } else {
                    up.f_2.F(result)
                    val scope = firstArg as tq.z_2
                    // The !! throws NullPointerException if the scope's context has no element
                    // under up.d_2.b.
                    val element = scope.coroutineContext.get(up.d_2.b)!!
                    val interceptor = element as up.e_2
                    val owner = secondArg as t8.v_2
                    // The context combines the interceptor, a t8.h0_2 built from it, and a yq.u_2
                    // built from the owner's i.
                    val handler = t8.h0_2(interceptor)
                    val combined = (interceptor as up.a_2).plus(handler)
                    val threadLocal = owner.i
                    val context = combined.plus(yq.u_2(combined, threadLocal))
                    // The result does not go back to this lambda's caller. It is delivered to the
                    // separate continuation held in thirdArg.
                    continuation = thirdArg as tq.k<Any?>
                    val block = fourthArg as hc.i_2
                    firstArg = continuation
                    label = 1
                    outcome = tq.b0_2.M(context, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Both the direct path and the label 1 resume reach this point with the block's
                // outcome. The body itself always returns qp.a0_2.a.
                continuation.resumeWith(outcome)
                return qp.a0_2.a
            }
            8 -> {
                // Shows the rate-us prompt in the mode picked from the review state.
                val callback = secondArg as eq.a_2?
                val owner = firstArg as uj.o0_2
                val waiter = owner.b
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                // Prefers the mode with the requested code, else the one whose code matches the fallback.
                fun pickMode(fallback: Any?): cl.b_2? {
                    // The value from waiter.b must be a Number. Otherwise the cast throws
                    // ClassCastException.
                    val fallbackCode = (fallback as Number).toInt()
                    // Example: with preferred 3 and no mode whose b is 3, the first mode whose b
                    // equals the fallback code is used. If neither matches, the result is null.
                    val preferred = thirdArg as Int?
                    val requested = cl.b_2.e.firstOrNull { preferred != null && (it as cl.b_2).b == preferred } as cl.b_2?
                    return requested ?: cl.b_2.e.firstOrNull { (it as cl.b_2).b == fallbackCode } as cl.b_2?
                }
                val choice: cl.b_2?
                when (label) {
                    0, 1 -> {
                        val state: Any?
                        if (label == 0) {
                            up.f_2.F(result)
                            label = 1
                            // The first suspension reads the review state from waiter.e. Label 1
                            // resumes with that state in result.
                            state = waiter.e(this)
                            if (state === suspended) {
                                return suspended
                            }
                        } else {
                            up.f_2.F(result)
                            state = result
                        }
                        val reviewState = state as cl.e_2
                        // State ordinal 1 invokes the callback straight away and shows no prompt.
                        if (reviewState.ordinal == 1) {
                            callback?.invoke()
                            return qp.a0_2.a
                        }
                        // Ordinal 2 goes straight to IN_APP_REVIEW and skips waiter.b. Every other
                        // state asks waiter.b for a fallback code.
                        if (reviewState.ordinal == 2) {
                            choice = cl.b_2.IN_APP_REVIEW
                        } else {
                            label = 2
                            val fallback = waiter.b(this)
                            if (fallback === suspended) {
                                return suspended
                            }
                            // The label 2 resume below reaches the same pickMode call with the
                            // resumed value.
                            choice = pickMode(fallback)
                        }
                    }
                    2 -> {
                        up.f_2.F(result)
                        choice = pickMode(result)
                    }
                    // Label 3 is the resume after waiter.f in the dialog branch, so it only ends
                    // the body.
                    3 -> {
                        up.f_2.F(result)
                        return qp.a0_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When no mode matches, nothing is shown and the callback is not invoked.
                if (choice == null) {
                    return qp.a0_2.a
                }
                val activity = fourthArg as AppCompatActivity
                // The chosen mode's name is logged under "rateus_show_dialog" before either branch
                // runs.
                owner.c.c("rateus_show_dialog", "mode", choice.name)
                // Label 3 is set before both branches, but only the dialog branch can suspend.
                label = 3
                val ordinal = choice.ordinal
                // Mode ordinal 0 takes the review-manager path and ordinal 1 the dialog path. Any
                // other ordinal throws androidx.fragment.app.g0_2.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw androidx.fragment.app.g0_2()
                    }
                    val supportFragmentManager = activity.supportFragmentManager
                    val tag = RateUsDialogFragment.f
                    // An existing fragment found by tag is reused, so repeated calls do not stack
                    // dialogs. Its callback is replaced every time.
                    val existing: Fragment? = supportFragmentManager.E(tag)
                    val fragment = existing as? RateUsDialogFragment ?: RateUsDialogFragment()
                    fragment.e = callback
                    // The dialog is shown now only if the activity is at least RESUMED and the
                    // fragment is not already added.
                    val resumed = activity.lifecycle.currentState.compareTo(s_2.RESUMED) >= 0
                    if (resumed && !fragment.isAdded) {
                        fragment.show(supportFragmentManager, tag)
                    } else if (!resumed) {
                        // Before RESUMED, a vj.e_2 lifecycle observer is added instead of showing
                        // the dialog.
                        activity.lifecycle.addObserver(vj.e_2(fragment, supportFragmentManager, activity))
                    }
                    // The body waits on waiter.f only after the dialog path has run.
                    if (waiter.f(this) === suspended) {
                        return suspended
                    }
                } else {
                    try {
                        val applicationContext = activity.applicationContext
                        // Falls back to the activity itself when applicationContext is null.
                        val context: Context = applicationContext ?: activity
                        val reviewContext = ug.c_2(context)
                        val reviewManager = com.google.android.play.core.review.b_2(reviewContext)
                        // The request's result is handled by the p9_2 listener, which receives the
                        // owner, activity, manager and callback.
                        reviewManager.b().addOnCompleteListener(p9_2(owner, activity, reviewManager, callback, 8))
                    } catch (e: Exception) {
                        // An exception thrown while setting up the review request goes to owner.b
                        // with the activity and callback.
                        owner.b(activity, e, callback)
                    }
                }
                return qp.a0_2.a
            }
            9 -> {
                val collector = thirdArg as xq.b_2
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    up.f_2.F(result)
                } else {
                    up.f_2.F(result)
                    val source = firstArg as wq.x0_2
                    // Only ordinal 0 collects the flow and can suspend. Ordinals 1 and 2 finish at
                    // once, and any other ordinal throws androidx.fragment.app.g0_2.
                    when (source.ordinal) {
                        0 -> {
                            val flow = secondArg as wq.i_2
                            label = 1
                            if (flow.collect(collector as wq.j_2, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> Unit
                        // The stored value is compared by identity with the wq.v0_2.a marker,
                        // which chooses d() instead of a(value).
                        2 -> if (fourthArg === wq.v0_2.a) (collector as wq.n0_2).d() else (collector as wq.n0_2).a(fourthArg)
                        else -> throw androidx.fragment.app.g0_2()
                    }
                }
                return qp.a0_2.a
            }
            10 -> {
                val flow = secondArg as wq.i_2
                val target = thirdArg as xq.b_2
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    // Labels 1, 3 and 4 are resumes after a final collect, so they only check the
                    // result. Label 2 instead goes on to the collect below.
                    if (label == 1) {
                        up.f_2.F(result)
                        return qp.a0_2.a
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        up.f_2.F(result)
                        return qp.a0_2.a
                    }
                    up.f_2.F(result)
                } else {
                    up.f_2.F(result)
                    val mode = firstArg as wq.z0_2
                    // Mode wq.y0_2.a collects the flow into the target straight away, at label 1.
                    if (mode === wq.y0_2.a) {
                        label = 1
                        if (flow.collect(target as wq.j_2, this) === suspended) {
                            return suspended
                        }
                        return qp.a0_2.a
                    }
                    // Any mode other than y0_2.a and y0_2.b collects through a kind 9 runner,
                    // driven by a flow derived from the target's h() through the mode.
                    if (mode !== wq.y0_2.b) {
                        val mapped = wq.v0_2.l(mode.a(target.h()))
                        // The runner is built with a null completion and is passed to bj.b1_2
                        // rather than being started here.
                        val runner = r0_2(flow, target as wq.n0_2, fourthArg, null)
                        label = 4
                        val concurrency = wq.d0_2.a
                        // Chains the runner into xq.j_2 with the mapped flow, -2 and SUSPEND, then
                        // collects the result into xq.r_2.b at label 4.
                        if (wq.v0_2.g(xq.j_2(bj.b1_2(runner, null), mapped, up.j_2.b, -2, vq.a_2.SUSPEND), 0)
                                .collect(xq.r_2.b, this) === suspended
                        ) {
                            return suspended
                        }
                        return qp.a0_2.a
                    }
                    // Mode y0_2.b first waits, through wq.v0_2.n, for the target's h() flow to
                    // satisfy tj.b_2 at label 2, and then collects at label 3.
                    val subscriptions = target.h()
                    val predicate = tj.b_2(2, null, 1)
                    label = 2
                    if (wq.v0_2.n(subscriptions, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached from the y0_2.b path, either directly or after the label 2 resume.
                label = 3
                if (flow.collect(target as wq.j_2, this) === suspended) {
                    return suspended
                }
                return qp.a0_2.a
            }
            11 -> {
                val holder = secondArg as z.c_2
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    up.f_2.F(result)
                } else {
                    up.f_2.F(result)
                    // If firstArg already equals the current value in holder.e, the body returns
                    // with no animation and no callback.
                    if (firstArg == (holder.e as i2_2).value) {
                        return qp.a0_2.a
                    }
                    val spec = thirdArg as h1.b1_2
                    val defaults = z.e_2.a
                    val animation = spec.value as z.j_2
                    label = 1
                    // Starts the change through z.c_2.c using the spec stored in thirdArg. Label 1
                    // resumes once it is done.
                    if (z.c_2.c(holder, firstArg, animation, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // After the change, the optional callback from fourthArg's state receives
                // holder.d(). A null callback is skipped.
                val listenerState = fourthArg as h1.b1_2
                val defaults = z.e_2.a
                val callback = listenerState.value as eq.c_2?
                callback?.invoke(holder.d())
                return qp.a0_2.a
            }
            12 -> {
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                val size: kotlin.jvm.internal.a0_2
                val scope: tq.z_2
                // Label 1 resumes after a round of t0 and checks size.b. Label 2 resumes after the
                // idle wait and just starts the next round.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        size = firstArg as kotlin.jvm.internal.a0_2
                        scope = secondArg as tq.z_2
                        up.f_2.F(result)
                    } else {
                        size = firstArg as kotlin.jvm.internal.a0_2
                        scope = secondArg as tq.z_2
                        up.f_2.F(result)
                        // A size.b of 0.0f after a round means the body must wait on the idle flow
                        // before looping again.
                        if (size.b == 0.0f) {
                            val idle = androidx.compose.runtime.d_2.j(nj.e1_2(scope, 25))
                            val predicate = z.e0_2(2, null)
                            secondArg = scope
                            firstArg = size
                            label = 2
                            if (wq.v0_2.n(idle, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    up.f_2.F(result)
                    scope = secondArg as tq.z_2
                    // A fresh size holder with b set to 1.0f is created for each run and shared
                    // with every t0_2 built in the loop.
                    size = kotlin.jvm.internal.a0_2()
                    size.b = 1.0f
                }
                // The loop can only be left through break, which happens when a call suspends, so
                // the body never returns a normal value.
                while (true) {
                    val value = thirdArg as h1.b1_2
                    // Each round builds a new d0.t0_2 from the current value state, fourthArg,
                    // size and scope.
                    val t0 = d0.t0_2(value, fourthArg as z.f0_2, size, scope)
                    secondArg = scope
                    firstArg = size
                    label = 1
                    if (getContext().get(t2.a1_2.e) != null) {
                        throw ClassCastException()
                    }
                    // Runs t0 through h1.b_2.m(context).o. Suspension exits the loop with label 1
                    // saved.
                    if (h1.b_2.m(getContext()).o(t0, this) === suspended) {
                        break
                    }
                    // size.b is read after every round. 0.0f triggers the wait through wq.v0_2.n
                    // on nj.e1_2(scope, 25).
                    if (size.b == 0.0f) {
                        val idle = androidx.compose.runtime.d_2.j(nj.e1_2(scope, 25))
                        val predicate = z.e0_2(2, null)
                        secondArg = scope
                        firstArg = size
                        label = 2
                        if (wq.v0_2.n(idle, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                // COROUTINE_SUSPENDED is the only value this body ever returns.
                return suspended
            }
            13 -> {
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    up.f_2.F(result)
                } else {
                    up.f_2.F(result)
                    // Builds bk.g_2 with kind 11 from the four slots and runs it through tq.b0_2.l
                    // at label 1.
                    val task = bk.g_2(firstArg as t2.n0_2, secondArg as eq.c_2, thirdArg as z0.b_2, fourthArg as z0.j_2, null, 11)
                    label = 1
                    if (tq.b0_2.l(task, this) === suspended) {
                        return suspended
                    }
                }
                // Once the task finishes, normally or after resuming, the body throws
                // androidx.fragment.app.g0_2, so it never returns a value.
                throw androidx.fragment.app.g0_2()
            }
            else -> {
                val suspended = vp.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    up.f_2.F(result)
                    outcome = result
                } else {
                    up.f_2.F(result)
                    // firstArg is a z2.d_2, secondArg the platform ScrollCaptureSession, and
                    // thirdArg the capture Rect.
                    val ctx = firstArg as z2.d_2
                    val capture = secondArg as ScrollCaptureSession
                    val rect = thirdArg as Rect
                    // Copies the Rect's edges in left, top, right, bottom order. For example,
                    // Rect(0, 10, 100, 60) becomes r3.k(0, 10, 100, 60).
                    val k1 = r3.k(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    // z2.d_2.a returns, directly or through the label 1 resume, the r3.k bounds
                    // that are passed to the consumer.
                    outcome = z2.d_2.a(ctx, capture, k1, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val bounds = outcome as r3.k
                val consumer = fourthArg as Consumer<Any?>
                // The bounds are converted with a2.u0_2.w before the Consumer from fourthArg
                // receives them. The body then returns qp.a0_2.a.
                consumer.accept(a2.u0_2.w(bounds))
                return qp.a0_2.a
            }
        }
    }
}
