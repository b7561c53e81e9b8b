/*
 * Reads an OnAudioTemplate from a JSON object with one required string field, "url", and writes it
 * back out, using Apollo's string adapter for the value.
 */
package ai.priledex.messages.template;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import ai.priledex.adapters.JsonFailures;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UrlAdapter implements Adapter {
    public static final List fieldNames;

    public UrlAdapter() { super(); }

    static {
        // Set in a static initializer, so the list exists before read first calls selectName.
        fieldNames = CollectionsKt.listOf("url");
    }

    /** Reads the fragment's single required "url" field; the reader is already inside the object. */
    public static OnAudioTemplate read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String url = null;
        // selectName gives 0 only for "url"; any other result ends the loop, so if the key appears
        // twice the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing or null url is reported through failJsonRead, which throws, so no
        // OnAudioTemplate is built without a url.
        if (url == null) {
            throw JsonFailures.failJsonRead(reader, "url");
        }
        return new OnAudioTemplate(url);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnAudioTemplate value) throws java.io.IOException {
        // Writes only the name and value; the caller must already have opened the surrounding
        // object.
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
    }
}
