/*
 * Moshi adapter for APIOnboardingResponse, all three of whose properties are required. fromJson
 * reads keys in any order into locals and skips unknown ones. A JSON null fails at once, and an
 * absent key fails after the object closes, in the fixed order contentList, topButttonTitle,
 * bottomButtonTitle. One String adapter serves both titles. The content array uses an array
 * adapter built from APIOnboardingContent, whose elements go through that type's own adapter.
 * toJson writes the three keys in that same fixed order.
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

public final class APIOnboardingResponseJsonAdapter extends JsonAdapter<APIOnboardingResponse> {
    private final JsonAdapter<APIOnboardingContent[]> arrayOfAPIOnboardingContentAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public APIOnboardingResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The positions 0, 1 and 2 are what the nested branches in fromJson test; the strings must
        // also match the @Json names exactly, spelling included.
        JsonReader.Options of = JsonReader.Options.of("contentList", "topButttonTitle", "bottomButtonTitle");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"contentList\", \"topBu…     \"bottomButtonTitle\")");
        this.options = of;
        JsonAdapter<APIOnboardingContent[]> adapter = moshi.adapter(Types.arrayOf(APIOnboardingContent.class), SetsKt.emptySet(), "contentList");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…mptySet(), \"contentList\")");
        this.arrayOfAPIOnboardingContentAdapter = adapter;
        // Fetched once and reused for bottomButtonTitle, because both titles are plain strings.
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "topButttonTitle");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl…\n      \"topButttonTitle\")");
        this.stringAdapter = adapter2;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, APIOnboardingResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // The keys come out in fixed order, contentList first, no matter how the response was
        // parsed.
        if (response != null) {
            jsonWriter.beginObject();
            jsonWriter.name("contentList");
            this.arrayOfAPIOnboardingContentAdapter.toJson(jsonWriter, response.getContentList());
            jsonWriter.name("topButttonTitle");
            this.stringAdapter.toJson(jsonWriter, response.getTopButttonTitle());
            jsonWriter.name("bottomButtonTitle");
            this.stringAdapter.toJson(jsonWriter, response.getBottomButtonTitle());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(43);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIOnboardingResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public APIOnboardingResponse fromJson(JsonReader jsonReader) throws IOException {
        // Holds the freshly read top title so that a JSON null is caught before topTitle is
        // updated; only a non-null value is copied over.
        String topTitleValue;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String topTitle = null;
        APIOnboardingContent[] contentList = null;
        String bottomTitle = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // The branches narrow by elimination: neither 0 nor 1 leaves 2 or nothing, and the
                // test for 2 guards against any other index.
                if (selectName != 0) {
                    if (selectName != 1) {
                        // bottomTitle is assigned inside the condition and then tested, so a
                        // stored value is always non-null.
                        if (selectName == 2 && (bottomTitle = this.stringAdapter.fromJson(jsonReader)) == null) {
                            JsonDataException bottomNull = Util.unexpectedNull("bottomButtonTitle", "bottomButtonTitle", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(bottomNull, "unexpectedNull(\"bottomBu…ttomButtonTitle\", reader)");
                            throw bottomNull;
                        }
                    } else if ((topTitleValue = this.stringAdapter.fromJson(jsonReader)) == null) {
                        JsonDataException topNull = Util.unexpectedNull("topButttonTitle", "topButttonTitle", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(topNull, "unexpectedNull(\"topButtt…topButttonTitle\", reader)");
                        throw topNull;
                    } else {
                        topTitle = topTitleValue;
                    }
                } else if ((contentList = this.arrayOfAPIOnboardingContentAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException contentNull = Util.unexpectedNull("contentList", "contentList", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(contentNull, "unexpectedNull(\"contentL…\", \"contentList\", reader)");
                    throw contentNull;
                }
            } else {
                // An unknown name and its value are both skipped, so extra keys in the response
                // are ignored.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A repeated key keeps its last value. The first absent property in this order is the one
        // reported, e.g. {"bottomButtonTitle":"x"} fails on contentList.
        if (contentList == null) {
            JsonDataException contentMissing = Util.missingProperty("contentList", "contentList", jsonReader);
            Intrinsics.checkNotNullExpressionValue(contentMissing, "missingProperty(\"content…ist\",\n            reader)");
            throw contentMissing;
        } else if (topTitle == null) {
            JsonDataException topMissing = Util.missingProperty("topButttonTitle", "topButttonTitle", jsonReader);
            Intrinsics.checkNotNullExpressionValue(topMissing, "missingProperty(\"topButt…topButttonTitle\", reader)");
            throw topMissing;
        } else if (bottomTitle != null) {
            return new APIOnboardingResponse(contentList, topTitle, bottomTitle);
        } else {
            JsonDataException bottomMissing = Util.missingProperty("bottomButtonTitle", "bottomButtonTitle", jsonReader);
            Intrinsics.checkNotNullExpressionValue(bottomMissing, "missingProperty(\"bottomB…ttomButtonTitle\", reader)");
            throw bottomMissing;
        }
    }
}
