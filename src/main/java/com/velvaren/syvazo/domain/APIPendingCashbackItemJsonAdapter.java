/*
 * Converts APIPendingCashbackItem objects to and from a JSON object with the keys "date" and
 * "value". Each value is handled by a delegate adapter that the constructor fetches from Moshi
 * once. Reading goes key by key: it keeps the last value seen for each known key, skips unknown
 * keys, and checks that both keys were present only after the closing brace. Writing emits both
 * keys in a fixed order. A null from either delegate, or a missing key, ends reading with a
 * JsonDataException, so no partly filled item is ever built.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import org.threeten.bp.LocalDate;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.internal.Util;

public final class APIPendingCashbackItemJsonAdapter extends JsonAdapter<APIPendingCashbackItem> {
    /**
     * Delegate for the "date" key, typed for LocalDate; both fromJson and toJson go through it.
     */
    private final JsonAdapter<LocalDate> localDateTimeAdapter;
    /**
     * Key table matched by selectName: index 0 is "date" and index 1 is "value", in the order
     * passed to Options.of.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<APIMoney> aPIMoneyAdapter;

    public APIPendingCashbackItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("date", "value");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"date\", \"value\")");
        this.options = of;
        // Looked up once and reused on every call. The empty set means no qualifier annotation,
        // and "date" names the property in Moshi's error if no adapter can be found.
        JsonAdapter<LocalDate> adapter = moshi.adapter(LocalDate.class, SetsKt.emptySet(), "date");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(LocalDateT…java, emptySet(), \"date\")");
        this.localDateTimeAdapter = adapter;
        JsonAdapter<APIMoney> moneyAdapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "value");
        Intrinsics.checkNotNullExpressionValue(moneyAdapter, "moshi.adapter(APIMoney::…     emptySet(), \"value\")");
        this.aPIMoneyAdapter = moneyAdapter;
    }

    @Override
    public APIPendingCashbackItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        LocalDate date = null;
        APIMoney value = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; on -1 the
            // name is still unread, which is why skipName runs before skipValue.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        // A repeated "value" key overwrites the earlier one, so the last
                        // occurrence wins.
                        value = this.aPIMoneyAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("value__", "value", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"value__\"…         \"value\", reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    date = this.localDateTimeAdapter.fromJson(reader);
                    if (date == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("date", "date", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"date\",\n            \"date\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                // Unknown keys are dropped together with their whole value, nested objects
                // included, so extra fields in the payload do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked only after the whole object is consumed. Date is tested first, so an
        // object missing both keys reports "date", and {"date": ...} alone reports "value".
        if (date == null) {
            JsonDataException missingProperty = Util.missingProperty("date", "date", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"date\", \"date\", reader)");
            throw missingProperty;
        } else if (value != null) {
            return new APIPendingCashbackItem(date, value);
        } else {
            JsonDataException missingProperty = Util.missingProperty("value__", "value", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"value__\", \"value\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, APIPendingCashbackItem item) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null item cannot be written directly; callers that need a JSON null must use the
        // nullSafe() wrapper named in the message.
        if (item != null) {
            writer.beginObject();
            writer.name("date");
            this.localDateTimeAdapter.toJson(writer, item.getDate());
            writer.name("value");
            this.aPIMoneyAdapter.toJson(writer, item.getValue());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 44 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 22
        // for "APIPendingCashbackItem" and 1 for ')'.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIPendingCashbackItem");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
