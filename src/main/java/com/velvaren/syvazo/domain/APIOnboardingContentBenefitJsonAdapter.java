/*
 * Converts APIOnboardingContentBenefit to and from a JSON object through Moshi. The constructor
 * prepares the option list of the two key names and one String adapter, which both directions
 * share for both fields. fromJson reads keys in any order into locals, matches them by their index
 * in the options and ignores unknown keys. Both properties are required, so a JSON null or an
 * absent key raises JsonDataException. toJson always writes title first and image second.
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

public final class APIOnboardingContentBenefitJsonAdapter extends JsonAdapter<APIOnboardingContentBenefit> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public APIOnboardingContentBenefitJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here sets the indices fromJson tests, 0 for "title" and 1 for "image", so any
        // reordering must change those branches too.
        JsonReader.Options of = JsonReader.Options.of("title", "image");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"title\", \"image\")");
        this.options = of;
        // One String adapter is enough because both properties are strings; it is reused for
        // "image" in both directions.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…mptySet(),\n      \"title\")");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, APIOnboardingContentBenefit benefit) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A non-null value is written as an object with title first and image second, whatever key
        // order it was read with.
        if (benefit != null) {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, benefit.getTitle());
            jsonWriter.name("image");
            this.stringAdapter.toJson(jsonWriter, benefit.getImage());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Produces "GeneratedJsonAdapter(APIOnboardingContentBenefit)", which helps when the
        // adapter shows up in logs or debugger output.
        StringBuilder sb = new StringBuilder(49);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIOnboardingContentBenefit");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public APIOnboardingContentBenefit fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String title = null;
        String image = null;
        while (jsonReader.hasNext()) {
            // selectName gives the position of the key in options, or -1 when the key is not one
            // of the two known names.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    title = this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null fails at once, naming the property, instead of being
                    // reported later as missing.
                    if (title == null) {
                        JsonDataException titleNull = Util.unexpectedNull("title", "title", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(titleNull, "unexpectedNull(\"title\", …tle\",\n            reader)");
                        throw titleNull;
                    }
                } else if (selectName == 1 && (image = this.stringAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException imageNull = Util.unexpectedNull("image", "image", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(imageNull, "unexpectedNull(\"image\", …age\",\n            reader)");
                    throw imageNull;
                }
            } else {
                // Both the unknown name and its whole value are consumed, so
                // {"title":"A","image":"i","id":3} still parses and extra server fields do no
                // harm.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A key that never appeared leaves its local null; if a key appears twice, the later value
        // wins. title is checked first, so an object missing both keys reports title.
        if (title == null) {
            JsonDataException titleMissing = Util.missingProperty("title", "title", jsonReader);
            Intrinsics.checkNotNullExpressionValue(titleMissing, "missingProperty(\"title\", \"title\", reader)");
            throw titleMissing;
        } else if (image != null) {
            return new APIOnboardingContentBenefit(title, image);
        } else {
            JsonDataException imageMissing = Util.missingProperty("image", "image", jsonReader);
            Intrinsics.checkNotNullExpressionValue(imageMissing, "missingProperty(\"image\", \"image\", reader)");
            throw imageMissing;
        }
    }
}
