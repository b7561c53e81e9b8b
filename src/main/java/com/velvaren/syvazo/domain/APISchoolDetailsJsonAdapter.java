/*
 * Converts JSON objects to and from APISchoolDetails using Moshi's streaming reader and writer.
 * The constructor sets up one options table and three delegate adapters that both directions
 * share: one for strings (seven fields), a primitive boolean one for voteGranted and a nullable
 * integer one for votesCount. Reading takes fields in any order and rejects an explicit null for a
 * required field at once. It checks for missing fields only after the object closes. If votesCount
 * appeared, the public constructor is called; otherwise a cached reflective constructor that takes
 * a default mask builds the object, so the class's own default applies. Writing emits all eight
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

/**
 * After construction the only state that changes is the lazily cached constructor, so one instance
 * can serve repeated reads.
 */
public final class APISchoolDetailsJsonAdapter extends JsonAdapter<APISchoolDetails> {

    public APISchoolDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here is the contract for selectName below: "id" is 0, "name" 1 and so on up to
        // "votesCount" at 7. Reordering these names without renumbering the switch cases would
        // send values to the wrong fields.
        JsonReader.Options options = JsonReader.Options.of("id", "name", "city", "thumbnailUrl", "imageUrl", "voteGranted", "description", "votesCount");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"name\", \"city\",\u2026scription\", \"votesCount\")");
        this.options = options;
        // One string adapter serves all seven string fields; the field name passed only labels
        // lookup errors.
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "voteGranted");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026t(),\n      \"voteGranted\")");
        this.booleanAdapter = booleanAdapter;
        // Asking for the boxed Integer class rather than Integer.TYPE gives an adapter that
        // accepts JSON null, which is how votesCount can end up null.
        JsonAdapter nullableIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "votesCount");
        Intrinsics.checkNotNullExpressionValue(nullableIntAdapter, "moshi.adapter(Int::class\u2026emptySet(), \"votesCount\")");
        this.nullableIntAdapter = nullableIntAdapter;
    }

    /**
     * Filled on the first read that lacks votesCount and reused after that. It is volatile so a
     * constructor stored by one thread is visible to others; a race only repeats the lookup.
     */
    private volatile Constructor<APISchoolDetails> constructorRef;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public APISchoolDetails fromJson(JsonReader reader) throws IOException {
        // Every exception raised below passes through the catch and is rethrown unchanged. That
        // includes reader IOExceptions, JsonDataExceptions and reflection failures.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer votesCount = null;
            Boolean voteGranted = null;
            String id = null;
            String name = null;
            String city = null;
            String thumbnailUrl = null;
            String imageUrl = null;
            String description = null;
            // Bit 7 (value 128) tracks votesCount. All bits start set, and a set bit asks the
            // reflective constructor to use that parameter's default.
            int mask = -1;
            while (reader.hasNext()) {
                // selectName returns the key's position in options, or -1 for a name not listed.
                // Unlisted keys are skipped together with their values. A repeated key simply
                // overwrites the earlier value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null for a required string fails here, before the rest
                        // of the object is read. A key that is absent altogether is caught only
                        // after endObject.
                        if (id == null) {
                            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        name = this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 2:
                        city = this.stringAdapter.fromJson(reader);
                        if (city == null) {
                            JsonDataException exception = Util.unexpectedNull("city", "city", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"city\", \"city\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 3:
                        thumbnailUrl = this.stringAdapter.fromJson(reader);
                        if (thumbnailUrl == null) {
                            JsonDataException exception = Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"thumbnai\u2026, \"thumbnailUrl\", reader)");
                            throw exception;
                        }
                        break;
                    case 4:
                        imageUrl = this.stringAdapter.fromJson(reader);
                        if (imageUrl == null) {
                            JsonDataException exception = Util.unexpectedNull("imageUrl", "imageUrl", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"imageUrl\u2026      \"imageUrl\", reader)");
                            throw exception;
                        }
                        break;
                    case 5:
                        voteGranted = this.booleanAdapter.fromJson(reader);
                        if (voteGranted == null) {
                            JsonDataException exception = Util.unexpectedNull("voteGranted", "voteGranted", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"voteGran\u2026\", \"voteGranted\", reader)");
                            throw exception;
                        }
                        break;
                    case 6:
                        description = this.stringAdapter.fromJson(reader);
                        if (description == null) {
                            JsonDataException exception = Util.unexpectedNull("description", "description", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"descript\u2026\", \"description\", reader)");
                            throw exception;
                        }
                        break;
                    case 7:
                        // A JSON null is accepted here and still counts as present. Clearing the
                        // bit means the value from JSON, null included, replaces any default.
                        votesCount = this.nullableIntAdapter.fromJson(reader);
                        // -1 & ~128 = -129, which is -1 with only bit 7 cleared.
                        mask &= -129;
                        break;
                }
            }
            reader.endObject();
            // -129 means votesCount was seen, so every argument comes from JSON and the public
            // constructor is called directly. The missing checks run in parameter order, so the
            // earliest absent field is the one reported: lacking both city and description reports
            // city.
            if (mask == -129) {
                if (id == null) {
                    JsonDataException exception = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
                    throw exception;
                }
                if (name == null) {
                    JsonDataException exception = Util.missingProperty("name", "name", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
                    throw exception;
                }
                if (city == null) {
                    JsonDataException exception = Util.missingProperty("city", "city", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"city\", \"city\", reader)");
                    throw exception;
                }
                if (thumbnailUrl == null) {
                    JsonDataException exception = Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"thumbna\u2026l\",\n              reader)");
                    throw exception;
                }
                if (imageUrl == null) {
                    JsonDataException exception = Util.missingProperty("imageUrl", "imageUrl", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"imageUrl\", \"imageUrl\", reader)");
                    throw exception;
                }
                if (voteGranted == null) {
                    JsonDataException exception = Util.missingProperty("voteGranted", "voteGranted", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"voteGra\u2026d\",\n              reader)");
                    throw exception;
                }
                boolean booleanValue = voteGranted.booleanValue();
                if (description != null) {
                    return new APISchoolDetails(id, name, city, thumbnailUrl, imageUrl, booleanValue, description, votesCount);
                }
                JsonDataException exception = Util.missingProperty("description", "description", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"descrip\u2026n\",\n              reader)");
                throw exception;
            }
            // Reached only when votesCount never appeared, so mask is still -1.
            Constructor<APISchoolDetails> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the eight properties, then an int mask, then the marker
                // type. It must match the class's default-mask constructor exactly, or
                // NoSuchMethodException is thrown and passes out through the catch.
                constructor = APISchoolDetails.class.getDeclaredConstructor(String.class,
                        String.class, String.class, String.class, String.class, Boolean.TYPE,
                        String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "APISchoolDetails::class.\u2026his.constructorRef = it }");
            }
            // Ten slots: eight properties, the mask and the marker.
            Object[] args = new Object[10];
            // The required fields are checked again because this path bypasses the block above;
            // the order and the messages are the same.
            if (id == null) {
                JsonDataException exception = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
                throw exception;
            }
            args[0] = id;
            if (name == null) {
                JsonDataException exception = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
                throw exception;
            }
            args[1] = name;
            if (city == null) {
                JsonDataException exception = Util.missingProperty("city", "city", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"city\", \"city\", reader)");
                throw exception;
            }
            args[2] = city;
            if (thumbnailUrl == null) {
                JsonDataException exception = Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"thumbna\u2026, \"thumbnailUrl\", reader)");
                throw exception;
            }
            args[3] = thumbnailUrl;
            if (imageUrl == null) {
                JsonDataException exception = Util.missingProperty("imageUrl", "imageUrl", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"imageUrl\", \"imageUrl\", reader)");
                throw exception;
            }
            args[4] = imageUrl;
            if (voteGranted == null) {
                JsonDataException exception = Util.missingProperty("voteGranted", "voteGranted", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"voteGra\u2026\", \"voteGranted\", reader)");
                throw exception;
            }
            args[5] = Boolean.valueOf(voteGranted.booleanValue());
            if (description == null) {
                JsonDataException exception = Util.missingProperty("description", "description", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"descrip\u2026\", \"description\", reader)");
                throw exception;
            }
            args[6] = description;
            args[7] = votesCount;
            // The mask is -1 here, which tells the constructor to default votesCount; args[7] is
            // null only as a placeholder.
            args[8] = Integer.valueOf(mask);
            // The marker argument is always null; only its declared type selects the constructor.
            args[9] = null;
            // Exceptions from the constructor body arrive wrapped in InvocationTargetException and
            // leave through the catch in that form.
            Object newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (APISchoolDetails) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APISchoolDetails details) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // is what permits null.
        if (details == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, details.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, details.getName());
        writer.name("city");
        this.stringAdapter.toJson(writer, details.getCity());
        writer.name("thumbnailUrl");
        this.stringAdapter.toJson(writer, details.getThumbnailUrl());
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, details.getImageUrl());
        writer.name("voteGranted");
        // The primitive getter result is boxed to pass through the Boolean adapter.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(details.getVoteGranted()));
        writer.name("description");
        this.stringAdapter.toJson(writer, details.getDescription());
        writer.name("votesCount");
        // votesCount may be null; whether a null pair then appears in the output depends on the
        // writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, details.getVotesCount());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 16 for
        // "APISchoolDetails" and 1 for ")".
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APISchoolDetails");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type is never produced; it only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
