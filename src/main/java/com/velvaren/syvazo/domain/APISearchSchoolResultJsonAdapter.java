/*
 * Converts the school search result between JSON and APISearchSchoolResult using Moshi. The
 * constructor looks up one delegate adapter per field and builds a name table. fromJson reads the
 * object into three locals, then checks that each one was seen before it builds the result. toJson
 * writes the same three keys back in a fixed order. All three fields are required when reading,
 * and a JSON null for any of them is rejected.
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
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class APISearchSchoolResultJsonAdapter extends JsonAdapter<APISearchSchoolResult> {

    /**
     * Name table for selectName. Its order (pagingInfo 0, schoolList 1, voteEnabled 2) is what the
     * index branches in fromJson match on, so reordering the names means reordering those
     * branches.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<APIPagingInfo> aPIPagingInfoAdapter;
    private final JsonAdapter<APISchoolDetails[]> arrayOfAPISchoolDetailsAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;


    public APISearchSchoolResultJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options selectOptions = JsonReader.Options.of("pagingInfo", "schoolList", "voteEnabled");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"pagingInfo\", \"school\u2026st\",\n      \"voteEnabled\")");
        this.options = selectOptions;
        // Each delegate is requested with no qualifier annotations. The trailing field name is
        // passed along for Moshi's error messages.
        JsonAdapter<APIPagingInfo> pagingInfoAdapter = moshi.adapter(APIPagingInfo.class, SetsKt.emptySet(), "pagingInfo");
        Intrinsics.checkNotNullExpressionValue(pagingInfoAdapter, "moshi.adapter(APIPagingI\u2026emptySet(), \"pagingInfo\")");
        this.aPIPagingInfoAdapter = pagingInfoAdapter;
        JsonAdapter<APISchoolDetails[]> schoolListAdapter = moshi.adapter(Types.arrayOf(APISchoolDetails.class), SetsKt.emptySet(), "schoolList");
        Intrinsics.checkNotNullExpressionValue(schoolListAdapter, "moshi.adapter(Types.arra\u2026emptySet(), \"schoolList\")");
        this.arrayOfAPISchoolDetailsAdapter = schoolListAdapter;
        // Boolean.TYPE requests the adapter for primitive boolean. Its result arrives boxed and is
        // kept in a Boolean local, so null can stand for "not read yet".
        JsonAdapter<Boolean> voteEnabledAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "voteEnabled");
        Intrinsics.checkNotNullExpressionValue(voteEnabledAdapter, "moshi.adapter(Boolean::c\u2026t(),\n      \"voteEnabled\")");
        this.booleanAdapter = voteEnabledAdapter;
    }


    @Override
    public APISearchSchoolResult fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null local means its key has not appeared yet, and the checks after endObject depend
        // on that. If a key appears twice, the later value replaces the earlier one.
        APIPagingInfo pagingInfo = null;
        APISchoolDetails[] schoolList = null;
        Boolean voteEnabled = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName returns -1 for any name not in the table. The name is then still
            // unconsumed, so skipName must run before skipValue; together they drop unknown fields
            // and their values.
            if (index != -1) {
                if (index == 0) {
                    pagingInfo = this.aPIPagingInfoAdapter.fromJson(reader);
                    // A key that is present but holds JSON null fails here as an unexpected null.
                    // A key that is absent altogether is reported after the loop as a missing
                    // property.
                    if (pagingInfo == null) {
                        JsonDataException exception = Util.unexpectedNull("pagingInfo", "pagingInfo", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"pagingInfo\", \"pagingInfo\", reader)");
                        throw exception;
                    }
                } else if (index == 1) {
                    schoolList = this.arrayOfAPISchoolDetailsAdapter.fromJson(reader);
                    if (schoolList == null) {
                        JsonDataException exception = Util.unexpectedNull("schoolList", "schoolList", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"schoolList\", \"schoolList\", reader)");
                        throw exception;
                    }
                } else if (index == 2 && (voteEnabled = this.booleanAdapter.fromJson(reader)) == null) {
                    JsonDataException exception = Util.unexpectedNull("voteEnabled", "voteEnabled", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"voteEnab\u2026\", \"voteEnabled\", reader)");
                    throw exception;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-field checks run in declaration order, so if both pagingInfo and schoolList
        // are absent, only pagingInfo is reported.
        if (pagingInfo == null) {
            JsonDataException exception = Util.missingProperty("pagingInfo", "pagingInfo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"pagingI\u2026o\", \"pagingInfo\", reader)");
            throw exception;
        }
        if (schoolList == null) {
            JsonDataException exception = Util.missingProperty("schoolList", "schoolList", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"schoolL\u2026t\", \"schoolList\", reader)");
            throw exception;
        }
        if (voteEnabled != null) {
            return new APISearchSchoolResult(pagingInfo, schoolList, voteEnabled);
        }
        JsonDataException exception = Util.missingProperty("voteEnabled", "voteEnabled", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"voteEna\u2026led\",\n            reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, APISearchSchoolResult value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null result object is refused rather than written as JSON null. Callers that need null
        // output must wrap this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three keys are always written, in the same order as the name table, and each value
        // goes straight to its delegate.
        writer.beginObject();
        writer.name("pagingInfo");
        this.aPIPagingInfoAdapter.toJson(writer, value.getPagingInfo());
        writer.name("schoolList");
        this.arrayOfAPISchoolDetailsAdapter.toJson(writer, value.getSchoolList());
        writer.name("voteEnabled");
        this.booleanAdapter.toJson(writer, value.getVoteEnabled());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 43 equals the final length: 21 characters of prefix, 21 of the type name
        // and one closing parenthesis.
        StringBuilder sb = new StringBuilder(43);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APISearchSchoolResult");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
