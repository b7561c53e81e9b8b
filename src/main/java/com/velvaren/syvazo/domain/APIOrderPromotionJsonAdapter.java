/*
 * Reads and writes APIOrderPromotion as a JSON object with the keys messages, color and
 * cartItemIdsCovered. The constructor resolves one Moshi adapter per property: array adapters for
 * the messages and the string ids, and a plain adapter for color. fromJson routes each known key
 * to its adapter by index, skips all other keys, then checks that all three were present before
 * calling the constructor. toJson writes the three keys in the same fixed order from the getters.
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

import java.util.Objects;

public final class APIOrderPromotionJsonAdapter extends JsonAdapter<APIOrderPromotion> {

    /**
     * The index order is messages 0, color 1 and cartItemIdsCovered 2, and it must stay in step
     * with the branches in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<APIOrderPromotionMessage[]> arrayOfAPIOrderPromotionMessageAdapter;
    private final JsonAdapter<APIColor> aPIColorAdapter;
    private final JsonAdapter<String[]> arrayOfStringAdapter;

    public APIOrderPromotionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{"messages", "color", "cartItemIdsCovered"});
        Intrinsics.checkNotNullExpressionValue(options, "of(\"messages\", \"color\",\n…    \"cartItemIdsCovered\")");
        this.options = options;
        // Types.arrayOf builds the array type, so the adapter Moshi returns reads a JSON array
        // into an APIOrderPromotionMessage[]; the string ids are handled the same way.
        JsonAdapter messagesAdapter = moshi.adapter(Types.arrayOf(APIOrderPromotionMessage.class), SetsKt.emptySet(), "messages");
        Intrinsics.checkNotNullExpressionValue(messagesAdapter, "moshi.adapter(Types.arra…, emptySet(), \"messages\")");
        this.arrayOfAPIOrderPromotionMessageAdapter = messagesAdapter;
        JsonAdapter colorAdapter = moshi.adapter(APIColor.class, SetsKt.emptySet(), "color");
        Intrinsics.checkNotNullExpressionValue(colorAdapter, "moshi.adapter(APIColor::…     emptySet(), \"color\")");
        this.aPIColorAdapter = colorAdapter;
        JsonAdapter cartItemIdsAdapter = moshi.adapter(Types.arrayOf(String.class), SetsKt.emptySet(), "cartItemIdsCovered");
        Intrinsics.checkNotNullExpressionValue(cartItemIdsAdapter, "moshi.adapter(Types.arra…(), \"cartItemIdsCovered\")");
        this.arrayOfStringAdapter = cartItemIdsAdapter;
    }

    @Override
    public APIOrderPromotion fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals start null, so after the loop a null means the key was never seen; an
        // explicit JSON null is already rejected inside the loop.
        APIColor color = null;
        String[] cartItemIds = null;
        APIOrderPromotionMessage[] messages = null;
        while (reader.hasNext()) {
            int option = reader.selectName(this.options);
            // A name not in options is skipped together with its whole value.
            if (option == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (option == 0) {
                // A repeated key overwrites the earlier value; an empty JSON array gives a
                // non-null empty array and is accepted.
                messages = this.arrayOfAPIOrderPromotionMessageAdapter.fromJson(reader);
                if (messages == null) {
                    JsonDataException exception = Util.unexpectedNull("messages", "messages", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"messages\", \"messages\", reader)");
                    throw exception;
                }
            } else if (option == 1) {
                color = this.aPIColorAdapter.fromJson(reader);
                if (color == null) {
                    JsonDataException exception = Util.unexpectedNull("color", "color", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"color\", …lor\",\n            reader)");
                    throw exception;
                }
            } else if (option == 2) {
                cartItemIds = this.arrayOfStringAdapter.fromJson(reader);
                if (cartItemIds == null) {
                    JsonDataException exception = Util.unexpectedNull("cartItemIdsCovered", "cartItemIdsCovered", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cartItem…tItemIdsCovered\", reader)");
                    throw exception;
                }
            }
        }
        reader.endObject();
        // Missing keys are checked in the order messages, color, cartItemIdsCovered, so only the
        // first one missing is named in the exception.
        if (messages == null) {
            JsonDataException exception = Util.missingProperty("messages", "messages", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"messages\", \"messages\", reader)");
            throw exception;
        }
        if (color == null) {
            JsonDataException exception = Util.missingProperty("color", "color", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"color\", \"color\", reader)");
            throw exception;
        }
        if (cartItemIds != null) {
            // All three values are non-null here, so the constructor's parameter checks pass.
            return new APIOrderPromotion(messages, color, cartItemIds);
        }
        JsonDataException exception = Util.missingProperty("cartItemIdsCovered", "cartItemIdsCovered", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cartIte…tItemIdsCovered\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, APIOrderPromotion promotion) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null promotion throws NullPointerException; wrap this adapter with nullSafe to write
        // JSON null.
        Objects.requireNonNull(promotion, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("messages");
        // Each array adapter writes its array as a JSON array, element by element.
        this.arrayOfAPIOrderPromotionMessageAdapter.toJson(writer, promotion.getMessages());
        writer.name("color");
        this.aPIColorAdapter.toJson(writer, promotion.getColor());
        writer.name("cartItemIdsCovered");
        this.arrayOfStringAdapter.toJson(writer, promotion.getCartItemIdsCovered());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 39 is 21 prefix characters plus 17 for the class name plus 1 for the parenthesis, the
        // exact length of the result.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIOrderPromotion");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
