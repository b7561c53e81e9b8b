/*
 * Converts between JSON objects and APIPurchaseDefaultSettings instances with Moshi, reading and
 * writing 22 named properties. The constructor fetches one delegate adapter per value type from
 * the Moshi instance, and fromJson and toJson route each property through them, with several
 * properties sharing one delegate. When reading, this class itself enforces that the first seven
 * properties are present and non-null, and it tracks which of the other fifteen appeared in an int
 * bit mask. If every optional property appeared, the public constructor is called directly;
 * otherwise a constructor taking the mask is found by reflection, cached in constructorRef and
 * invoked.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

/**
 * JsonAdapter for {@link APIPurchaseDefaultSettings}.
 */
public final class APIPurchaseDefaultSettingsJsonAdapter extends JsonAdapter<APIPurchaseDefaultSettings> {

    /**
     * {@code Options} for {@code APIPurchaseDefaultSettings}.
     */
    private final JsonReader.Options options;

    /**
     * {@code JsonAdapter} for {@code APIOrderPreview[]}.
     */
    private final JsonAdapter<APIOrderPreview[]> arrayOfAPIOrderPreviewAdapter;

    /**
     * {@code JsonAdapter} for {@code APIPurchaseCostSummary}.
     */
    private final JsonAdapter<APIPurchaseCostSummary> aPIPurchaseCostSummaryAdapter;

    /**
     * {@code JsonAdapter} for {@code APIPurchaseFavouritesSettings}.
     */
    private final JsonAdapter<APIPurchaseFavouritesSettings> aPIPurchaseFavouritesSettingsAdapter;

    /**
     * {@code JsonAdapter} for {@code APIPaymentConfig}.
     */
    private final JsonAdapter<APIPaymentConfig> aPIPaymentConfigAdapter;

    /**
     * {@code JsonAdapter} for {@code APICountry}.
     */
    private final JsonAdapter<APICountry> aPICountryAdapter;

    /**
     * {@code JsonAdapter} for {@code boolean}.
     */
    private final JsonAdapter<Boolean> booleanAdapter;

    /**
     * {@code JsonAdapter} for {@code APIRecurringPaymentConfig[]}.
     */
    private final JsonAdapter<APIRecurringPaymentConfig[]> arrayOfAPIRecurringPaymentConfigAdapter;

    /**
     * {@code JsonAdapter} for {@code String}.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * {@code JsonAdapter} for {@code APIPaymentRequiredCodes}.
     */
    private final JsonAdapter<APIPaymentRequiredCodes> nullableAPIPaymentRequiredCodesAdapter;

    /**
     * {@code JsonAdapter} for {@code APICountry}.
     */
    private final JsonAdapter<APICountry> nullableAPICountryAdapter;

    /**
     * {@code JsonAdapter} for {@code Boolean}.
     */
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    /**
     * {@code JsonAdapter} for {@code APIAgreement}.
     */
    private final JsonAdapter<APIAgreement> nullableAPIAgreementAdapter;

    /**
     * {@code JsonAdapter} for {@code APICartSubscription}.
     */
    private final JsonAdapter<APICartSubscription> nullableAPICartSubscriptionAdapter;

    /**
     * {@code JsonAdapter} for {@code APINoPackingDetails}.
     */
    private final JsonAdapter<APINoPackingDetails> nullableAPINoPackingDetailsAdapter;

    /**
     * {@code JsonAdapter} for {@code APIMarkupString}.
     */
    private final JsonAdapter<APIMarkupString> nullableAPIMarkupStringAdapter;

    /**
     * {@code JsonAdapter} for {@code APISubscriptionWithBenefitsOffer}.
     */
    private final JsonAdapter<APISubscriptionWithBenefitsOffer>
            nullableAPISubscriptionWithBenefitsOfferAdapter;

    /**
     * Holds the reflectively found constructor that takes the 22 property values plus an int mask
     * and a marker argument. It starts null and is filled on the first fromJson call that does not
     * see every optional property. Because it is volatile, the stored reference is published to
     * other threads. Two threads racing on the first lookup may each perform the reflection
     * lookup, and both store an equivalent constructor.
     */
    private volatile Constructor<APIPurchaseDefaultSettings> constructorRef;

    /**
     * Builds the name table and the delegate adapters once, so that each fromJson and toJson call
     * only looks them up through fields. Every delegate is requested with an empty annotation set
     * and the name of the first property that uses it.
     */
    public APIPurchaseDefaultSettingsJsonAdapter(Moshi moshi) {
        super();
        // The position of each name here is the index that selectName returns, and that index is
        // the case label in fromJson. For the optional names it is also the bit cleared in the
        // mask and the slot in the constructor argument array, so reordering or inserting names
        // shifts all four mappings together.
        JsonReader.Options names = JsonReader.Options.of("orders", "costSummary", "favourites",
                "paymentConfig", "nativeInvoiceCountry", "settingsComplete",
                "recurringPaymentConfigs", "currentInvoiceId", "requiredCodes", "defaultVatCountry",
                "vatCountryNeeded", "giftCardLegalNote", "digitalProductVatAgreement",
                "giftCardAgreement", "digitalInvoiceAvailable", "digitalInvoiceAgreement",
                "subscription", "noPackingDetails", "storesEncouragementTitle",
                "subscriptionOffer", "saleAgreementNote", "summaryNextStepDescription");
        this.options = names;
        // Types.arrayOf builds the array type APIOrderPreview[], so the delegate returns a typed
        // array rather than a list.
        JsonAdapter ordersAdapter = moshi.adapter(Types.arrayOf(APIOrderPreview.class), SetsKt.emptySet(), "orders");
        this.arrayOfAPIOrderPreviewAdapter = ordersAdapter;
        JsonAdapter costSummaryAdapter = moshi.adapter(APIPurchaseCostSummary.class, SetsKt.emptySet(), "costSummary");
        this.aPIPurchaseCostSummaryAdapter = costSummaryAdapter;
        JsonAdapter favouritesAdapter = moshi.adapter(APIPurchaseFavouritesSettings.class, SetsKt.emptySet(), "favourites");
        this.aPIPurchaseFavouritesSettingsAdapter = favouritesAdapter;
        JsonAdapter paymentConfigAdapter = moshi.adapter(APIPaymentConfig.class, SetsKt.emptySet(), "paymentConfig");
        this.aPIPaymentConfigAdapter = paymentConfigAdapter;
        // The same APICountry type is requested again below for defaultVatCountry. The two fields
        // differ only in how fromJson treats a null result: this one rejects null, while the other
        // stores it.
        JsonAdapter nativeInvoiceCountryAdapter = moshi.adapter(APICountry.class, SetsKt.emptySet(), "nativeInvoiceCountry");
        this.aPICountryAdapter = nativeInvoiceCountryAdapter;
        // Requested for the primitive boolean type, but the result arrives boxed as a Boolean, so
        // fromJson can still see null and reject it explicitly.
        JsonAdapter settingsCompleteAdapter = moshi.adapter(boolean.class, SetsKt.emptySet(), "settingsComplete");
        this.booleanAdapter = settingsCompleteAdapter;
        JsonAdapter recurringPaymentConfigsAdapter = moshi.adapter(Types.arrayOf(APIRecurringPaymentConfig.class), SetsKt.emptySet(),
                "recurringPaymentConfigs");
        this.arrayOfAPIRecurringPaymentConfigAdapter = recurringPaymentConfigsAdapter;
        // Shared by the three String properties currentInvoiceId, giftCardLegalNote and
        // summaryNextStepDescription.
        JsonAdapter currentInvoiceIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "currentInvoiceId");
        this.nullableStringAdapter = currentInvoiceIdAdapter;
        JsonAdapter requiredCodesAdapter = moshi.adapter(APIPaymentRequiredCodes.class, SetsKt.emptySet(), "requiredCodes");
        this.nullableAPIPaymentRequiredCodesAdapter = requiredCodesAdapter;
        JsonAdapter defaultVatCountryAdapter = moshi.adapter(APICountry.class, SetsKt.emptySet(), "defaultVatCountry");
        this.nullableAPICountryAdapter = defaultVatCountryAdapter;
        // Shared by vatCountryNeeded and digitalInvoiceAvailable. Null results are kept, unlike
        // the settingsComplete adapter.
        JsonAdapter vatCountryNeededAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "vatCountryNeeded");
        this.nullableBooleanAdapter = vatCountryNeededAdapter;
        // Shared by the three agreement properties at indexes 12, 13 and 15.
        JsonAdapter digitalProductVatAgreementAdapter = moshi.adapter(APIAgreement.class, SetsKt.emptySet(), "digitalProductVatAgreement");
        this.nullableAPIAgreementAdapter = digitalProductVatAgreementAdapter;
        JsonAdapter subscriptionAdapter = moshi.adapter(APICartSubscription.class, SetsKt.emptySet(), "subscription");
        this.nullableAPICartSubscriptionAdapter = subscriptionAdapter;
        JsonAdapter noPackingDetailsAdapter = moshi.adapter(APINoPackingDetails.class, SetsKt.emptySet(), "noPackingDetails");
        this.nullableAPINoPackingDetailsAdapter = noPackingDetailsAdapter;
        // Shared by storesEncouragementTitle and saleAgreementNote.
        JsonAdapter storesEncouragementTitleAdapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "storesEncouragementTitle");
        this.nullableAPIMarkupStringAdapter = storesEncouragementTitleAdapter;
        JsonAdapter subscriptionOfferAdapter = moshi.adapter(APISubscriptionWithBenefitsOffer.class, SetsKt.emptySet(),
                "subscriptionOffer");
        this.nullableAPISubscriptionWithBenefitsOfferAdapter = subscriptionOfferAdapter;
    }

    /**
     * Reads one JSON object field by field into local variables, in any key order. It then
     * validates the seven required values and builds the result through one of two construction
     * paths chosen by the mask. A repeated key overwrites the earlier value, so the last
     * occurrence wins.
     */
    @Override
    public APIPurchaseDefaultSettings fromJson(JsonReader reader) throws IOException {
        // Everything, including the reflection calls, runs inside this try so that every exception
        // leaves through sneakyRethrow with its original type.
        try {
            reader.beginObject();
            // Starts with all 32 bits set. Reading optional property i clears bit i, where i runs
            // from 7 to 21. Bits 0 to 6 and 22 to 31 are never touched. A set bit therefore means
            // the optional property was not present in the JSON.
            int mask = -1;
            APIOrderPreview[] orders = null;
            APIPurchaseCostSummary costSummary = null;
            APIPurchaseFavouritesSettings favourites = null;
            APIPaymentConfig paymentConfig = null;
            APICountry nativeInvoiceCountry = null;
            // Boxed rather than primitive, so that null can mean "not seen yet" for the
            // missing-property check after the loop.
            Boolean settingsComplete = null;
            APIRecurringPaymentConfig[] recurringPaymentConfigs = null;
            String currentInvoiceId = null;
            APIPaymentRequiredCodes requiredCodes = null;
            APICountry defaultVatCountry = null;
            Boolean vatCountryNeeded = null;
            String giftCardLegalNote = null;
            APIAgreement digitalProductVatAgreement = null;
            APIAgreement giftCardAgreement = null;
            Boolean digitalInvoiceAvailable = null;
            APIAgreement digitalInvoiceAgreement = null;
            APICartSubscription subscription = null;
            APINoPackingDetails noPackingDetails = null;
            APIMarkupString storesEncouragementTitle = null;
            APISubscriptionWithBenefitsOffer subscriptionOffer = null;
            APIMarkupString saleAgreementNote = null;
            String summaryNextStepDescription = null;
            while (reader.hasNext()) {
                // Returns the index of the next name in options, or -1 when the name is not among
                // the 22 known ones.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are consumed together with their value, however deeply
                        // nested, so they are ignored instead of failing the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // For required properties an explicit JSON null fails here at once with
                        // unexpectedNull. An absent key is reported later as missingProperty, so
                        // the two error kinds distinguish null from missing.
                        orders = this.arrayOfAPIOrderPreviewAdapter.fromJson(reader);
                        if (orders == null) {
                            JsonDataException e = Util.unexpectedNull("orders", "orders",
                                    reader);
                            throw e;
                        }
                        break;
                    case 1:
                        costSummary = this.aPIPurchaseCostSummaryAdapter.fromJson(reader);
                        if (costSummary == null) {
                            JsonDataException e = Util.unexpectedNull("costSummary",
                                    "costSummary", reader);
                            throw e;
                        }
                        break;
                    case 2:
                        favourites = this.aPIPurchaseFavouritesSettingsAdapter.fromJson(reader);
                        if (favourites == null) {
                            JsonDataException e = Util.unexpectedNull("favourites",
                                    "favourites", reader);
                            throw e;
                        }
                        break;
                    case 3:
                        paymentConfig = this.aPIPaymentConfigAdapter.fromJson(reader);
                        if (paymentConfig == null) {
                            JsonDataException e = Util.unexpectedNull("paymentConfig",
                                    "paymentConfig", reader);
                            throw e;
                        }
                        break;
                    case 4:
                        nativeInvoiceCountry = this.aPICountryAdapter.fromJson(reader);
                        if (nativeInvoiceCountry == null) {
                            JsonDataException e = Util.unexpectedNull("nativeInvoiceCountr"
                                    + "y", "nativeInvoiceCountry", reader);
                            throw e;
                        }
                        break;
                    case 5:
                        // An explicit null for settingsComplete is rejected even though the
                        // delegate targets the primitive type.
                        settingsComplete = this.booleanAdapter.fromJson(reader);
                        if (settingsComplete == null) {
                            JsonDataException e = Util.unexpectedNull("settingsComplete",
                                    "settingsComplete", reader);
                            throw e;
                        }
                        break;
                    case 6:
                        recurringPaymentConfigs =
                                this.arrayOfAPIRecurringPaymentConfigAdapter.fromJson(reader);
                        if (recurringPaymentConfigs == null) {
                            JsonDataException e = Util.unexpectedNull("recurringPaymentC"
                                    + "onfigs", "recurringPaymentConfigs", reader);
                            throw e;
                        }
                        break;
                    case 7:
                        currentInvoiceId = this.nullableStringAdapter.fromJson(reader);
                        // 0xFFFFFF7F clears only bit 7. The bit is cleared even when the JSON
                        // value is null, so an explicit null counts as present and is passed
                        // through as null instead of being treated as absent.
                        mask &= (int)0xFFFFFF7F;
                        break;
                    case 8:
                        requiredCodes = this.nullableAPIPaymentRequiredCodesAdapter.fromJson(reader);
                        mask &= (int)0xFFFFFEFF;
                        break;
                    case 9:
                        defaultVatCountry = this.nullableAPICountryAdapter.fromJson(reader);
                        mask &= (int)0xFFFFFDFF;
                        break;
                    case 10:
                        vatCountryNeeded = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= (int)0xFFFFFBFF;
                        break;
                    case 11:
                        // Reuses the String delegate. Its bit is 11, because 0xFFFFF7FF clears bit
                        // 11.
                        giftCardLegalNote = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)0xFFFFF7FF;
                        break;
                    case 12:
                        digitalProductVatAgreement =
                                this.nullableAPIAgreementAdapter.fromJson(reader);
                        mask &= (int)0xFFFFEFFF;
                        break;
                    case 13:
                        giftCardAgreement = this.nullableAPIAgreementAdapter.fromJson(reader);
                        mask &= (int)0xFFFFDFFF;
                        break;
                    case 14:
                        digitalInvoiceAvailable = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= (int)0xFFFFBFFF;
                        break;
                    case 15:
                        digitalInvoiceAgreement =
                                this.nullableAPIAgreementAdapter.fromJson(reader);
                        mask &= (int)0xFFFF7FFF;
                        break;
                    case 16:
                        subscription = this.nullableAPICartSubscriptionAdapter.fromJson(reader);
                        mask &= (int)0xFFFEFFFF;
                        break;
                    case 17:
                        noPackingDetails = this.nullableAPINoPackingDetailsAdapter.fromJson(reader);
                        mask &= (int)0xFFFDFFFF;
                        break;
                    case 18:
                        storesEncouragementTitle =
                                this.nullableAPIMarkupStringAdapter.fromJson(reader);
                        mask &= (int)0xFFFBFFFF;
                        break;
                    case 19:
                        subscriptionOffer =
                                this.nullableAPISubscriptionWithBenefitsOfferAdapter.fromJson(reader);
                        mask &= (int)0xFFF7FFFF;
                        break;
                    case 20:
                        saleAgreementNote = this.nullableAPIMarkupStringAdapter.fromJson(reader);
                        mask &= (int)0xFFEFFFFF;
                        break;
                    case 21:
                        summaryNextStepDescription = this.nullableStringAdapter.fromJson(reader);
                        // Bit 21 is the highest bit used, so the mask for all 22 properties fits
                        // in one int.
                        mask &= (int)0xFFDFFFFF;
                        break;
                    default:
                        break;
                }
            }
            // Consumes the closing brace. The checks below run only after the whole object has
            // been read, which is why a missing required property is reported after any
            // unexpected-null error that appears later in the same object.
            reader.endObject();
            // -4194177 is -1 with bits 7 through 21 cleared. Those bits sum to 4194303 − 127 =
            // 4194176, and ~4194176 = -4194177. Equality therefore means every one of the 15
            // optional properties appeared in the JSON. Example: for an object with the seven
            // required keys plus only currentInvoiceId, the mask is -1 & ~0x80 = -129, which falls
            // to the reflective path.
            if (mask == -4194177) {
                // The required properties are checked in declaration order, so only the first one
                // missing is reported. For an empty object {}, this is orders.
                if (orders == null) {
                    JsonDataException e = Util.missingProperty("orders", "orders",
                            reader);
                    throw e;
                } else if (costSummary == null) {
                    JsonDataException e = Util.missingProperty("costSummary",
                            "costSummary", reader);
                    throw e;
                } else if (favourites == null) {
                    JsonDataException e = Util.missingProperty("favourites",
                            "favourites", reader);
                    throw e;
                } else if (paymentConfig == null) {
                    JsonDataException e = Util.missingProperty("paymentConfig",
                            "paymentConfig", reader);
                    throw e;
                } else if (nativeInvoiceCountry == null) {
                    JsonDataException e = Util.missingProperty("nativeInvoiceCountry",
                            "nativeInvoiceCountry", reader);
                    throw e;
                } else if (settingsComplete == null) {
                    JsonDataException e = Util.missingProperty("settingsComplete",
                            "settingsComplete", reader);
                    throw e;
                } else if (recurringPaymentConfigs == null) {
                    JsonDataException e =
                            Util.missingProperty("recurringPaymentConfigs",
                                    "recurringPaymentConfigs", reader);
                    throw e;
                } else {
                    // Every argument is known here, so no defaults are needed. settingsComplete is
                    // unboxed safely because the checks above proved it non-null.
                    return new APIPurchaseDefaultSettings(orders, costSummary, favourites,
                            paymentConfig, nativeInvoiceCountry, settingsComplete,
                            recurringPaymentConfigs, currentInvoiceId, requiredCodes,
                            defaultVatCountry, vatCountryNeeded, giftCardLegalNote,
                            digitalProductVatAgreement, giftCardAgreement, digitalInvoiceAvailable,
                            digitalInvoiceAgreement, subscription, noPackingDetails,
                            storesEncouragementTitle, subscriptionOffer, saleAgreementNote,
                            summaryNextStepDescription);
                }
            } else {
                // Reads the volatile field once into a local variable, so the rest of this branch
                // uses a single consistent reference.
                Constructor<APIPurchaseDefaultSettings> constructorRef = this.constructorRef;
                if (constructorRef == null) {
                    // The parameter list is the 22 property types in options order, followed by an
                    // int for the mask and the marker class. If APIPurchaseDefaultSettings
                    // declares no constructor with exactly these types, a NoSuchMethodException
                    // reaches the caller through sneakyRethrow on every call, because nothing is
                    // cached.
                    constructorRef = APIPurchaseDefaultSettings.class.getDeclaredConstructor(
                            APIOrderPreview[].class, APIPurchaseCostSummary.class,
                            APIPurchaseFavouritesSettings.class, APIPaymentConfig.class,
                            APICountry.class, boolean.class, APIRecurringPaymentConfig[].class,
                            String.class, APIPaymentRequiredCodes.class, APICountry.class,
                            Boolean.class, String.class, APIAgreement.class, APIAgreement.class,
                            Boolean.class, APIAgreement.class, APICartSubscription.class,
                            APINoPackingDetails.class, APIMarkupString.class,
                            APISubscriptionWithBenefitsOffer.class, APIMarkupString.class,
                            String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                }
                // There are 24 slots: indexes 0 to 21 hold the properties, 22 holds the mask and
                // 23 holds the marker.
                Object[] args = new Object[24];
                // The required checks are repeated here because this path is taken whenever any
                // optional property is absent, regardless of whether the required ones arrived. An
                // empty object fails at this point with orders.
                if (orders == null) {
                    JsonDataException e = Util.missingProperty("orders", "orders",
                            reader);
                    throw e;
                }
                args[0] = orders;
                if (costSummary == null) {
                    JsonDataException e = Util.missingProperty("costSummary",
                            "costSummary", reader);
                    throw e;
                }
                args[1] = costSummary;
                if (favourites == null) {
                    JsonDataException e = Util.missingProperty("favourites", "favourites",
                            reader);
                    throw e;
                }
                args[2] = favourites;
                if (paymentConfig == null) {
                    JsonDataException e = Util.missingProperty("paymentConfig",
                            "paymentConfig", reader);
                    throw e;
                }
                args[3] = paymentConfig;
                if (nativeInvoiceCountry == null) {
                    JsonDataException e = Util.missingProperty("nativeInvoiceCountry",
                            "nativeInvoiceCountry", reader);
                    throw e;
                }
                args[4] = nativeInvoiceCountry;
                if (settingsComplete == null) {
                    JsonDataException e = Util.missingProperty("settingsComplete",
                            "settingsComplete", reader);
                    throw e;
                }
                // The boxed Boolean goes into the slot for the boolean parameter.
                // Constructor.newInstance unboxes it, and it cannot be null at this point.
                args[5] = settingsComplete;
                if (recurringPaymentConfigs == null) {
                    JsonDataException e =
                            Util.missingProperty("recurringPaymentConfigs",
                                    "recurringPaymentConfigs", reader);
                    throw e;
                }
                args[6] = recurringPaymentConfigs;
                // The optional slots may hold null either because the key was absent or because it
                // was explicitly null. Only the mask tells these two cases apart.
                args[7] = currentInvoiceId;
                args[8] = requiredCodes;
                args[9] = defaultVatCountry;
                args[10] = vatCountryNeeded;
                args[11] = giftCardLegalNote;
                args[12] = digitalProductVatAgreement;
                args[13] = giftCardAgreement;
                args[14] = digitalInvoiceAvailable;
                args[15] = digitalInvoiceAgreement;
                args[16] = subscription;
                args[17] = noPackingDetails;
                args[18] = storesEncouragementTitle;
                args[19] = subscriptionOffer;
                args[20] = saleAgreementNote;
                args[21] = summaryNextStepDescription;
                // Boxed into an Integer for the int mask parameter. In the currentInvoiceId-only
                // example this is -129, so bits 8 to 21 are set for the 14 absent optional
                // properties.
                args[22] = mask;
                // The slot for the marker-typed parameter is always passed null.
                args[23] = null;
                // If the constructor itself throws, reflection wraps the exception in an
                // InvocationTargetException. sneakyRethrow passes that wrapper on as it is,
                // without unwrapping.
                Object instance = constructorRef.newInstance(args);
                return (APIPurchaseDefaultSettings)instance;
            }
        } catch (Throwable thrown) {
            // sneakyRethrow never returns normally. The throw keyword only satisfies the compiler
            // that this path ends.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Writes one JSON object containing all 22 names in options order, so output from this method
     * can be read back by fromJson. Optional properties are handed to their delegates even when
     * null. The required ones pass through the same delegates that reject null on read.
     */
    @Override
    public void toJson(JsonWriter writer, APIPurchaseDefaultSettings value_) throws IOException {
        // A null top-level value is rejected, not written as JSON null. Callers that need null
        // support must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable"
                    + " values.");
        } else {
            writer.beginObject();
            writer.name("orders");
            this.arrayOfAPIOrderPreviewAdapter.toJson(writer, value_.getOrders());
            writer.name("costSummary");
            this.aPIPurchaseCostSummaryAdapter.toJson(writer, value_.getCostSummary());
            writer.name("favourites");
            this.aPIPurchaseFavouritesSettingsAdapter.toJson(writer, value_.getFavourites());
            writer.name("paymentConfig");
            this.aPIPaymentConfigAdapter.toJson(writer, value_.getPaymentConfig());
            writer.name("nativeInvoiceCountry");
            this.aPICountryAdapter.toJson(writer, value_.getNativeInvoiceCountry());
            writer.name("settingsComplete");
            this.booleanAdapter.toJson(writer, value_.getSettingsComplete());
            writer.name("recurringPaymentConfigs");
            this.arrayOfAPIRecurringPaymentConfigAdapter.toJson(writer,
                    value_.getRecurringPaymentConfigs());
            // From here on, the getters may return null. Each name is written first, and then the
            // delegate writes the value, which may be null.
            writer.name("currentInvoiceId");
            this.nullableStringAdapter.toJson(writer,
                    value_.getCurrentInvoiceId());
            writer.name("requiredCodes");
            this.nullableAPIPaymentRequiredCodesAdapter.toJson(
        writer, value_.getRequiredCodes());
            writer.name("defaultVatCountry");
            this.nullableAPICountryAdapter.toJson(writer,
        value_.getDefaultVatCountry());
            writer.name("vatCountryNeeded");
            this.nullableBooleanAdapter.toJson(writer,
        value_.getVatCountryNeeded());
            writer.name("giftCardLegalNote");
            // The same String delegate is used again, as in fromJson.
            this.nullableStringAdapter.toJson(writer,
        value_.getGiftCardLegalNote());
            writer.name("digitalProductVatAgreement");
            this.nullableAPIAgreementAdapter.toJson(
        writer, value_.getDigitalProductVatAgreement());
            writer.name("giftCardAgreement");
            this.nullableAPIAgreementAdapter.toJson(writer,
        value_.getGiftCardAgreement());
            writer.name("digitalInvoiceAvailable");
            this.nullableBooleanAdapter.toJson(
        writer, value_.getDigitalInvoiceAvailable());
            writer.name("digitalInvoiceAgreement");
            this.nullableAPIAgreementAdapter.toJson(
        writer, value_.getDigitalInvoiceAgreement());
            writer.name("subscription");
            this.nullableAPICartSubscriptionAdapter.toJson(
        writer, value_.getSubscription());
            writer.name("noPackingDetails");
            this.nullableAPINoPackingDetailsAdapter.toJson(
        writer, value_.getNoPackingDetails());
            writer.name("storesEncouragementTitle");
            this.nullableAPIMarkupStringAdapter.toJson(
        writer, value_.getStoresEncouragementTitle());
            writer.name("subscriptionOffer");
            this.nullableAPISubscriptionWithBenefitsOfferAdapter.toJson(
        writer, value_.getSubscriptionOffer());
            writer.name("saleAgreementNote");
            // saleAgreementNote goes through the MarkupString delegate that was also used for
            // storesEncouragementTitle.
            this.nullableAPIMarkupStringAdapter.toJson(writer,
        value_.getSaleAgreementNote());
            writer.name("summaryNextStepDescription");
            this.nullableStringAdapter.toJson(writer,
        value_.getSummaryNextStepDescription());
            // Closes the object opened above. Every name written in between has been followed by
            // exactly one value.
            writer.endObject();
        }
    }

    /**
     * Produces "GeneratedJsonAdapter(APIPurchaseDefaultSettings)" as a fixed label. 48 is only the
     * builder's initial capacity, which this label fits within.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(48);
        sb.append("GeneratedJsonAdapter(").append("APIPurchaseDefaultSettings").append(')');
        String s = sb.toString();
        return s;
    }

    /**
     * Rethrows any throwable, including checked reflection exceptions, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, and at the call site T is inferred as
        // RuntimeException. As a result, checked exceptions such as IOException or reflection
        // exceptions are rethrown unchanged without the compiler requiring them to be declared.
        throw (T) thrown;
    }
}
