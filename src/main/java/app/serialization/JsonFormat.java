package app.serialization;

import kotlinx.serialization.json.Json;

/** The JSON format a REST client (de)serialises bodies with. */
public final class JsonFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }
}
