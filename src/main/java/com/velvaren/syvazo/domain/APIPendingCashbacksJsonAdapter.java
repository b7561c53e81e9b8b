/*
 * Converts APIPendingCashbacks to and from a JSON object with the keys "cashbackItems" and
 * "currentDate". The constructor fetches two delegates from Moshi: an array adapter for
 * APIPendingCashbackItem[] built with Types.arrayOf, and a LocalDateTime adapter. fromJson reads
 * the keys in any order and ignores unknown ones. It rejects a null value as soon as it is read
 * and a missing key once the object closes, and only then builds the object. toJson writes both
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import org.threeten.bp.LocalDateTime;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class APIPendingCashbacksJsonAdapter extends JsonAdapter<APIPendingCashbacks> {
    /**
     * Delegate for "currentDate"; reading and writing both go through it.
     */
    private final JsonAdapter<LocalDateTime> localDateTimeAdapter;
    private final JsonReader.Options options;
    /**
     * Array delegate. Moshi resolves the element adapter for APIPendingCashbackItem and applies it
     * to each element, so an empty JSON array yields a zero-length array rather than an error.
     */
    private final JsonAdapter<APIPendingCashbackItem[]> arrayOfAPIPendingCashbackItemAdapter;

    public APIPendingCashbacksJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("cashbackItems", "currentDate");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"cashbackItems\", \"currentDate\")");
        this.options = of;
        // Types.arrayOf turns the element class into the array type Moshi needs in order to pick
        // its array adapter. Passing APIPendingCashbackItem.class alone would give an adapter for
        // a single item.
        JsonAdapter<APIPendingCashbackItem[]> adapter = moshi.adapter(Types.arrayOf(APIPendingCashbackItem.class), SetsKt.emptySet(), "cashbackItems");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…tySet(), \"cashbackItems\")");
        this.arrayOfAPIPendingCashbackItemAdapter = adapter;
        JsonAdapter<LocalDateTime> dateAdapter = moshi.adapter(LocalDateTime.class, SetsKt.emptySet(), "currentDate");
        Intrinsics.checkNotNullExpressionValue(dateAdapter, "moshi.adapter(LocalDateT…mptySet(), \"currentDate\")");
        this.localDateTimeAdapter = dateAdapter;
    }

    @Override
    public APIPendingCashbacks fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        APIPendingCashbackItem[] cashbackItems = null;
        LocalDateTime currentDate = null;
        while (reader.hasNext()) {
            // Index 0 is "cashbackItems" and 1 is "currentDate", following the order given to
            // Options.of; -1 means any other key.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        // If the same key appears twice, the later value replaces the earlier one.
                        currentDate = this.localDateTimeAdapter.fromJson(reader);
                        // A null from the delegate is rejected here, naming the key and the
                        // reader's path, before the rest of the object is read.
                        if (currentDate == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("currentDate", "currentDate", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"currentD…\", \"currentDate\", reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    cashbackItems = this.arrayOfAPIPendingCashbackItemAdapter.fromJson(reader);
                    if (cashbackItems == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("cashbackItems", "cashbackItems", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"cashback… \"cashbackItems\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                // skipName must come first because selectName left the unmatched name unread;
                // skipValue then drops the value along with any nesting.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject, so the whole object is consumed before failing. With
        // both keys missing, the error names "cashbackItems" because it is tested first.
        if (cashbackItems == null) {
            JsonDataException missingProperty = Util.missingProperty("cashbackItems", "cashbackItems", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"cashbac… \"cashbackItems\", reader)");
            throw missingProperty;
        } else if (currentDate != null) {
            return new APIPendingCashbacks(cashbackItems, currentDate);
        } else {
            JsonDataException missingProperty = Util.missingProperty("currentDate", "currentDate", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"current…ate\",\n            reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, APIPendingCashbacks cashbacks) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null is refused; a nullable field of this type needs the adapter wrapped with
        // nullSafe().
        if (cashbacks != null) {
            writer.beginObject();
            writer.name("cashbackItems");
            this.arrayOfAPIPendingCashbackItemAdapter.toJson(writer, cashbacks.getCashbackItems());
            writer.name("currentDate");
            this.localDateTimeAdapter.toJson(writer, cashbacks.getCurrentDate());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "APIPendingCashbacks" and
        // 1 for ')'.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIPendingCashbacks");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
