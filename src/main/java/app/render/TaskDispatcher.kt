/*
 * Gathers several unrelated single-method interfaces in one class, with the kind fixed at
 * construction choosing the branch each method runs. transform holds piecewise transfer curves and
 * table lookups, apply encodes events to bytes or hands objects to static helpers, newExtractor
 * finds media extractor constructors by reflection, and createComponents calls one of two
 * registrar factories. Any kind a method does not list falls to that method's else branch, so
 * every method returns for every kind. The SessionDataSource constructor ignores its argument and
 * fixes kind at 14.
 */
package app.render

import android.util.Log
import analytics.event.Transformer
import app.color.ColorSpaces
import app.color.ColorTransform
import app.components.Mapper
import app.container.ComponentContainer
import app.crash.SessionMessage
import app.extractor.Extractor
import app.functions.Scaler
import app.report.ReportJson
import com.applovin.impl.a3_2
import com.applovin.impl.j5_2
import com.applovin.impl.m3_2
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import session.SessionDataSource
import session.SessionEncoder
import session.SessionEvent
import session.SessionEventType
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset

/**
 * Selects by [kind] among color transfer functions, payload encoders,
 * extractor constructor lookups and component factories.
 */
public class TaskDispatcher(public val kind: Int) : Transformer, ColorTransform, Mapper, Scaler {
    public constructor(source: SessionDataSource) : this(14) {
    }

    override fun transform(d: Double): Double {
        when (kind) {
                // Kinds 7 and 8 undo each other branch by branch: each is linear below a threshold
                // and a power curve above it, applied to the magnitude with the sign restored by
                // copySign. With kind 8, d = -0.5 is above 0.04045, giving -(0.9479 * 0.5 +
                // 0.0521)^2.4, about -0.214, and kind 7 maps that back to -0.5.
                7 -> run { val magnitude = if (d < 0.0) -d else d
                return Math.copySign(if (magnitude >= 0.0031308049535603718)
                    (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                else magnitude / 0.07739938080495357, d) }
                8 -> run { val magnitude = if (d < 0.0) -d else d
                return Math.copySign(if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                else magnitude * 0.07739938080495357, d) }
                // Kinds 9 to 12 delegate to the curve and table lookups in ColorSpaces and their
                // inverses, with the parameter set matching each pair.
                9 -> run { ColorSpaces.referenceValues; return ColorSpaces.lookup(ColorSpaces.curveParams, d) }
                10 -> run { ColorSpaces.referenceValues; return ColorSpaces.lookupInverse(ColorSpaces.curveParams, d) }
                11 -> run { ColorSpaces.referenceValues; return ColorSpaces.lookupTable(ColorSpaces.tableParams, d) }
                12 -> run { ColorSpaces.referenceValues; return ColorSpaces.lookupTableInverse(ColorSpaces.tableParams, d) }
                else -> run { return d }
            }
    }

    override fun apply(`object`: Any?): Any? {
        when (kind) {
                // Kind 1 encodes a SessionMessage as UTF-8 JSON bytes; kind 14 does the same for a
                // SessionEvent and logs a fixed SESSION_START line whatever the event holds.
                1 -> run { return ReportJson.encoder.encode(`object` as SessionMessage).toByteArray(Charset.forName("UTF-8")) }
                14 -> run { `object` as SessionEvent; val jsonString = SessionEncoder.jsonEncoder.encode(`object`); SessionEventType.SESSION_START; Log.d("FirebaseSessions", "Session Event Type: SESSION_START"); return jsonString.toByteArray(Charsets.UTF_8) }
                // Kinds 20 to 28 pass the object to static helpers, and every other kind goes to
                // the final one; the object must be a j5_2 or the cast throws.
                20 -> run { return a3_2.w(`object` as j5_2) }
                21 -> run { return a3_2.u(`object` as j5_2) }
                22 -> run { return a3_2.t(`object` as j5_2) }
                23 -> run { return a3_2.v(`object` as j5_2) }
                24 -> run { return a3_2.y(`object` as j5_2) }
                27 -> run { return m3_2.h(`object` as j5_2) }
                28 -> run { return com.applovin.impl.sdk.ad.b_2.t(`object` as j5_2) }
                else -> run { return com.applovin.impl.sdk.ad.b_2.E(`object` as j5_2) }
            }
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    public fun newExtractor(): Constructor<*>? {
        // Kind 18 returns the one-int FLAC extractor constructor only when isAvailable returns
        // true, so a false or null result gives null; other kinds return the no-argument MIDI
        // constructor. A missing class throws rather than returning null.
        when (kind) {
                18 -> run { return if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null))
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                else null }
                else -> run { return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java)
                        .getConstructor() }
            }
    }

    override fun createComponents(container: ComponentContainer): Any? {
        when (kind) {
                16 -> run { return FirebaseSessionsRegistrar.b(container) }
                else -> run { return FirebaseSessionsRegistrar.a(container) }
            }
    }
}
