package app.ads;

import app.serialization.JsonFormat;

/** Turns bodies to and from strings with a JSON format (what the JSON converter factory uses). */
public final class AdViewWrapper {
    public final JsonFormat format;

    public AdViewWrapper(JsonFormat format) {
        this.format = format;
    }
}
