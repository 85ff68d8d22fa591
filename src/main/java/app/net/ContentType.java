package app.net;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/** A body's media type: OkHttp's {@link MediaType}. */
public final class ContentType {
    /** The "type/subtype" head of a media type string. */
    public static final Pattern PATTERN =
            Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
