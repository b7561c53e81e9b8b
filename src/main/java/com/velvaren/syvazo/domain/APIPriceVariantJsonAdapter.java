/*
 * Converts APIPriceVariant to and from a JSON object with the keys "totalCost" and "description",
 * using an APIMoney delegate and an APIMarkupString delegate fetched from Moshi when the adapter
 * is built. fromJson accepts the keys in any order and skips unknown keys. It throws
 * JsonDataException when either delegate returns null or when a key is still missing at the end;
 * otherwise it calls the two-argument constructor. toJson writes "totalCost" and then
 * "description".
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

public final class APIPriceVariantJsonAdapter extends JsonAdapter<APIPriceVariant> {
    private final JsonAdapter<APIMarkupString> aPIMarkupStringAdapter;
    private final JsonAdapter<APIMoney> aPIMoneyAdapter;
    /**
     * Index 0 is "totalCost" and 1 is "description", as passed to Options.of; selectName returns
     * -1 for any other key.
     */
    private final JsonReader.Options options;

    public APIPriceVariantJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("totalCost", "description");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"totalCost\", \"description\")");
        this.options = of;
        // The last argument names the property in Moshi's error if no adapter can be built for
        // APIMoney.
        JsonAdapter<APIMoney> adapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "totalCost");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMoney::… emptySet(), \"totalCost\")");
        this.aPIMoneyAdapter = adapter;
        JsonAdapter<APIMarkupString> markupAdapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "description");
        Intrinsics.checkNotNullExpressionValue(markupAdapter, "moshi.adapter(APIMarkupS…mptySet(), \"description\")");
        this.aPIMarkupStringAdapter = markupAdapter;
    }

    @Override
    public APIPriceVariant fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        APIMoney totalCost = null;
        APIMarkupString description = null;
        while (reader.hasNext()) {
            // Duplicate keys simply overwrite the local variable, so the last value wins.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        description = this.aPIMarkupStringAdapter.fromJson(reader);
                        // Failing here reports the JSON path of the null straight away, instead of
                        // a generic missing-property error later.
                        if (description == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("description", "description", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"descript…\", \"description\", reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    totalCost = this.aPIMoneyAdapter.fromJson(reader);
                    if (totalCost == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("totalCost", "totalCost", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"totalCos…     \"totalCost\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                // selectName has not consumed the unmatched name, so the name is skipped before
                // its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Runs only after endObject. totalCost is checked first, so an empty object {} reports
        // "totalCost" as missing.
        if (totalCost == null) {
            JsonDataException missingProperty = Util.missingProperty("totalCost", "totalCost", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"totalCost\", \"totalCost\", reader)");
            throw missingProperty;
        } else if (description != null) {
            return new APIPriceVariant(totalCost, description);
        } else {
            JsonDataException missingProperty = Util.missingProperty("description", "description", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"descrip…ion\",\n            reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, APIPriceVariant variant) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null variant is refused with NullPointerException; wrapping this adapter with
        // nullSafe() writes a JSON null instead.
        if (variant != null) {
            writer.beginObject();
            writer.name("totalCost");
            this.aPIMoneyAdapter.toJson(writer, variant.getTotalCost());
            writer.name("description");
            this.aPIMarkupStringAdapter.toJson(writer, variant.getDescription());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "APIPriceVariant" and 1
        // for ')'.
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIPriceVariant");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
