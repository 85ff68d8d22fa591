package app.results;

import app.net.ContentType;

import okhttp3.MediaType;

/** Conversions for REST results. */
public final class ResultKt {
    private ResultKt() {
    }

    /** The media type the string names, e.g. "application/json"; throws if it is not one. */
    public static ContentType toContentType(String value) {
        return new ContentType(MediaType.get(value));
    }
}
