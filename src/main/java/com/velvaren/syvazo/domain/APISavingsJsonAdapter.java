/*
 * Moshi adapter that reads a JSON object into APISavings and writes one back. It delegates the
 * money value to an APIMoney adapter and the percentage to a BigDecimal adapter, both resolved
 * once in the constructor. Both properties are required, so fromJson always calls the public
 * constructor directly and needs no defaults bitmask or reflection. A null value for either key
 * fails while reading, and an absent key fails after endObject.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

import java.math.BigDecimal;

public final class APISavingsJsonAdapter extends JsonAdapter<APISavings> {
    /**
     * Its index order, money then percentage, is what the 0 and 1 branches in fromJson assume.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<APIMoney> aPIMoneyAdapter;

    private final JsonAdapter<BigDecimal> bigDecimalAdapter;

    public APISavingsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("money", "percentage");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"money\", \"percentage\")");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "money");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMoney::\u2026     emptySet(), \"money\")");
        this.aPIMoneyAdapter = adapter;
        adapter = moshi.adapter(BigDecimal.class, SetsKt.emptySet(), "percentage");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BigDecimal\u2026emptySet(), \"percentage\")");
        this.bigDecimalAdapter = adapter;
    }

    @Override
    public APISavings fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Holds the percentage; both locals stay null until their key is seen, which is how
        // absence is detected after the loop.
        BigDecimal bigDecimal = null;
        APIMoney money = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A later duplicate key replaces the earlier value; any index other than 0, 1
                    // and -1 is ignored.
                    if (index != 1) continue;
                    bigDecimal = this.bigDecimalAdapter.fromJson(jsonReader);
                    if (bigDecimal != null) continue;
                    JsonDataException jsonDataException = Util.unexpectedNull("percentage", "percentage", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"percentage\", \"percentage\", reader)");
                    throw jsonDataException;
                }
                money = this.aPIMoneyAdapter.fromJson(jsonReader);
                if (money != null) continue;
                JsonDataException jsonDataException = Util.unexpectedNull("money", "money", jsonReader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"money\", \u2026ney\",\n            reader)");
                throw jsonDataException;
            }
            // Unknown keys and their values are skipped, so extra fields do not cause an error.
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // money is checked first, so an object missing both keys reports money.
        if (money == null) {
            JsonDataException jsonDataException = Util.missingProperty("money", "money", jsonReader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"money\", \"money\", reader)");
            throw jsonDataException;
        }
        if (bigDecimal != null) {
            return new APISavings(money, bigDecimal);
        }
        JsonDataException jsonDataException = Util.missingProperty("percentage", "percentage", jsonReader);
        Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"percent\u2026e\", \"percentage\", reader)");
        throw jsonDataException;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, APISavings aPISavings) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing a null APISavings throws instead of emitting JSON null; otherwise money precedes
        // percentage in the output.
        if (aPISavings != null) {
            jsonWriter.beginObject();
            jsonWriter.name("money");
            this.aPIMoneyAdapter.toJson(jsonWriter, aPISavings.getMoney());
            jsonWriter.name("percentage");
            this.bigDecimalAdapter.toJson(jsonWriter, aPISavings.getPercentage());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 32 is the exact length: 21 for the prefix, 10 for the class name and 1 for the
        // parenthesis.
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("APISavings");
        stringBuilder.append(')');
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
