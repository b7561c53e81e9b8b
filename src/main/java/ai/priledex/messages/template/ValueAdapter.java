/*
 * Reads a TextTemplate from a JSON object with one required string field, "value", and writes it
 * back out, using Apollo's string adapter for the text.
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

public abstract class ValueAdapter implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf("value");

    /** Reads the fragment's single required "value" field; the reader is already inside the object. */
    public static TextTemplate read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String value = null;
        // selectName gives 0 only for "value"; any other result ends the loop, so if the key
        // appears twice the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing or null value is reported through failJsonRead, which throws, so no
        // TextTemplate is built without text.
        if (value == null) {
            throw JsonFailures.failJsonRead(reader, "value");
        }
        return new TextTemplate(value);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TextTemplate value) throws java.io.IOException {
        // Writes only the name and value into an object the caller has already opened.
        writer.name("value");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getValue());
    }
}
