/*
 * Converts LocalVelvarenAnalyticsEvent values to and from JSON objects through Moshi. Each field
 * is handed to a delegate adapter that is looked up once in the constructor from the supplied
 * Moshi instance. Reading walks the object's keys and matches them against a fixed name list. The
 * positions in that list are also the switch cases and the mask bit numbers, and the event is then
 * built either with a direct constructor call or through a cached reflective defaults constructor.
 * Writing emits the same twelve names in the same order. The only mutable state is that cached
 * constructor, which is filled on the first read that needs it.
 */
package com.velvaren.syvazo.domain.empikanalytics;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsActionType;
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsEventState;
import kotlin.jvm.internal.Intrinsics;
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsPageType;
import com.squareup.moshi.internal.Util;
import org.threeten.bp.LocalDateTime;
import com.velvaren.syvazo.domain.product.ProductId;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.Constructor;
import java.util.UUID;

/**
 * Adapter for LocalVelvarenAnalyticsEvent. state, actionType, actionTime and productId are required.
 * id and the seven fields from positionOrder to pageType have constructor defaults and are tracked
 * in a bit mask.
 */
public final class LocalVelvarenAnalyticsEventJsonAdapter extends JsonAdapter<LocalVelvarenAnalyticsEvent> {
    /**
     * Holds the names in the order that selectName reports as indexes 0 to 11. The switch cases in
     * fromJson, the mask bit numbers, the -4066 test and the slot positions in the argument array
     * all follow this order, so inserting a name shifts every later case, bit and slot.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<VelvarenAnalyticsEventState> velvarenAnalyticsEventStateAdapter;
    private final JsonAdapter<VelvarenAnalyticsActionType> velvarenAnalyticsActionTypeAdapter;
    private final JsonAdapter<LocalDateTime> localDateTimeAdapter;
    private final JsonAdapter<ProductId> productIdAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * One instance serves adInfo, searchQuery, searchCategoryId and productPrice, both when
     * reading and when writing.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<UUID> nullableUUIDAdapter;
    private final JsonAdapter<VelvarenAnalyticsPageType> nullableVelvarenAnalyticsPageTypeAdapter;
    /**
     * Cached reflective constructor. It is volatile so other threads see a fully set reference; a
     * race only repeats the lookup.
     */
    private volatile Constructor<LocalVelvarenAnalyticsEvent> constructorRef;

    /**
     * Every delegate is requested with an empty qualifier set. If Moshi can find no adapter for
     * one of these types, the lookup fails here, when this adapter is built, rather than on the
     * first read.
     */
    public LocalVelvarenAnalyticsEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options.of encodes the twelve names up front, so selectName can match an incoming key
        // against them without first building a String for it.
        JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"id", "state", "actionType", "actionTime", "productId", "positionOrder", "adInfo", "searchId", "searchQuery", "searchCategoryId", "productPrice", "pageType"});
        // checkNotNullExpressionValue only throws NullPointerException when its value is null. The
        // text is just the message, and the same pattern repeats after each lookup below.
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"id\", \"state\", \"actio\u2026roductPrice\", \"pageType\")");
        this.options = selectOptions;
        // Integer.TYPE requests the primitive int adapter, which rejects JSON null. positionOrder
        // below uses Integer.class so that null is allowed.
        JsonAdapter<Integer> idAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = idAdapter;
        JsonAdapter<VelvarenAnalyticsEventState> stateAdapter = moshi.adapter(VelvarenAnalyticsEventState.class, SetsKt.emptySet(), "state");
        Intrinsics.checkNotNullExpressionValue(stateAdapter, "moshi.adapter(VelvarenAnaly\u2026ava, emptySet(), \"state\")");
        this.velvarenAnalyticsEventStateAdapter = stateAdapter;
        JsonAdapter<VelvarenAnalyticsActionType> actionTypeAdapter = moshi.adapter(VelvarenAnalyticsActionType.class, SetsKt.emptySet(), "actionType");
        Intrinsics.checkNotNullExpressionValue(actionTypeAdapter, "moshi.adapter(VelvarenAnaly\u2026emptySet(), \"actionType\")");
        this.velvarenAnalyticsActionTypeAdapter = actionTypeAdapter;
        JsonAdapter<LocalDateTime> actionTimeAdapter = moshi.adapter(LocalDateTime.class, SetsKt.emptySet(), "actionTime");
        Intrinsics.checkNotNullExpressionValue(actionTimeAdapter, "moshi.adapter(LocalDateT\u2026emptySet(), \"actionTime\")");
        this.localDateTimeAdapter = actionTimeAdapter;
        JsonAdapter<ProductId> productIdTypeAdapter = moshi.adapter(ProductId.class, SetsKt.emptySet(), "productId");
        Intrinsics.checkNotNullExpressionValue(productIdTypeAdapter, "moshi.adapter(ProductId:\u2026 emptySet(), \"productId\")");
        this.productIdAdapter = productIdTypeAdapter;
        JsonAdapter<Integer> positionOrderAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "positionOrder");
        Intrinsics.checkNotNullExpressionValue(positionOrderAdapter, "moshi.adapter(Int::class\u2026tySet(), \"positionOrder\")");
        this.nullableIntAdapter = positionOrderAdapter;
        JsonAdapter<String> adInfoAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "adInfo");
        Intrinsics.checkNotNullExpressionValue(adInfoAdapter, "moshi.adapter(String::cl\u2026    emptySet(), \"adInfo\")");
        this.nullableStringAdapter = adInfoAdapter;
        JsonAdapter<UUID> searchIdAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "searchId");
        Intrinsics.checkNotNullExpressionValue(searchIdAdapter, "moshi.adapter(UUID::clas\u2026ySet(),\n      \"searchId\")");
        this.nullableUUIDAdapter = searchIdAdapter;
        JsonAdapter<VelvarenAnalyticsPageType> pageTypeAdapter = moshi.adapter(VelvarenAnalyticsPageType.class, SetsKt.emptySet(), "pageType");
        Intrinsics.checkNotNullExpressionValue(pageTypeAdapter, "moshi.adapter(VelvarenAnaly\u2026, emptySet(), \"pageType\")");
        this.nullableVelvarenAnalyticsPageTypeAdapter = pageTypeAdapter;
    }

    /**
     * Reads one JSON object in three steps. First it collects each recognised key into its own
     * local. Then it records in mask which defaulted parameters appeared. Finally it validates the
     * four required values and constructs the event through whichever constructor matches what was
     * seen.
     */
    @Override
    public LocalVelvarenAnalyticsEvent fromJson(JsonReader jsonReader) throws IOException {
        // Anything thrown inside, checked or not, reaches the catch and leaves through sneakyThrow
        // unchanged. Callers therefore see the original JsonDataException, IOException or
        // reflection exception, not a wrapper.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // Placeholder for the primitive int slot, which cannot hold null. When id is absent,
            // bit 0 stays set and the constructor ignores this value.
            Integer id = 0;
            // A cleared bit marks a defaulted constructor parameter that was present in the JSON
            int mask = -1;
            // beginObject fails unless the next token opens an object, so a top-level JSON null,
            // array or scalar is rejected before any field is read.
            jsonReader.beginObject();
            VelvarenAnalyticsEventState velvarenAnalyticsEventState = null;
            VelvarenAnalyticsActionType velvarenAnalyticsActionType = null;
            LocalDateTime localDateTime = null;
            ProductId productId = null;
            Integer positionOrder = null;
            String adInfo = null;
            UUID uuid = null;
            String searchQuery = null;
            String searchCategoryId = null;
            String productPrice = null;
            VelvarenAnalyticsPageType velvarenAnalyticsPageType = null;
            // Keys may arrive in any order. A repeated key overwrites the earlier local and clears
            // its bit again, so the last occurrence wins.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // -1 means the key matched none of the twelve names. skipName and skipValue
                    // discard the key and its whole value, nested content included, so unknown
                    // fields are ignored. The exception is a reader set to failOnUnknown, where
                    // skipping throws.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = this.intAdapter.fromJson(jsonReader);
                        if (id == null) {
                            JsonDataException exception = Util.unexpectedNull("id", "id", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                            throw exception;
                        }
                        // -2 is ~1, which clears bit 0 for id.
                        mask &= -2;
                        break;
                    case 1:
                        // A present but null required value fails immediately through
                        // unexpectedNull. A required key that never appears is reported
                        // differently, by missingProperty after the loop.
                        velvarenAnalyticsEventState = this.velvarenAnalyticsEventStateAdapter.fromJson(jsonReader);
                        if (velvarenAnalyticsEventState == null) {
                            JsonDataException exception = Util.unexpectedNull("state", "state", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"state\", \"state\", reader)");
                            throw exception;
                        }
                        // Required fields have no mask bit, so bits 1 to 4 always stay set. A
                        // missing required value is reported after the loop instead of defaulted.
                        break;
                    case 2:
                        velvarenAnalyticsActionType = this.velvarenAnalyticsActionTypeAdapter.fromJson(jsonReader);
                        if (velvarenAnalyticsActionType == null) {
                            JsonDataException exception = Util.unexpectedNull("actionType", "actionType", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"actionType\", \"actionType\", reader)");
                            throw exception;
                        }
                        break;
                    case 3:
                        localDateTime = this.localDateTimeAdapter.fromJson(jsonReader);
                        if (localDateTime == null) {
                            JsonDataException exception = Util.unexpectedNull("actionTime", "actionTime", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"actionTime\", \"actionTime\", reader)");
                            throw exception;
                        }
                        break;
                    case 4:
                        productId = this.productIdAdapter.fromJson(jsonReader);
                        if (productId == null) {
                            JsonDataException exception = Util.unexpectedNull("productId", "productId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"productI\u2026     \"productId\", reader)");
                            throw exception;
                        }
                        break;
                    case 5:
                        // Uses the Integer.class adapter, so a JSON null arrives here as null
                        // instead of failing the read.
                        positionOrder = this.nullableIntAdapter.fromJson(jsonReader);
                        // -33 is ~32, which clears bit 5. The next cases clear bits 6 to 11 in
                        // field order. A JSON null still clears the bit, so an explicit null
                        // replaces the default with null.
                        mask &= -33;
                        break;
                    case 6:
                        adInfo = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -65;
                        break;
                    case 7:
                        // The JSON key searchId lands in the local uuid, which fills constructor
                        // slot 7 and is written back under searchId.
                        uuid = this.nullableUUIDAdapter.fromJson(jsonReader);
                        mask &= -129;
                        break;
                    case 8:
                        searchQuery = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -257;
                        break;
                    case 9:
                        searchCategoryId = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -513;
                        break;
                    case 10:
                        productPrice = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -1025;
                        break;
                    case 11:
                        velvarenAnalyticsPageType = this.nullableVelvarenAnalyticsPageTypeAdapter.fromJson(jsonReader);
                        mask &= -2049;
                        break;
                    default:
                        break;
                }
            }
            // Consumes the closing brace. The reader is in place for it because each matched case
            // reads exactly one value and case -1 skips exactly one.
            jsonReader.endObject();
            // All defaulted parameters were present, so the primary constructor can be used
            if (mask == -4066) {
                // -4066 is -1 with bits 0 and 5 to 11 cleared: -1 - (1 + 32 + 64 + 128 + 256 + 512
                // + 1024 + 2048) = -1 - 4065.
                int intValue = id;
                // Required fields are checked in field order, and the first absent one is
                // reported.
                if (velvarenAnalyticsEventState == null) {
                    JsonDataException exception = Util.missingProperty("state", "state", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"state\", \"state\", reader)");
                    throw exception;
                } else if (velvarenAnalyticsActionType == null) {
                    JsonDataException exception = Util.missingProperty("actionType", "actionType", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"actionT\u2026e\", \"actionType\", reader)");
                    throw exception;
                } else if (localDateTime == null) {
                    JsonDataException exception = Util.missingProperty("actionTime", "actionTime", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"actionT\u2026e\", \"actionTime\", reader)");
                    throw exception;
                } else if (productId == null) {
                    JsonDataException exception = Util.missingProperty("productId", "productId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"productId\", \"productId\", reader)");
                    throw exception;
                }
                // The arguments follow the options order, field i at position i. No reflection is
                // needed because every parameter has a value from the JSON.
                return new LocalVelvarenAnalyticsEvent(intValue, velvarenAnalyticsEventState, velvarenAnalyticsActionType, localDateTime, productId, positionOrder, adInfo, uuid, searchQuery, searchCategoryId, productPrice, velvarenAnalyticsPageType);
            }
            // Otherwise the synthetic defaults constructor fills in the missing values
            Constructor<LocalVelvarenAnalyticsEvent> constructor = this.constructorRef;
            if (constructor == null) {
                Class<LocalVelvarenAnalyticsEvent> cls = LocalVelvarenAnalyticsEvent.class;
                // This parameter list must match the Kotlin defaults constructor exactly: the
                // twelve fields, then the int mask, then the marker type. A mismatch throws
                // NoSuchMethodException, which the catch below rethrows.
                Constructor<LocalVelvarenAnalyticsEvent> declaredConstructor = cls.getDeclaredConstructor(new Class[]{Integer.TYPE, VelvarenAnalyticsEventState.class, VelvarenAnalyticsActionType.class, LocalDateTime.class, ProductId.class, Integer.class, String.class, UUID.class, String.class, String.class, String.class, VelvarenAnalyticsPageType.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                constructor = declaredConstructor;
                // The lookup result is stored for later reads. The current call uses the local, so
                // it does not depend on what other threads write to the field.
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "LocalVelvarenAnalyticsEvent\u2026his.constructorRef = it }");
            }
            // 14 slots: the twelve fields at 0 to 11, the mask at 12 and the marker at 13.
            Object[] objArr = new Object[14];
            // When id is absent, this holds the 0 placeholder, which the set bit 0 tells the
            // constructor to replace with its default.
            objArr[0] = id;
            // The required fields are checked again here because mask says nothing about them.
            // When any optional key is missing, the first absent field among state, actionType,
            // actionTime and productId, in that order, is reported as missing.
            if (velvarenAnalyticsEventState == null) {
                JsonDataException exception = Util.missingProperty("state", "state", jsonReader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"state\", \"state\", reader)");
                throw exception;
            }
            objArr[1] = velvarenAnalyticsEventState;
            if (velvarenAnalyticsActionType == null) {
                JsonDataException exception = Util.missingProperty("actionType", "actionType", jsonReader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"actionT\u2026e\", \"actionType\", reader)");
                throw exception;
            }
            objArr[2] = velvarenAnalyticsActionType;
            if (localDateTime == null) {
                JsonDataException exception = Util.missingProperty("actionTime", "actionTime", jsonReader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"actionT\u2026e\", \"actionTime\", reader)");
                throw exception;
            }
            objArr[3] = localDateTime;
            if (productId == null) {
                JsonDataException exception = Util.missingProperty("productId", "productId", jsonReader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"productId\", \"productId\", reader)");
                throw exception;
            }
            objArr[4] = productId;
            // Slots 5 to 11 can hold null for two reasons. An explicit JSON null clears the bit
            // and the null is kept. An absent key leaves the bit set and the constructor's default
            // replaces the null.
            objArr[5] = positionOrder;
            objArr[6] = adInfo;
            objArr[7] = uuid;
            objArr[8] = searchQuery;
            objArr[9] = searchCategoryId;
            objArr[10] = productPrice;
            objArr[11] = velvarenAnalyticsPageType;
            // Each bit still set selects the default for that parameter; each cleared bit keeps
            // the value read from JSON.
            objArr[12] = Integer.valueOf(mask);
            // The marker slot is always passed null. Its type only makes the signature distinct
            // from other constructors.
            objArr[13] = null;
            // newInstance wraps any exception thrown by the constructor in
            // InvocationTargetException. The catch passes that wrapper on as it is, without
            // unwrapping it.
            Object newInstance = constructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (LocalVelvarenAnalyticsEvent) newInstance;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw in front of it only tells the compiler
            // that this path ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes a non-null event as one object holding all twelve names, using the same delegates as
     * reading. If the writer drops null values, reading that output back leaves the bits of the
     * dropped optional fields set. The constructor defaults then replace what were nulls when the
     * event was written.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, LocalVelvarenAnalyticsEvent localVelvarenAnalyticsEvent) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null event throws rather than writing JSON null. Wrap the adapter with nullSafe() to
        // allow null.
        if (localVelvarenAnalyticsEvent != null) {
            // Optional fields are handed to their adapters even when they are null. Whether a null
            // comes out as a JSON null or as an omitted name is up to each adapter and the
            // writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // id is boxed for the shared Integer adapter and is written on every call.
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(localVelvarenAnalyticsEvent.getId()));
            jsonWriter.name("state");
            // The four required fields are passed to their adapters without a null check of their
            // own. The output depends on the getters returning values those adapters accept.
            this.velvarenAnalyticsEventStateAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getState());
            jsonWriter.name("actionType");
            this.velvarenAnalyticsActionTypeAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getActionType());
            jsonWriter.name("actionTime");
            this.localDateTimeAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getActionTime());
            jsonWriter.name("productId");
            this.productIdAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getProductId());
            jsonWriter.name("positionOrder");
            this.nullableIntAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getPositionOrder());
            jsonWriter.name("adInfo");
            this.nullableStringAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getAdInfo());
            jsonWriter.name("searchId");
            this.nullableUUIDAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getSearchId());
            jsonWriter.name("searchQuery");
            this.nullableStringAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getSearchQuery());
            jsonWriter.name("searchCategoryId");
            this.nullableStringAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getSearchCategoryId());
            jsonWriter.name("productPrice");
            this.nullableStringAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getProductPrice());
            jsonWriter.name("pageType");
            this.nullableVelvarenAnalyticsPageTypeAdapter.toJson(jsonWriter, localVelvarenAnalyticsEvent.getPageType());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for ")".
        String sb = new StringBuilder(46).append("GeneratedJsonAdapter(").append("LocalVelvarenAnalyticsEvent").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in fromJson, so the compiler demands no
        // throws clause for checked exceptions. The cast to T is unchecked and erased, which means
        // no ClassCastException occurs and the original object is thrown without any wrapping.
        throw (T) thrown;
    }
}
