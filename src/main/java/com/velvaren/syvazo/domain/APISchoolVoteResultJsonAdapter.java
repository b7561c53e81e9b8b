/*
 * Converts JSON objects to and from APISchoolVoteResult, whose single required field voteResult is
 * parsed by the adapter Moshi supplies for the VoteResult enum. With no optional field there is no
 * default mask and no reflective constructor. After the object closes, either the public
 * constructor is called directly or a missing-property error is thrown. Writing emits a single
 * voteResult key.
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

public final class APISchoolVoteResultJsonAdapter extends JsonAdapter<APISchoolVoteResult> {

    public APISchoolVoteResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("voteResult");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"voteResult\")");
        this.options = options;
        JsonAdapter voteResultAdapter = moshi.adapter(APISchoolVoteResult.VoteResult.class, SetsKt.emptySet(), "voteResult");
        Intrinsics.checkNotNullExpressionValue(voteResultAdapter, "moshi.adapter(APISchoolV\u2026emptySet(), \"voteResult\")");
        this.voteResultAdapter = voteResultAdapter;
    }

    private final JsonReader.Options options;
    private final JsonAdapter<APISchoolVoteResult.VoteResult> voteResultAdapter;

    @Override
    public APISchoolVoteResult fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        APISchoolVoteResult.VoteResult voteResult = null;
        while (reader.hasNext()) {
            // selectName gives 0 for "voteResult" and -1 for any other key, whose value is
            // skipped.
            int u = reader.selectName(this.options);
            if (u != -1) {
                if (u == 0) {
                    voteResult = this.voteResultAdapter.fromJson(reader);
                    // An explicit JSON null fails right away instead of being treated as missing.
                    if (voteResult == null) {
                        JsonDataException exception = Util.unexpectedNull("voteResult", "voteResult", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"voteResult\", \"voteResult\", reader)");
                        throw exception;
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key that never appears leaves voteResult null, which fails here; for example, {} and
        // {"other":1} both report voteResult as missing. If the key repeats, the last value read
        // wins.
        if (voteResult != null) {
            return new APISchoolVoteResult(voteResult);
        }
        JsonDataException exception = Util.missingProperty("voteResult", "voteResult", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"voteRes\u2026t\", \"voteResult\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, APISchoolVoteResult result) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws; wrapping the adapter with nullSafe() is what writes JSON null
        // instead.
        if (result == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("voteResult");
        this.voteResultAdapter.toJson(writer, result.getVoteResult());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 41 = 21 for "GeneratedJsonAdapter(" + 19 for "APISchoolVoteResult" + 1 for ")".
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APISchoolVoteResult");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
