/*
 * Reads a TypingOnEvent from a JSON object with one required boolean field, "placeholder", and
 * writes it back out, using Apollo's boolean adapter for the value.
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

public abstract class PlaceholderAdapter implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf("placeholder");

    /** Reads the typing indicator's single required "placeholder" flag. */
    public static TypingOnEvent read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Boolean placeholder = null;
        // selectName gives 0 only for "placeholder"; any other result ends the loop, so if the key
        // appears twice the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            placeholder = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        }
        // A boxed Boolean tells an absent or null field apart from false; in that case
        // failJsonRead throws.
        if (placeholder == null) {
            throw JsonFailures.failJsonRead(reader, "placeholder");
        }
        return new TypingOnEvent(placeholder);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TypingOnEvent value) throws java.io.IOException {
        // Writes only the name and value into an object the caller has already opened.
        writer.name("placeholder");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.placeholder);
    }
}
