/*
 * Reads and writes a LocationTemplate as JSON whose only field is "message", through Apollo's
 * string adapter. read expects the reader to be already inside the object. write emits only the
 * name and value, so the caller opens and closes the object around it.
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

public abstract class LocationTemplateAdapter implements Adapter {
    public static final List fieldNames;

    static {
        // Set once in the static initializer and never reassigned.
        fieldNames = CollectionsKt.listOf("message");
    }

    /** Reads the fragment's single required "message" field; the reader is already inside the object. */
    public static LocationTemplate read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String message = null;
        // selectName gives the index in fieldNames, which is 0 for "message", so any other name or
        // the end of the object ends the loop.
        while (reader.selectName(fieldNames) == 0) {
            message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing "message" fails the read here rather than building a template with null.
        if (message == null) {
            throw JsonFailures.failJsonRead(reader, "message");
        }
        return new LocationTemplate(message);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocationTemplate value) throws java.io.IOException {
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
    }
}
