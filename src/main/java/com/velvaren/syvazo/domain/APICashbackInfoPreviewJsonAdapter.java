/*
 * Converts between a JSON object and APICashbackInfoPreview with Moshi. The constructor resolves
 * one APIMoney adapter, shared by the three required money fields, and one adapter for the
 * optional pendingCashbacks field. fromJson streams the object's keys through these adapters and
 * records in an int mask whether pendingCashbacks appeared. If it did, fromJson calls the public
 * constructor; if not, it calls a default-argument constructor found by reflection and cached in
 * constructorRef. toJson writes the same four keys back in a fixed order, and a required field
 * that is absent or explicitly null ends parsing with a JsonDataException naming it.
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

import java.lang.reflect.Constructor;

public final class APICashbackInfoPreviewJsonAdapter extends JsonAdapter<APICashbackInfoPreview> {
    /**
     * Key table whose order gives the indexes 0 to 3 that selectName returns; the case numbers in
     * fromJson depend on this order, so reordering the names means renumbering the switch.
     */
    private final JsonReader.Options options;

    /**
     * Shared by totalCashbackSavings, currentlyAvailableCashback and virtualAccountAmount, so all
     * three are read and written the same way.
     */
    private final JsonAdapter<APIMoney> aPIMoneyAdapter;

    /**
     * Its results are never null-checked, so pendingCashbacks can end up null.
     */
    private final JsonAdapter<APIPendingCashbacks> nullableAPIPendingCashbacksAdapter;

    /**
     * Set lazily by the first parse that needs the default-argument constructor. Volatile makes a
     * stored constructor visible to other threads; two first calls racing only repeat the lookup.
     */
    private volatile Constructor<APICashbackInfoPreview> constructorRef;

    public APICashbackInfoPreviewJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("totalCashbackSavings", "currentlyAvailableCashback", "virtualAccountAmount", "pendingCashbacks");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"totalCashbackSavings\u2026unt\", \"pendingCashbacks\")");
        this.options = options;
        // The empty set asks for no qualifier annotations, so the adapter registered for plain
        // APIMoney is used.
        JsonAdapter<APIMoney> moneyAdapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "totalCashbackSavings");
        Intrinsics.checkNotNullExpressionValue(moneyAdapter, "moshi.adapter(APIMoney::\u2026, \"totalCashbackSavings\")");
        this.aPIMoneyAdapter = moneyAdapter;
        JsonAdapter<APIPendingCashbacks> pendingCashbacksAdapter = moshi.adapter(APIPendingCashbacks.class, SetsKt.emptySet(), "pendingCashbacks");
        Intrinsics.checkNotNullExpressionValue(pendingCashbacksAdapter, "moshi.adapter(APIPending\u2026et(), \"pendingCashbacks\")");
        this.nullableAPIPendingCashbacksAdapter = pendingCashbacksAdapter;
    }

    @Override
    public APICashbackInfoPreview fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The next token must start an object; an array or a scalar fails here before any
            // field is read.
            reader.beginObject();
            // One bit per parameter with a default value; a bit is cleared once its property was read
            int mask = -1;
            // All four start null, so after the loop null means the key never appeared; the
            // required ones already reject an explicit JSON null inside the loop.
            APIMoney totalCashbackSavings = null;
            APIMoney currentlyAvailableCashback = null;
            APIMoney virtualAccountAmount = null;
            APIPendingCashbacks pendingCashbacks = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // selectName gives -1 for a key not in options. The name and its whole value,
                    // nested or not, are skipped, so unknown keys are tolerated.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // If a key appears twice, the later value replaces the earlier one.
                        totalCashbackSavings = this.aPIMoneyAdapter.fromJson(reader);
                        // An explicit JSON null for a required money field fails at once, instead
                        // of waiting for the missing-property check after the loop.
                        if (totalCashbackSavings == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("totalCashbackSavings", "totalCashbackSavings", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"totalCas\u2026CashbackSavings\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 1:
                        currentlyAvailableCashback = this.aPIMoneyAdapter.fromJson(reader);
                        if (currentlyAvailableCashback == null) {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("currentlyAvailableCashback", "currentlyAvailableCashback", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"currentl\u2026ack\",\n            reader)");
                            throw unexpectedNull2;
                        }
                        break;
                    case 2:
                        virtualAccountAmount = this.aPIMoneyAdapter.fromJson(reader);
                        if (virtualAccountAmount == null) {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("virtualAccountAmount", "virtualAccountAmount", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"virtualA\u2026alAccountAmount\", reader)");
                            throw unexpectedNull3;
                        }
                        break;
                    case 3:
                        pendingCashbacks = this.nullableAPIPendingCashbacksAdapter.fromJson(reader);
                        // -9 clears only bit 3 (value 8), which belongs to the fourth parameter:
                        // -1 & -9 = -9. The bit is cleared even when the value read is null, so an
                        // explicit null is passed on rather than replaced by the default.
                        mask &= -9;
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor is enough
            if (mask == -9) {
                // Required fields are checked in parameter order, so when several are missing the
                // exception names the first, for example totalCashbackSavings before
                // virtualAccountAmount.
                if (totalCashbackSavings == null) {
                    JsonDataException missingProperty = Util.missingProperty("totalCashbackSavings", "totalCashbackSavings", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"totalCa\u2026CashbackSavings\", reader)");
                    throw missingProperty;
                } else if (currentlyAvailableCashback == null) {
                    JsonDataException missingProperty2 = Util.missingProperty("currentlyAvailableCashback", "currentlyAvailableCashback", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"current\u2026k\",\n              reader)");
                    throw missingProperty2;
                } else if (virtualAccountAmount != null) {
                    return new APICashbackInfoPreview(totalCashbackSavings, currentlyAvailableCashback, virtualAccountAmount, pendingCashbacks);
                } else {
                    JsonDataException missingProperty3 = Util.missingProperty("virtualAccountAmount", "virtualAccountAmount", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"virtual\u2026alAccountAmount\", reader)");
                    throw missingProperty3;
                }
            } else {
                // Otherwise the synthetic constructor fills in the defaults selected by the mask
                Constructor<APICashbackInfoPreview> localConstructor;
                Constructor<APICashbackInfoPreview> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list is the four properties, then the int mask, then the
                    // marker type. It must match the class's constructor exactly, or
                    // getDeclaredConstructor throws NoSuchMethodException, which leaves through
                    // the catch below.
                    localConstructor = APICashbackInfoPreview.class.getDeclaredConstructor(APIMoney.class, APIMoney.class, APIMoney.class, APIPendingCashbacks.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "APICashbackInfoPreview::\u2026his.constructorRef = it }");
                } else {
                    localConstructor = constructor;
                }
                Object[] args = new Object[6];
                args[0] = totalCashbackSavings;
                // The required fields are checked here too, because reaching this branch only
                // shows that pendingCashbacks was absent, not that the others were present.
                if (totalCashbackSavings == null) {
                    JsonDataException missingProperty4 = Util.missingProperty("totalCashbackSavings", "totalCashbackSavings", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"totalCa\u2026CashbackSavings\", reader)");
                    throw missingProperty4;
                }
                args[1] = currentlyAvailableCashback;
                if (currentlyAvailableCashback == null) {
                    JsonDataException missingProperty5 = Util.missingProperty("currentlyAvailableCashback", "currentlyAvailableCashback", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"current\u2026ailableCashback\", reader)");
                    throw missingProperty5;
                }
                args[2] = virtualAccountAmount;
                if (virtualAccountAmount == null) {
                    JsonDataException missingProperty6 = Util.missingProperty("virtualAccountAmount", "virtualAccountAmount", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(\"virtual\u2026alAccountAmount\", reader)");
                    throw missingProperty6;
                }
                args[3] = pendingCashbacks;
                // mask is always -1 in this branch, so bit 3 is set and the constructor computes
                // the default for pendingCashbacks.
                args[4] = Integer.valueOf(mask);
                // The marker argument is always null.
                args[5] = null;
                // An exception thrown inside the class's constructor arrives wrapped in
                // InvocationTargetException and reaches the caller in that wrapped form.
                APICashbackInfoPreview newInstance = localConstructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, including JsonDataException and the reader's
            // IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APICashbackInfoPreview value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value raises NullPointerException instead of producing JSON null, so callers that
        // may hold null need a nullSafe() wrapper.
        if (value != null) {
            writer.beginObject();
            // All four keys are written every time, in the same order as options. pendingCashbacks
            // is written even when it is null, and the value is handed to its adapter unchanged.
            writer.name("totalCashbackSavings");
            this.aPIMoneyAdapter.toJson(writer, value.getTotalCashbackSavings());
            writer.name("currentlyAvailableCashback");
            this.aPIMoneyAdapter.toJson(writer, value.getCurrentlyAvailableCashback());
            writer.name("virtualAccountAmount");
            this.aPIMoneyAdapter.toJson(writer, value.getVirtualAccountAmount());
            writer.name("pendingCashbacks");
            this.nullableAPIPendingCashbacksAdapter.toJson(writer, value.getPendingCashbacks());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 44 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 22
        // for "APICashbackInfoPreview" and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APICashbackInfoPreview");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
