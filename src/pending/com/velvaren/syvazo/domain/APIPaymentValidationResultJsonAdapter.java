/*
 * Converts JSON objects to APIPaymentValidationResult and back. fromJson reads each name through a
 * 14-entry options table into a local. It fails at once if one of the four required properties
 * (costSummary, favourites, requiredCodes, supplementPaymentMethodNeeded) is JSON null, and it
 * clears one mask bit for each of the ten optional properties it meets. After the object closes,
 * the mask picks the direct constructor when every optional property appeared, or else a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all fourteen
 * properties in a fixed order, and any throwable from fromJson leaves through rethrow unchanged.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;

public final class APIPaymentValidationResultJsonAdapter extends JsonAdapter<APIPaymentValidationResult> {
    private final JsonAdapter<APIPurchaseCostSummary> aPIPurchaseCostSummaryAdapter;
    private final JsonAdapter<APIPaymentRequiredCodes> aPIPaymentRequiredCodesAdapter;
    private final JsonAdapter<APIPurchaseFavouritesSettings> aPIPurchaseFavouritesSettingsAdapter;
    /**
     * Bound to the primitive boolean type and used only for the required
     * supplementPaymentMethodNeeded.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Filled lazily by fromJson the first time the defaults constructor is needed; volatile so a
     * constructor cached by one thread is seen by others, though concurrent first calls may each
     * do the lookup.
     */
    private volatile Constructor<APIPaymentValidationResult> constructorRef;
    /**
     * Boxed Boolean adapter for vatCountryNeeded, which may be null, unlike the primitive adapter
     * above.
     */
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<APIAgreement> nullableAPIAgreementAdapter;
    private final JsonAdapter<APIPaymentMethodAvailability[]> nullableArrayOfAPIPaymentMethodAvailabilityAdapter;
    /**
     * Shared by primaryPaymentMethodBalanceValue and supplementPaymentMethodBalanceValue, both of
     * which may be null.
     */
    private final JsonAdapter<APIMoney> nullableAPIMoneyAdapter;
    private final JsonAdapter<APIPaymentMethodBalanceDetail[]> nullableArrayOfAPIPaymentMethodBalanceDetailAdapter;
    /**
     * Shared by googlePayPaymentRequest and summaryNextStepDescription, both of which may be null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<APIPaymentMethodEncouragement> nullableAPIPaymentMethodEncouragementAdapter;
    private final JsonAdapter<APINoPackingDetails> nullableAPINoPackingDetailsAdapter;
    /**
     * Each name's position is its case number in fromJson and, from 4 to 13, also the mask bit it
     * clears. The order matches the constructor's parameter order, so adding or moving a name
     * means updating the switch, the mask constant and both constructor calls.
     */
    private final JsonReader.Options options = JsonReader.Options.of("costSummary", "favourites", "requiredCodes", "supplementPaymentMethodNeeded", "vatCountryNeeded", "digitalProductVatAgreement", "supplementPaymentMethods", "primaryPaymentMethodBalanceValue", "primaryPaymentMethodBalanceDetails", "supplementPaymentMethodBalanceValue", "googlePayPaymentRequest", "paymentMethodEncouragement", "noPackingDetails", "summaryNextStepDescription");

    public APIPaymentValidationResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each adapter is resolved once here and reused for every read and write; the first four
        // serve the required properties.
        this.aPIPurchaseCostSummaryAdapter = moshi.adapter(APIPurchaseCostSummary.class, SetsKt.emptySet(), "costSummary");
        this.aPIPurchaseFavouritesSettingsAdapter = moshi.adapter(APIPurchaseFavouritesSettings.class, SetsKt.emptySet(), "favourites");
        this.aPIPaymentRequiredCodesAdapter = moshi.adapter(APIPaymentRequiredCodes.class, SetsKt.emptySet(), "requiredCodes");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "supplementPaymentMethodNeeded");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "vatCountryNeeded");
        this.nullableAPIAgreementAdapter = moshi.adapter(APIAgreement.class, SetsKt.emptySet(), "digitalProductVatAgreement");
        // Types.arrayOf builds the array type, so Moshi returns an adapter for arrays of
        // APIPaymentMethodAvailability rather than for single elements.
        this.nullableArrayOfAPIPaymentMethodAvailabilityAdapter = moshi.adapter(Types.arrayOf(APIPaymentMethodAvailability.class), SetsKt.emptySet(), "supplementPaymentMethods");
        this.nullableAPIMoneyAdapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "primaryPaymentMethodBalanceValue");
        this.nullableArrayOfAPIPaymentMethodBalanceDetailAdapter = moshi.adapter(Types.arrayOf(APIPaymentMethodBalanceDetail.class), SetsKt.emptySet(), "primaryPaymentMethodBalanceDetails");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "googlePayPaymentRequest");
        this.nullableAPIPaymentMethodEncouragementAdapter = moshi.adapter(APIPaymentMethodEncouragement.class, SetsKt.emptySet(), "paymentMethodEncouragement");
        this.nullableAPINoPackingDetailsAdapter = moshi.adapter(APINoPackingDetails.class, SetsKt.emptySet(), "noPackingDetails");
    }

    @Override
    public String toString() {
        String string = new StringBuilder(48).append("GeneratedJsonAdapter(").append("APIPaymentValidationResult").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override // syvazo.JsonAdapter
    public APIPaymentValidationResult fromJson(JsonReader reader) throws IOException {
        // The whole body sits inside the try so that checked reflection exceptions from the
        // constructor lookup and call can leave a method that declares only IOException.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all 32 bits set; bits 0 to 3 belong to the required properties and are
            // never cleared.
            int mask = -1;
            APIPaymentRequiredCodes requiredCodes = null;
            APIPaymentMethodAvailability[] supplementPaymentMethods = null;
            APIMoney primaryPaymentMethodBalanceValue = null;
            APIPaymentMethodBalanceDetail[] primaryPaymentMethodBalanceDetails = null;
            APIMoney supplementPaymentMethodBalanceValue = null;
            String googlePayPaymentRequest = null;
            APINoPackingDetails noPackingDetails = null;
            String summaryNextStepDescription = null;
            Boolean supplementPaymentMethodNeeded = null;
            Boolean vatCountryNeeded = null;
            APIAgreement digitalProductVatAgreement = null;
            APIPaymentMethodEncouragement paymentMethodEncouragement = null;
            APIPurchaseCostSummary costSummary = null;
            APIPurchaseFavouritesSettings favourites = null;
            while (reader.hasNext()) {
                // An unmatched name gives -1 and is not consumed by selectName, so that case must
                // skip the name before skipping its value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        costSummary = this.aPIPurchaseCostSummaryAdapter.fromJson(reader);
                        // A required property given as JSON null fails here with unexpectedNull,
                        // while one that never appears fails later with missingProperty; repeated
                        // keys overwrite earlier values.
                        if (costSummary == null) {
                            JsonDataException exception = Util.unexpectedNull("costSummary", "costSummary", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"costSumm…\", \"costSummary\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        favourites = this.aPIPurchaseFavouritesSettingsAdapter.fromJson(reader);
                        if (favourites == null) {
                            JsonDataException exception = Util.unexpectedNull("favourites", "favourites", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"favourites\", \"favourites\", reader)");
                            throw exception;
                        }
                        break;
                    case 2:
                        requiredCodes = this.aPIPaymentRequiredCodesAdapter.fromJson(reader);
                        if (requiredCodes == null) {
                            JsonDataException exception = Util.unexpectedNull("requiredCodes", "requiredCodes", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"required… \"requiredCodes\", reader)");
                            throw exception;
                        }
                        break;
                    case 3:
                        // The primitive adapter's result is kept boxed here, so null can mean the
                        // property has not been seen yet.
                        supplementPaymentMethodNeeded = this.booleanAdapter.fromJson(reader);
                        if (supplementPaymentMethodNeeded == null) {
                            JsonDataException exception = Util.unexpectedNull("supplementPaymentMethodNeeded", "supplementPaymentMethodNeeded", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"suppleme…entMethodNeeded\", reader)");
                            throw exception;
                        }
                        break;
                    case 4:
                        vatCountryNeeded = this.nullableBooleanAdapter.fromJson(reader);
                        // -17 is ~16, which clears bit 4; each later case clears the next bit, up
                        // to -8193 (~8192) for bit 13. The bit is cleared even when the value read
                        // is null, so an explicit null is passed on rather than replaced by a
                        // default.
                        mask &= -17;
                        break;
                    case 5:
                        digitalProductVatAgreement = this.nullableAPIAgreementAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        supplementPaymentMethods = this.nullableArrayOfAPIPaymentMethodAvailabilityAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        primaryPaymentMethodBalanceValue = this.nullableAPIMoneyAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        primaryPaymentMethodBalanceDetails = this.nullableArrayOfAPIPaymentMethodBalanceDetailAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        supplementPaymentMethodBalanceValue = this.nullableAPIMoneyAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        googlePayPaymentRequest = this.nullableStringAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        paymentMethodEncouragement = this.nullableAPIPaymentMethodEncouragementAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        noPackingDetails = this.nullableAPINoPackingDetailsAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        summaryNextStepDescription = this.nullableStringAdapter.fromJson(reader);
                        mask &= -8193;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -16369 means every optional property (bits 4 to 13) was read, so the plain constructor applies;
            // otherwise the defaults constructor fills in the missing ones.
            if (mask != -16369) {
                // Example: an object with every property except vatCountryNeeded leaves bit 4 set,
                // giving a mask of -16353; that differs from -16369, so this path is taken.
                Constructor<APIPaymentValidationResult> constructor = this.constructorRef;
                if (constructor == null) {
                    Class cls = Boolean.TYPE;
                    // The parameter types list the fourteen properties in constructor order, then
                    // the int mask and the marker type. A mismatch makes getDeclaredConstructor
                    // throw NoSuchMethodException, which reaches the caller through rethrow.
                    constructor = APIPaymentValidationResult.class.getDeclaredConstructor(APIPurchaseCostSummary.class, APIPurchaseFavouritesSettings.class, APIPaymentRequiredCodes.class, cls, Boolean.class, APIAgreement.class, APIPaymentMethodAvailability[].class, APIMoney.class, APIPaymentMethodBalanceDetail[].class, APIMoney.class, String.class, APIPaymentMethodEncouragement.class, APINoPackingDetails.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "APIPaymentValidationResu…his.constructorRef = it }");
                }
                // Sixteen slots: the fourteen property values, the mask at index 14 and the marker
                // at index 15.
                Object[] args = new Object[16];
                // The required properties are checked again here because they may never have
                // appeared in the object; the order of these checks decides which missing name is
                // reported.
                if (costSummary == null) {
                    JsonDataException exception = Util.missingProperty("costSummary", "costSummary", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"costSum…\", \"costSummary\", reader)");
                    throw exception;
                }
                args[0] = costSummary;
                if (favourites == null) {
                    JsonDataException exception = Util.missingProperty("favourites", "favourites", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"favouri…s\", \"favourites\", reader)");
                    throw exception;
                }
                args[1] = favourites;
                if (requiredCodes == null) {
                    JsonDataException exception = Util.missingProperty("requiredCodes", "requiredCodes", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"require… \"requiredCodes\", reader)");
                    throw exception;
                }
                args[2] = requiredCodes;
                if (supplementPaymentMethodNeeded == null) {
                    JsonDataException exception = Util.missingProperty("supplementPaymentMethodNeeded", "supplementPaymentMethodNeeded", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"supplem…entMethodNeeded\", reader)");
                    throw exception;
                }
                // The primitive boolean parameter is supplied boxed, since reflective calls take
                // Object arguments and unbox them.
                args[3] = Boolean.valueOf(supplementPaymentMethodNeeded.booleanValue());
                args[4] = vatCountryNeeded;
                args[5] = digitalProductVatAgreement;
                args[6] = supplementPaymentMethods;
                args[7] = primaryPaymentMethodBalanceValue;
                args[8] = primaryPaymentMethodBalanceDetails;
                args[9] = supplementPaymentMethodBalanceValue;
                args[10] = googlePayPaymentRequest;
                args[11] = paymentMethodEncouragement;
                args[12] = noPackingDetails;
                args[13] = summaryNextStepDescription;
                // The mask tells the defaults constructor which parameters were absent, a set bit
                // marking one to fill with its default; the marker argument in the last slot is
                // passed as null.
                args[14] = Integer.valueOf(mask);
                args[15] = null;
                // newInstance wraps any exception thrown inside the constructor in
                // InvocationTargetException, which then reaches the caller through rethrow.
                APIPaymentValidationResult result = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
                return result;
            }
            // Reached only when all ten optional properties were read; the required ones are
            // checked in the same order as on the reflective path, so the same name is reported.
            if (costSummary == null) {
                JsonDataException exception = Util.missingProperty("costSummary", "costSummary", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"costSum…y\",\n              reader)");
                throw exception;
            }
            if (favourites == null) {
                JsonDataException exception = Util.missingProperty("favourites", "favourites", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"favouri…s\", \"favourites\", reader)");
                throw exception;
            }
            if (requiredCodes == null) {
                JsonDataException exception = Util.missingProperty("requiredCodes", "requiredCodes", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"require… \"requiredCodes\", reader)");
                throw exception;
            }
            if (supplementPaymentMethodNeeded != null) {
                // Calls the constructor directly, unboxing supplementPaymentMethodNeeded into its
                // boolean parameter.
                return new APIPaymentValidationResult(costSummary, favourites, requiredCodes, supplementPaymentMethodNeeded.booleanValue(), vatCountryNeeded, digitalProductVatAgreement, supplementPaymentMethods, primaryPaymentMethodBalanceValue, primaryPaymentMethodBalanceDetails, supplementPaymentMethodBalanceValue, googlePayPaymentRequest, paymentMethodEncouragement, noPackingDetails, summaryNextStepDescription);
            }
            JsonDataException exception = Util.missingProperty("supplementPaymentMethodNeeded", "supplementPaymentMethodNeeded", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"supplem…entMethodNeeded\", reader)");
            throw exception;
        } catch (Throwable thrown) {
            // rethrow never returns normally, and the throw only lets this method end without a
            // value; the caller receives the original throwable, checked or unchecked, unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override // syvazo.JsonAdapter
    public void toJson(JsonWriter writer, APIPaymentValidationResult value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused; writing null needs this adapter wrapped by nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("costSummary");
        this.aPIPurchaseCostSummaryAdapter.toJson(writer, value_.getCostSummary());
        writer.name("favourites");
        this.aPIPurchaseFavouritesSettingsAdapter.toJson(writer, value_.getFavourites());
        writer.name("requiredCodes");
        this.aPIPaymentRequiredCodesAdapter.toJson(writer, value_.getRequiredCodes());
        writer.name("supplementPaymentMethodNeeded");
        // The getter returns a primitive, which is boxed for the Boolean adapter.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getSupplementPaymentMethodNeeded()));
        writer.name("vatCountryNeeded");
        // From here on each property goes through its nullable adapter, so a null field is handed
        // to the writer as null rather than rejected.
        this.nullableBooleanAdapter.toJson(writer, value_.getVatCountryNeeded());
        writer.name("digitalProductVatAgreement");
        this.nullableAPIAgreementAdapter.toJson(writer, value_.getDigitalProductVatAgreement());
        writer.name("supplementPaymentMethods");
        this.nullableArrayOfAPIPaymentMethodAvailabilityAdapter.toJson(writer, value_.getSupplementPaymentMethods());
        writer.name("primaryPaymentMethodBalanceValue");
        this.nullableAPIMoneyAdapter.toJson(writer, value_.getPrimaryPaymentMethodBalanceValue());
        writer.name("primaryPaymentMethodBalanceDetails");
        this.nullableArrayOfAPIPaymentMethodBalanceDetailAdapter.toJson(writer, value_.getPrimaryPaymentMethodBalanceDetails());
        writer.name("supplementPaymentMethodBalanceValue");
        this.nullableAPIMoneyAdapter.toJson(writer, value_.getSupplementPaymentMethodBalanceValue());
        writer.name("googlePayPaymentRequest");
        this.nullableStringAdapter.toJson(writer, value_.getGooglePayPaymentRequest());
        writer.name("paymentMethodEncouragement");
        this.nullableAPIPaymentMethodEncouragementAdapter.toJson(writer, value_.getPaymentMethodEncouragement());
        writer.name("noPackingDetails");
        this.nullableAPINoPackingDetailsAdapter.toJson(writer, value_.getNoPackingDetails());
        writer.name("summaryNextStepDescription");
        this.nullableStringAdapter.toJson(writer, value_.getSummaryNextStepDescription());
        writer.endObject();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as it is, and
        // catch blocks upstream see its real type.
        throw (T) thrown;
    }
}
