/*
 * Wraps one untyped delegate, b, behind many unrelated interface and helper methods. Each method
 * casts b to the one type it needs, so an instance only serves the methods that match how b was
 * set, and any other call throws ClassCastException. The companion creates the WorkManager tables
 * in a Room database, checks an open database against that same layout, and builds an error result
 * for an image request. The instance methods cover parcel decoding, pairs of 32-bit values packed
 * in a Long, media load callbacks, device and network facts, Lottie network results with an
 * optional cache file, a recycling pool, image decode options, settings parsing and
 * pointer-history tracking. Only b(), v(), x(), i() and l() change state, either b itself or the
 * object b points to.
 */
package pb

import app.render.x_2
import image.request.e_2
import image.request.i_2
import image.request.l
import image.request.m_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Magnifier
import at.g_2
import at.y_2
import b6.d0_2
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import remoteconfig.RemoteConfigHelper as ConfigStore
import app.dispatch4.h1_2
import device.DeviceValueLoader
import dialog.ExitDialogMode
import fd.q_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import javax.crypto.NoSuchPaddingException
import jr.f_2
import m2.w_2
import m6.i0_2
import model.DeviceInfo
import oh.h_2
import org.json.JSONException
import org.json.JSONObject
import p.f1_2
import prefs.PreferenceStore
import r3.p_2
import rp.n_2
import rp.v_2
import t8.z_2
import tq.m0_2
import u6.r_2
import w9.j_2
import y6.o_2
import z.p0_2

open class d_2(@JvmField var b: Any?) : g_2, AdViewParentApi, e0.b_2, eh.g_2, f1_2, f_2,
    kd.d_2, y6.g_2, org.chromium.net.c_2, q6.c_2 {

    /**
     * Leaves b null. Of the methods here, only b(i) copes with a null b, by creating its own
     * value. The rest throw on their cast, and e() prints "null".
     */
    constructor() : this(null)

    /**
     * The type code picks the initial b. Any code not listed, including 0, falls to the else
     * branch, which stores an empty ArrayDeque. That deque is the pool x() returns items to, so
     * any instance built this way with an unlisted code can serve x().
     */
    constructor(type: Int) : this(null) {
        when (type) {
            12 -> {
                val scope = lm.a_2.a
                val defaultDispatcher = m0_2.a
                b = ar.d_2.c
            }
            13 -> {
                b = PreferenceStore.getInstance()
            }
            18 -> {
                b = j1.e_2(arrayOfNulls<l0.g_2>(16))
            }
            19 -> {
                b = w.o_2(null)
            }
            23 -> {
                b = wk.g_2.e.k()
            }
            27 -> {
                b = h_2(10)
            }
            else -> {
                val chars = md.o_2.a
                b = ArrayDeque<Any>(0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun g(db: e9.c_2) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            // room_master_table keeps a single row: the fixed id 42 together with INSERT OR
            // REPLACE overwrites the same row on each run instead of adding one. s() below checks
            // only the seven work tables, never this row.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        @JvmStatic
        fun k(request: i_2, throwable: Throwable): e_2 {
            if (throwable is l) {
                val requestDefaults = request.x
                val globalDefaults = fb.c_2.a
            } else {
                val requestDefaults = request.x
                val globalDefaults = fb.c_2.a
            }
            return e_2(null, request, throwable)
        }

        @JvmStatic
        fun s(db: e9.c_2): z_2 {
            val dependencyColumns = HashMap<String, y8.d_2>(2)
            // In every y8.d_2 here, the first argument equals the column's place in the PRIMARY
            // KEY declared in g(), and 0 for a non-key column. For example, WorkTag's key (tag,
            // work_spec_id) gives tag 1 and work_spec_id 2. The fifth argument is true exactly
            // where g() writes NOT NULL.
            dependencyColumns.put("work_spec_id", y8.d_2(1, "work_spec_id", "TEXT", null, true, 1))
            dependencyColumns.put("prerequisite_id", y8.d_2(2, "prerequisite_id", "TEXT", null, true, 1))
            val dependencyForeignKeys = HashSet<y8.e_2>(2)
            dependencyForeignKeys.add(y8.e_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            dependencyForeignKeys.add(y8.e_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")))
            val dependencyIndices = HashSet<y8.f_2>(2)
            dependencyIndices.add(y8.f_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")))
            dependencyIndices.add(y8.f_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")))
            val dependencyExpected = y8.g_2("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices)
            val dependencyFound = y8.g_2.a(db, "Dependency")
            if (!dependencyExpected.equals(dependencyFound)) {
                return z_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound)
            }
            // WorkSpec is described with 25 columns, no foreign keys and two single-column
            // indexes. Four columns in the whole schema pass false as the fifth argument:
            // input_merger_class_name, required_network_type and content_uri_triggers here, and
            // long_value in Preference. These are the columns that g() leaves nullable.
            val workSpecColumns = HashMap<String, y8.d_2>(25)
            workSpecColumns.put("id", y8.d_2(1, "id", "TEXT", null, true, 1))
            workSpecColumns.put("state", y8.d_2(0, "state", "INTEGER", null, true, 1))
            workSpecColumns.put("worker_class_name", y8.d_2(0, "worker_class_name", "TEXT", null, true, 1))
            workSpecColumns.put("input_merger_class_name", y8.d_2(0, "input_merger_class_name", "TEXT", null, false, 1))
            workSpecColumns.put("input", y8.d_2(0, "input", "BLOB", null, true, 1))
            workSpecColumns.put("output", y8.d_2(0, "output", "BLOB", null, true, 1))
            workSpecColumns.put("initial_delay", y8.d_2(0, "initial_delay", "INTEGER", null, true, 1))
            workSpecColumns.put("interval_duration", y8.d_2(0, "interval_duration", "INTEGER", null, true, 1))
            workSpecColumns.put("flex_duration", y8.d_2(0, "flex_duration", "INTEGER", null, true, 1))
            workSpecColumns.put("run_attempt_count", y8.d_2(0, "run_attempt_count", "INTEGER", null, true, 1))
            workSpecColumns.put("backoff_policy", y8.d_2(0, "backoff_policy", "INTEGER", null, true, 1))
            workSpecColumns.put("backoff_delay_duration", y8.d_2(0, "backoff_delay_duration", "INTEGER", null, true, 1))
            workSpecColumns.put("period_start_time", y8.d_2(0, "period_start_time", "INTEGER", null, true, 1))
            workSpecColumns.put("minimum_retention_duration", y8.d_2(0, "minimum_retention_duration", "INTEGER", null, true, 1))
            workSpecColumns.put("schedule_requested_at", y8.d_2(0, "schedule_requested_at", "INTEGER", null, true, 1))
            workSpecColumns.put("run_in_foreground", y8.d_2(0, "run_in_foreground", "INTEGER", null, true, 1))
            workSpecColumns.put("out_of_quota_policy", y8.d_2(0, "out_of_quota_policy", "INTEGER", null, true, 1))
            workSpecColumns.put("required_network_type", y8.d_2(0, "required_network_type", "INTEGER", null, false, 1))
            workSpecColumns.put("requires_charging", y8.d_2(0, "requires_charging", "INTEGER", null, true, 1))
            workSpecColumns.put("requires_device_idle", y8.d_2(0, "requires_device_idle", "INTEGER", null, true, 1))
            workSpecColumns.put("requires_battery_not_low", y8.d_2(0, "requires_battery_not_low", "INTEGER", null, true, 1))
            workSpecColumns.put("requires_storage_not_low", y8.d_2(0, "requires_storage_not_low", "INTEGER", null, true, 1))
            workSpecColumns.put("trigger_content_update_delay", y8.d_2(0, "trigger_content_update_delay", "INTEGER", null, true, 1))
            workSpecColumns.put("trigger_max_content_delay", y8.d_2(0, "trigger_max_content_delay", "INTEGER", null, true, 1))
            workSpecColumns.put("content_uri_triggers", y8.d_2(0, "content_uri_triggers", "BLOB", null, false, 1))
            val workSpecForeignKeys = HashSet<y8.e_2>(0)
            val workSpecIndices = HashSet<y8.f_2>(2)
            workSpecIndices.add(y8.f_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")))
            workSpecIndices.add(y8.f_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")))
            val workSpecExpected = y8.g_2("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices)
            val workSpecFound = y8.g_2.a(db, "WorkSpec")
            if (!workSpecExpected.equals(workSpecFound)) {
                return z_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound)
            }
            val workTagColumns = HashMap<String, y8.d_2>(2)
            workTagColumns.put("tag", y8.d_2(1, "tag", "TEXT", null, true, 1))
            workTagColumns.put("work_spec_id", y8.d_2(2, "work_spec_id", "TEXT", null, true, 1))
            val workTagForeignKeys = HashSet<y8.e_2>(1)
            workTagForeignKeys.add(y8.e_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val workTagIndices = HashSet<y8.f_2>(1)
            workTagIndices.add(y8.f_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")))
            val workTagExpected = y8.g_2("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices)
            val workTagFound = y8.g_2.a(db, "WorkTag")
            if (!workTagExpected.equals(workTagFound)) {
                return z_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound)
            }
            val systemIdColumns = HashMap<String, y8.d_2>(2)
            systemIdColumns.put("work_spec_id", y8.d_2(1, "work_spec_id", "TEXT", null, true, 1))
            systemIdColumns.put("system_id", y8.d_2(0, "system_id", "INTEGER", null, true, 1))
            val systemIdForeignKeys = HashSet<y8.e_2>(1)
            systemIdForeignKeys.add(y8.e_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val systemIdIndices = HashSet<y8.f_2>(0)
            val systemIdExpected = y8.g_2("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices)
            val systemIdFound = y8.g_2.a(db, "SystemIdInfo")
            if (!systemIdExpected.equals(systemIdFound)) {
                return z_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound)
            }
            val workNameColumns = HashMap<String, y8.d_2>(2)
            workNameColumns.put("name", y8.d_2(1, "name", "TEXT", null, true, 1))
            workNameColumns.put("work_spec_id", y8.d_2(2, "work_spec_id", "TEXT", null, true, 1))
            val workNameForeignKeys = HashSet<y8.e_2>(1)
            workNameForeignKeys.add(y8.e_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val workNameIndices = HashSet<y8.f_2>(1)
            workNameIndices.add(y8.f_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")))
            val workNameExpected = y8.g_2("WorkName", workNameColumns, workNameForeignKeys, workNameIndices)
            val workNameFound = y8.g_2.a(db, "WorkName")
            if (!workNameExpected.equals(workNameFound)) {
                return z_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound)
            }
            val workProgressColumns = HashMap<String, y8.d_2>(2)
            workProgressColumns.put("work_spec_id", y8.d_2(1, "work_spec_id", "TEXT", null, true, 1))
            workProgressColumns.put("progress", y8.d_2(0, "progress", "BLOB", null, true, 1))
            val workProgressForeignKeys = HashSet<y8.e_2>(1)
            workProgressForeignKeys.add(y8.e_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val workProgressIndices = HashSet<y8.f_2>(0)
            val workProgressExpected = y8.g_2("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices)
            val workProgressFound = y8.g_2.a(db, "WorkProgress")
            if (!workProgressExpected.equals(workProgressFound)) {
                return z_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound)
            }
            val preferenceColumns = HashMap<String, y8.d_2>(2)
            preferenceColumns.put("key", y8.d_2(1, "key", "TEXT", null, true, 1))
            preferenceColumns.put("long_value", y8.d_2(0, "long_value", "INTEGER", null, false, 1))
            val preferenceForeignKeys = HashSet<y8.e_2>(0)
            val preferenceIndices = HashSet<y8.f_2>(0)
            val preferenceExpected = y8.g_2("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices)
            val preferenceFound = y8.g_2.a(db, "Preference")
            if (!preferenceExpected.equals(preferenceFound)) {
                return z_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound)
            }
            return z_2(true, null)
        }
    }

    /**
     * Builds a state from z.d_2.b(28, 0f, velocity) and passes e0.k.b a target with offset's
     * magnitude but velocity's sign. For example, offset -30 and velocity 500 give 30, while
     * velocity -500 gives -30. Velocity 0 makes signum 0, so the target is 0. b must be a p0_2
     * here.
     */
    override suspend fun a(
        receiver: h1_2,
        offset: Float,
        velocity: Float,
        onStep: eq.c_2
    ): Any {
        val state = z.d_2.b(28, 0.0f, velocity)
        val abs = Math.abs(offset)
        return e0.k.b(
            receiver,
            Math.signum(velocity) * abs,
            offset,
            state,
            b as p0_2,
            onStep
        )
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(): Any {
        return (b as eh.i_2).e(null)
    }

    /**
     * Index 5 always gets the shared kd.b_2.b and leaves b alone. Any other index creates a kd.a_2
     * on the first call when b is null and stores it in b, so later calls return that same
     * instance. If b already holds something other than a kd.a_2, the final cast throws.
     */
    override fun b(i: Int): kd.c_2 {
        if (i == 5) {
            return kd.b_2.b
        }
        if (b == null) {
            b = kd.a_2()
        }
        return b as kd.a_2
    }

    override fun d(): Type {
        return b as Type
    }

    // Reads a unit type byte followed by a float value from the parcel.
    fun j(): Long {
        val parcel = b as Parcel
        // Byte 1 and byte 2 map to two different nonzero tags, and every other byte maps to 0. The
        // parcel's writer must use the same byte values, because the tag decides whether a float
        // follows.
        val unitType = when (parcel.readByte().toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        // When the tag is 0, r3.o_2.c is returned and readFloat is not called. The parcel position
        // then advances by one byte instead of five, so the writer must skip the float in that
        // case or later reads go out of step.
        if (p_2.a(unitType, 0L)) {
            return r3.o_2.c
        }
        return ps.a_2.y(parcel.readFloat(), unitType)
    }

    suspend fun n(): ExitDialogMode {
        // Resolution runs in two layers. The value stored locally under exit_dialog_mode becomes
        // the default handed to the remote lookup, so a remote value wins when present. The result
        // is narrowed through Long to Int and matched against each ExitDialogMode id. An id with
        // no matching entry, such as 7 when no mode has that id, yields BANNER.
        val defaultMode = (b as PreferenceStore).getLong("exit_dialog_mode", null)
        val stored = ConfigStore.getLong("exit_dialog_mode", defaultMode)
        val modeId = (stored as Number).toLong().toInt()
        val match = ExitDialogMode.entries.firstOrNull { it.id == modeId }
        if (match == null) {
            return ExitDialogMode.BANNER
        }
        return match
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // b must be the AdView itself, whose access method receives the new configuration
        // unchanged.
        AdView.`access$001`(b as AdView, configuration)
    }

    /**
     * sourceCenter carries two floats as raw bit patterns: the high 32 bits become the first
     * show() argument and the low 32 bits the second. For example, 1.0f for both packs to
     * 0x3F800000_3F800000. Only sourceCenter is read.
     */
    fun z(sourceCenter: Long, magnifierCenter: Long) {
        (b as Magnifier).show(java.lang.Float.intBitsToFloat((sourceCenter shr 32).toInt()), java.lang.Float.intBitsToFloat((sourceCenter and 4294967295L).toInt()))
    }

    /**
     * Keeps the value read when its low six bits (mask 0x3f) are below 16. Otherwise it clears
     * those bits and ORs in the old field plus one, leaving higher bits as read. For example, a
     * low field of 15 is returned unchanged, while 20 becomes 21. b must be a Parcel positioned at
     * a long.
     */
    fun h(): Long {
        val n = x_2.n
        val readLong = (b as Parcel).readLong()
        val lowBits = 0x3fL and readLong
        return if (lowBits < 16L) {
            readLong
        } else readLong and 0x3fL.inv() or (lowBits + 1L)
    }

    /**
     * Called when loading fails. The failure is first reported through source.q.g with a fresh
     * r_2, the loadable's d, the same sentinel for both time arguments, and true as the last flag.
     * Only then is source.u given the error. y6.l.e is returned whatever errorCount is.
     */
    override fun m(
        loadable: y6.i_2,
        error: IOException,
        errorCount: Int
    ): j8.e_2 {
        val parsingLoadable = loadable as o_2
        val source = b as n6.f_2
        val eventDispatcher = source.q
        val nextId = r_2.a
        val taskId = parsingLoadable.b
        val uri: Uri = parsingLoadable.e.d
        eventDispatcher.g(
            r_2(),
            parsingLoadable.d,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L,
            error,
            true
        )
        source.u(error)
        return y6.l.e
    }

    /**
     * On this callback only source.t receives the loadable. No event is dispatched, and the timing
     * arguments and released flag are not read.
     */
    override fun o(loadable: y6.i_2, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val parsingLoadable = loadable as o_2
        (b as n6.f_2).t(parsingLoadable)
    }

    /**
     * On completion, the success event is dispatched before any state changes. Then source.L is
     * set to the loadable's g minus elapsedRealtimeMs, for example 10000 minus 2500 gives 7500,
     * and source.v(true) runs last so it sees the new L. g must hold a Long, or the cast throws.
     */
    override fun i(loadable: y6.i_2, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val parsingLoadable = loadable as o_2
        val source = b as n6.f_2
        val nextId = r_2.a
        val taskId = parsingLoadable.b
        val uri: Uri = parsingLoadable.e.d
        val eventInfo = r_2()
        source.q.e(
            eventInfo,
            parsingLoadable.d,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L
        )
        source.L = (parsingLoadable.g as Long) - elapsedRealtimeMs
        source.v(true)
    }

    @Throws(IOException::class)
    override fun f(): FileChannel {
        // statSize is -1 when the descriptor is not a regular file, such as a pipe or socket. The
        // descriptor is closed before throwing, so the caller is not left owning it. On success,
        // the channel comes from an AutoCloseInputStream, which closes the descriptor when that
        // stream is closed.
        val descriptor = b as ParcelFileDescriptor
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    override fun c(source: y_2): Any {
        // The wrapper is built first so the c_2 handed to source.b can hold it. The caller gets
        // back that same wrapper.
        val wrapper = at.i_2(source)
        source.b(c_2(wrapper))
        return wrapper;
    }

    suspend fun w(context: Context): DeviceInfo {
        // Reads screen metrics, user agent, operator name and code, active transport, a
        // window-size class, a value from DeviceValueLoader, and the default locale's language.
        // userAgent falls back to an empty string when the http.agent system property is absent.
        val displayMetrics = context.resources.displayMetrics
        val telephonyManager = context.getSystemService("phone") as TelephonyManager
        val userAgent = System.getProperty("http.agent") ?: ""
        val networkOperatorName: String = telephonyManager.networkOperatorName
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // transportType stays 0 when there is no active network, no capabilities, or none of the
        // checked transports. Transports are tried in the order 3, 1, 0, so a network reporting
        // both 1 and 0 gets 2.
        var transportType = 0
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(3)) {
                    transportType = 1
                } else if (networkCapabilities.hasTransport(1)) {
                    transportType = 2
                } else if (networkCapabilities.hasTransport(0)) {
                    transportType = 3
                }
            }
        }
        val metricsDecorator: j_2 = w9.m_2.b
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the metrics helper by API level: f_2 from 34, d_2 from 30 to 33, and c_2 below 30.
        // For the size class below, a width of 1200 px at density 2.0 is 600 dp and counts as
        // wide, while 1080 px at 2.75 is about 393 dp and does not.
        val metricsCompat = if (sdkInt >= 34) aa.f_2.c else if (sdkInt >= 30) aa.d_2.c else aa.c_2.f
        // Windows at least 600dp wide are reported as type 5, others as type 4.
        val deviceType = if (metricsCompat.d(context, metricsDecorator.c as aa.e_2).a.c().width()
            / context.resources.displayMetrics.density >= 600.0f) 5 else 4
        // b must be a tq.v_2 here, and the result of tq.b0_2.M is cast to String.
        val deviceValue = tq.b0_2.M(b as tq.v_2, DeviceValueLoader(context, null)) as String
        val language = Locale.getDefault().language
        val networkOperator = telephonyManager.networkOperator
        return DeviceInfo(
            networkOperatorName,
            transportType,
            deviceType,
            deviceValue,
            language,
            networkOperator,
            displayMetrics.density,
            userAgent,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
    }

    @Throws(IOException::class)
    fun l(context: Context, url: String, stream: InputStream, contentType: String?, cacheKey: String?): gb.y_2 {
        val networkCache = b as c_2
        var mimeType = contentType
        val lottieResult: gb.y_2
        val extension: b_2
        if (mimeType == null) {
            mimeType = "application/json"
        }
        if (mimeType.contains("application/zip") || mimeType.contains("application/x-zip") || mimeType.contains("application/x-zip-compressed") || url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].endsWith(
                ".lottie"
            )) {
            sb.c_2.a()
            extension = b_2.ZIP
            // With a cacheKey, the stream is first written to a cache file by networkCache.A, then
            // parsed from that file with url as the key. Without one, the stream is parsed
            // directly with a null key and nothing touches the cache.
            lottieResult = if (cacheKey != null) {
                val file = networkCache.A(url, stream, extension)
                gb.l.g(
                    context,
                    ZipInputStream(FileInputStream(file)),
                    url
                )
            } else {
                gb.l.g(context, ZipInputStream(stream), null as String?)
            }
        } else if (!mimeType.contains("application/gzip") && !mimeType.contains("application/x-gzip") && !url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].endsWith(
                ".tgs"
            )) {
            sb.c_2.a()
            extension = b_2.JSON
            lottieResult = if (cacheKey != null) {
                val file = networkCache.A(url, stream, extension)
                gb.l.d(
                    FileInputStream(file.absolutePath),
                    url
                )
            } else {
                gb.l.d(stream, null as String?)
            }
        } else {
            sb.c_2.a()
            extension = b_2.GZIP
            lottieResult = if (cacheKey != null) {
                val file = networkCache.A(url, stream, extension)
                gb.l.d(
                    GZIPInputStream(FileInputStream(file)),
                    url
                )
            } else {
                gb.l.d(
                    GZIPInputStream(stream),
                    null as String?
                )
            }
        }
        // Promotion happens only when a cacheKey was given and parsing produced a value, so a
        // failed parse leaves only the temporary file. The final path is the temporary path with
        // ".temp" removed. A failed rename is logged through sb.c_2.b and does not change the
        // result returned.
        if (cacheKey != null && lottieResult.a != null) {
            val tempFileName: String? =
                c_2.k(url, extension, true)
            val tempFile = File(networkCache.w(), tempFileName)
            val replace: String = tempFile.absolutePath.replace(".temp", "")
            val finalFile = File(replace)
            val renameTo: Boolean = tempFile.renameTo(finalFile)
            finalFile.toString()
            sb.c_2.a()
            if (!renameTo) {
                sb.c_2.b("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".")
            }
        }
        return lottieResult
    }

    /**
     * Embeds the current b through a string template, so the message shows b's toString, or "null"
     * when b is unset.
     */
    override fun e(): String {
        return "attempted to overwrite the existing value '$b'";
    }

    @Synchronized
    fun x(item: pc.c_2) {
        item.b = null
        item.c = null
        (b as ArrayDeque<pc.c_2>).offer(item)
    }

    /**
     * When d0_2.h accepts the mime type, the rank is 4 for a type this API level handles and 1
     * otherwise. AVIF needs level 34, HEIC and HEIF need 26, and JPEG, WebP, BMP and PNG need no
     * minimum. For example, image/avif at level 30 falls out of the when and gets 1. A null mime
     * type, or one d0_2.h rejects, gets 0.
     */
    fun y(format: androidx.media3.common.b_2): Int {
        val mimeType = format.m
        if (mimeType != null && d0_2.h(mimeType)) {
            val sdkInt = e6.y_2.a
            when (format.m) {
                "image/avif" -> if (sdkInt >= 34) return k6.d_2.c(4, 0, 0, 0)
                "image/heic", "image/heif" -> if (sdkInt >= 26) return k6.d_2.c(4, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return k6.d_2.c(4, 0, 0, 0)
            }
            return k6.d_2.c(1, 0, 0, 0)
        }
        return k6.d_2.c(0, 0, 0, 0)
    }

    fun t(request: i_2, size: bb.e_2): m_2 {
        var bitmapConfig: Bitmap.Config
        // The request's own config is used only when request.e is empty or n_2.R accepts it. Even
        // then, HARDWARE drops to ARGB_8888 unless request.j is set. Every other case forces
        // ARGB_8888.
        if (request.e.isEmpty() || n_2.R(fb.d_2.a, request.d)) {
            bitmapConfig = request.d
            if (bitmapConfig == Bitmap.Config.HARDWARE && !request.j) {
                bitmapConfig = Bitmap.Config.ARGB_8888
            }
        } else {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }
        // The request's policy from request.o applies only when the fb.g_2 held in b has e set.
        // Otherwise the cache policy is DISABLED.
        val cachePolicy = if ((b as fb.g_2).e) request.o else ab.b_2.DISABLED
        val width = size.a
        val undefined = bb.b_2.a
        // request.z is used only when both dimensions differ from bb.b_2.a. If either one equals
        // it, the scale is 2.
        val scale = if (!width.equals(undefined) && !size.b.equals(undefined)) request.z else 2
        // RGB_565 is allowed only when the request permits it, request.e is empty, and the chosen
        // config is not ALPHA_8.
        val allowRgb565 = request.k_2 && request.e.isEmpty() && bitmapConfig != Bitmap.Config.ALPHA_8
        return m_2(
            request.a,
            bitmapConfig,
            null,
            size,
            scale,
            fb.c_2.a(request),
            allowRgb565,
            request.l,
            null,
            request.g,
            request.h,
            request.v,
            request.m,
            request.n,
            cachePolicy
        )
    }

    fun p(): Long {
        val magnifier = b as Magnifier
        // Packs width into the high 32 bits and height into the low 32. The mask stops a negative
        // height from sign-extending over the width half. For example, width 100 and height 48
        // give (100 shl 32) or 48, the same high/low layout z() unpacks.
        return magnifier.width.toLong() shl 32 or (magnifier.height.toLong() and 4294967295L)
    }

    fun r(error: Exception) {
        // The error is always logged first. It is then posted to the H0 dispatcher's handler; when
        // that handler is null, nothing is posted and the log line is the only effect.
        e6.b_2.m("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (b as i0_2).H0
        val handler = eventDispatcher.a
        handler?.post(m6.l(eventDispatcher, error, 6))
    }

    @Throws(JSONException::class)
    fun u(json: JSONObject): bi.c_2 {
        // getInt throws JSONException when settings_version is missing or not numeric. Only
        // version 3 gets li.e_2(7). Any other version is logged and falls back to ph.b_2(6), and
        // the chosen transform builds the result from b, which must be a kh.c_2.
        val version = json.getInt("settings_version")
        val transform: bi.f_2
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = ph.b_2(6)
        } else {
            transform = li.e_2(7)
        }
        return transform.f(b as kh.c_2, json)
    }

    fun v(event: fl.e_2, positionCalculator: t2.v_2): q_2 {
        // b holds per-pointer history keyed by pointer id and persists across calls.
        val previousPointers = b as w.o_2
        val pointers = event.b as List<*>
        val changes = w.o_2(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i] as m2.x_2
            val pointerId = pointer.a
            val previous = previousPointers.c(pointerId) as w_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored history reports its own current time and position as the
            // previous values, with previousDown false. This is how a first press is described.
            if (previous == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                // The stored position is converted through positionCalculator.C before use, so
                // history can be kept in another coordinate space than this event's positions.
                previousPosition = positionCalculator.C(previous.b)
            }
            changes.g(
                pointer.a, m2.v_2(
                    pointer.a,
                    pointer.b,
                    pointer.d,
                    pointer.e,
                    pointer.f,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pointer.g,
                    pointer.i,
                    pointer.j,
                    pointer.k_2
                )
            )
            // The history is updated only after this pointer's change has been built from the old
            // entry. A pointer that is still down is stored with its b, c and down flag. A
            // released pointer is removed, so a later press with the same id starts fresh through
            // the no-history path.
            val down = pointer.e
            if (down) {
                previousPointers.g(pointerId, w_2(pointer.b, pointer.c, down))
            } else {
                previousPointers.h(pointerId)
            }
        }
        return q_2(
            changes,
            event
        )
    }

    suspend fun q(key: String): Serializable {
        // b must be the scar adapter source. A missing result for key returns v_2.b.
        val source = b as com.unity3d.scar.adapter.common.i_2
        val result = com.unity3d.scar.adapter.common.i_2.e(source, key) as wk.f_2?
        if (result == null) {
            return v_2.b
        }
        val collection = result.a() as Collection<Any?>
        // Combines result.a with result.a() through rp.o_2.z0, then maps each element, which must
        // be a wk.c_2, through kh.c_2.v on its a. The list is sized from rp.p_2.T(combined, 10).
        // The ArrayList returned satisfies the Serializable return type.
        val combined = rp.o_2.z0(result.a as Iterable<Any?>, collection)
        val mapped = ArrayList<Any?>(rp.p_2.T(combined, 10))
        val size = combined.size
        var i = 0
        while (i < size) {
            val element = combined.get(i)
            i++
            val item = element as wk.c_2
            val converter = pk.a_2.f
            val value = item.a
            mapped.add(kh.c_2.v(value))
        }
        return mapped
    }
}

/** The parsed composition of a Lottie result, null when parsing failed. */
private val com.airbnb.lottie.LottieResult<*>.a: Any? get() = value
