package com.bumptech.glide;

import app.serialization.JsonFormat;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Static helpers the compiled Java code reaches under this merged name; each forwards to the
 * library function it stands for. (The Kotlin callers of this name were pointed at the real
 * functions directly.)
 */
public final class e_2 {
    private e_2() {
    }

    /** Whether app tracing is on (androidx.tracing). */
    public static boolean t() {
        return androidx.tracing.Trace.isEnabled();
    }

    /** Opens a trace section named {@code name} (androidx.tracing). */
    public static void e(String name) {
        androidx.tracing.Trace.beginSection(name);
    }

    /** A JSON format built from the defaults with {@code configure} applied to its builder. */
    @SuppressWarnings("unchecked")
    public static JsonFormat b(Function1 configure) {
        return new JsonFormat(JsonKt.Json(Json.Default, configure));
    }
}
