/*
 * Converts between an APIAvailableFundsPopoverMessage and a JSON object with the keys messageId,
 * title, value and expirationDate. The constructor asks Moshi once for one delegate adapter per
 * field type and reuses them on every later call. fromJson reads the object's keys in any order
 * and hands each recognised value to its delegate. It builds the message only after the closing
 * brace, once all four values are present and non-null. toJson writes the four keys back in a
 * fixed order through the same delegates.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import kotlin.collections.SetsKt;
import com.squareup.moshi.JsonWriter;
import org.threeten.bp.LocalDateTime;
import com.squareup.moshi.Moshi;

public final class APIAvailableFundsPopoverMessageJsonAdapter extends JsonAdapter<APIAvailableFundsPopoverMessage> {
    /**
     * Option indices follow the order of names passed to Options.of, and the switch in fromJson
     * depends on it: 0 is messageId, 1 title, 2 value and 3 expirationDate. Reordering the names
     * therefore means renumbering the cases.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<APIMarkupString> aPIMarkupStringAdapter;
    private final JsonAdapter<APIMoney> aPIMoneyAdapter;
    private final JsonAdapter<LocalDateTime> localDateTimeAdapter;

    public APIAvailableFundsPopoverMessageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options readerOptions = JsonReader.Options.of("messageId", "title", "value", "expirationDate");
       Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"messageId\", \"title\",…,\n      \"expirationDate\")");
        this.options = readerOptions;
        // The empty set means no qualifier annotations, and the trailing name only labels this
        // lookup in Moshi's error messages.
        final JsonAdapter stringJsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "messageId");
     Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl…Set(),\n      \"messageId\")");
        this.stringAdapter = stringJsonAdapter;
        final JsonAdapter markupStringJsonAdapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "title");
        Intrinsics.checkNotNullExpressionValue(markupStringJsonAdapter, "moshi.adapter(APIMarkupS…ava, emptySet(), \"title\")");
        this.aPIMarkupStringAdapter = markupStringJsonAdapter;
        final JsonAdapter moneyJsonAdapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "value");
        Intrinsics.checkNotNullExpressionValue(moneyJsonAdapter, "moshi.adapter(APIMoney::…     emptySet(), \"value\")");
        this.aPIMoneyAdapter = moneyJsonAdapter;
        // The Moshi instance must be able to supply an adapter for LocalDateTime; if it cannot,
        // moshi.adapter throws here and this adapter cannot be built.
        final JsonAdapter dateTimeJsonAdapter = moshi.adapter(LocalDateTime.class, SetsKt.emptySet(), "expirationDate");
        Intrinsics.checkNotNullExpressionValue(dateTimeJsonAdapter, "moshi.adapter(LocalDateT…ySet(), \"expirationDate\")");
        this.localDateTimeAdapter = dateTimeJsonAdapter;
    }

    @Override
    public APIAvailableFundsPopoverMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String messageId = null;
        APIMarkupString title = null;
        APIMoney value = null;
        LocalDateTime expirationDate = null;
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input are ignored rather than rejected.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String readMessageId = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null such as {"messageId": null} is rejected at once, while
                    // a key that is absent altogether is caught after the loop.
                    if (readMessageId == null) {
                        JsonDataException exception = Util.unexpectedNull("messageId", "messageId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"messageI…     \"messageId\", reader)");
                        throw exception;
                    }

                    messageId = readMessageId;
                    break;
                case 1:
                    APIMarkupString readTitle = this.aPIMarkupStringAdapter.fromJson(reader);
                    if (readTitle == null) {
                        JsonDataException exception = Util.unexpectedNull("title", "title", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"title\",\n…         \"title\", reader)");
                        throw exception;
                    }

                    title = readTitle;
                    break;
                case 2:
                    APIMoney readValue = this.aPIMoneyAdapter.fromJson(reader);
                    if (readValue == null) {
                        // The exception names the property as value__ and the JSON key as value.
                        JsonDataException exception = Util.unexpectedNull("value__", "value", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"value__\"…         \"value\", reader)");
                        throw exception;
                    }

                    value = readValue;
                    break;
                case 3:
                    LocalDateTime readExpirationDate = this.localDateTimeAdapter.fromJson(reader);
                    if (readExpirationDate == null) {
                        JsonDataException exception = Util.unexpectedNull("expirationDate", "expirationDate", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"expirati…\"expirationDate\", reader)");
                        throw exception;
                    }

                    expirationDate = readExpirationDate;
            }
        }

        reader.endObject();
        // The checks run in field order and throw on the first gap, so input that lacks both title
        // and value reports only title.
        if (messageId == null) {
            JsonDataException exception = Util.missingProperty("messageId", "messageId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"messageId\", \"messageId\", reader)");
            throw exception;
        } else if (title == null) {
            JsonDataException exception = Util.missingProperty("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"title\", \"title\", reader)");
            throw exception;
        } else if (value == null) {
            JsonDataException exception = Util.missingProperty("value__", "value", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"value__\", \"value\", reader)");
            throw exception;
        } else if (expirationDate == null) {
            JsonDataException exception = Util.missingProperty("expirationDate", "expirationDate", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"expirat…\"expirationDate\", reader)");
            throw exception;
        } else {
            return new APIAvailableFundsPopoverMessage(messageId, title, value, expirationDate);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APIAvailableFundsPopoverMessage value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null message throws instead of writing JSON null; callers that need nulls must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys are always written in this order, whatever order they had when they were read.
            writer.beginObject();
            writer.name("messageId");
            this.stringAdapter.toJson(writer, value_.getMessageId());
            writer.name("title");
            this.aPIMarkupStringAdapter.toJson(writer, value_.getTitle());
            writer.name("value");
            this.aPIMoneyAdapter.toJson(writer, value_.getValue());
            writer.name("expirationDate");
            this.localDateTimeAdapter.toJson(writer, value_.getExpirationDate());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
      // Capacity 53 is the exact length of the result: 21 characters for the prefix, 31 for the
      // class name and 1 for the closing parenthesis.
      String generated = new StringBuilder(53)
                    .append("GeneratedJsonAdapter(")
                    .append("APIAvailableFundsPopoverMessage")
                    .append(')')
                    .toString();
      Intrinsics.checkNotNullExpressionValue(generated, "toString(...)");
      return generated;
    }
}
