/*
 * Reads an OnButton from a JSON object with one required string field, "buttonId", and writes it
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

public abstract class ButtonIdAdapter implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf("buttonId");

    /** Reads the fragment's single required "buttonId" field; the reader is already inside the object. */
    public static OnButton read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String buttonId = null;
        // selectName gives 0 only for "buttonId"; any other result ends the loop, so if the key
        // appears twice the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            buttonId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing or null buttonId is reported through failJsonRead, which throws, so no
        // OnButton is built without it.
        if (buttonId == null) {
            throw JsonFailures.failJsonRead(reader, "buttonId");
        }
        return new OnButton(buttonId);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnButton value) throws java.io.IOException {
        // Writes only the name and value; the caller must already have opened the surrounding
        // object.
        writer.name("buttonId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getButtonId());
    }
}
