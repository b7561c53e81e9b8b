/*
 * Converts JSON objects to and from APISchoolVote, which has a required string schoolId and an
 * optional Boolean voteNew. Reading follows the same scheme as the school-details adapter: keys
 * are matched by index and unknown ones skipped, an explicit null for schoolId is rejected at
 * once, and a bit mask records whether voteNew appeared. If voteNew appeared, the public
 * constructor receives the JSON value, null included. If it did not, a cached reflective
 * constructor is called with the mask so the class default for voteNew applies. Writing emits both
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

public final class APISchoolVoteJsonAdapter extends JsonAdapter<APISchoolVote> {

    public APISchoolVoteJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is schoolId and 1 is voteNew; the branches in fromJson depend on this order.
        JsonReader.Options options = JsonReader.Options.of("schoolId", "voteNew");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"schoolId\", \"voteNew\")");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "schoolId");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"schoolId\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "voteNew");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "moshi.adapter(Boolean::c\u2026e, emptySet(), \"voteNew\")");
        this.nullableBooleanAdapter = nullableBooleanAdapter;
    }

    /**
     * Looked up on the first read that lacks voteNew, then reused; volatile so other threads see
     * the stored value.
     */
    private volatile Constructor<APISchoolVote> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    @Override
    public APISchoolVote fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String schoolId = null;
            Boolean voteNew = null;
            // Bit 1 (value 2) tracks voteNew; -1 & ~2 gives -3, the value tested after the loop.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // -1 marks a name that is not in options, and its value is skipped.
                if (index != -1) {
                    if (index == 0) {
                        schoolId = this.stringAdapter.fromJson(reader);
                        if (schoolId == null) {
                            JsonDataException exception = Util.unexpectedNull("schoolId", "schoolId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"schoolId\u2026      \"schoolId\", reader)");
                            throw exception;
                        }
                    } else if (index == 1) {
                        voteNew = this.nullableBooleanAdapter.fromJson(reader);
                        // The bit is cleared even when the value read is null, so an explicit null
                        // overrides the default.
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -3 means voteNew was present, so no default is needed and reflection is avoided. The
            // only other value mask can hold here is -1.
            if (mask == -3) {
                if (schoolId != null) {
                    return new APISchoolVote(schoolId, voteNew);
                }
                JsonDataException exception = Util.missingProperty("schoolId", "schoolId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"schoolId\", \"schoolId\", reader)");
                throw exception;
            }
            Constructor<APISchoolVote> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is schoolId, voteNew, the int mask and the marker type; a mismatch
                // throws NoSuchMethodException, which leaves through the catch.
                constructor = APISchoolVote.class.getDeclaredConstructor(String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "APISchoolVote::class.jav\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            // Checked again because this path bypasses the direct-constructor block.
            if (schoolId == null) {
                JsonDataException exception = Util.missingProperty("schoolId", "schoolId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"schoolId\", \"schoolId\", reader)");
                throw exception;
            }
            args[0] = schoolId;
            args[1] = voteNew;
            // mask is -1 here, which asks for voteNew's default; args[1] is then null only as a
            // placeholder.
            args[2] = Integer.valueOf(mask);
            args[3] = null;
            Object newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (APISchoolVote) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APISchoolVote vote) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (vote == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("schoolId");
        this.stringAdapter.toJson(writer, vote.getSchoolId());
        writer.name("voteNew");
        // A null voteNew goes through the nullable adapter rather than failing.
        this.nullableBooleanAdapter.toJson(writer, vote.getVoteNew());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 35 = 21 for "GeneratedJsonAdapter(" + 13 for "APISchoolVote" + 1 for ")".
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APISchoolVote");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable propagate unchanged.
        throw (T) thrown;
    }
}
