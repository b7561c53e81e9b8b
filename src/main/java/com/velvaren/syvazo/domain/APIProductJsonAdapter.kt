/*
 * Converts between JSON objects and APIProduct values with Moshi, mapping one property to each key
 * listed in options. The constructor asks the Moshi instance for one child adapter per property
 * type and keeps each in a field, and fromJson and toJson both hand each property to them.
 * fromJson reads keys in any order into locals and rejects a JSON null for any of the first
 * sixteen properties. It records in two bit masks which of the other twenty-four keys appeared,
 * and those masks decide between calling the APIProduct constructor directly and calling a
 * default-arguments constructor found by reflection and cached in constructorRef. toJson writes
 * all forty names in one fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to look up every child adapter once; the stored adapters
 * are then reused by every fromJson and toJson call on this instance.
 */
class APIProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIProduct>() {
    /**
     * The position of each key in this list is the index selectName returns, and the when branches
     * in fromJson and the mask bit positions depend on it. Inserting or reordering a key means
     * moving the matching branch, its mask constant and the constructor parameter order with it.
     * Keys match on exact text; any other name selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "availableInStore", "buyBoxWinnerItems", "ribbons", "creators", "ratingDetails",
            "ratingInfo", "images", "shareLink", "mainCategory", "categoryList", "status",
            "isDigitalPurchaseSuspended", "merchantsInfo", "priceInfoTooltip", "badge",
            "buyBoxWinnerDetails", "banner", "variants", "variantsList", "currentOffer",
            "otherOffersHeader", "otherOffers", "extensions", "saleModel", "availableFundsInfo",
            "recommendations", "virtualAccountAmount", "syvaZoRecommendation", "energyClass",
            "encouragingInfo", "description", "details", "categoryProducts", "outletDetails",
            "socialProofs", "inAppProductDetails", "notice", "installmentBanner")

    /**
     * One adapter is shared by id, title and shareLink; the "id" argument only names the property
     * given in Moshi's own error message if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Uses the primitive boolean type and is shared by availableInStore and
     * isDigitalPurchaseSuspended.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType
            , emptySet(), "availableInStore")

    private val arrayOfAPIBuyBoxWinnerItemAdapter: JsonAdapter<Array<APIBuyBoxWinnerItem>> =
            moshi.adapter<Array<APIBuyBoxWinnerItem>>(Types.arrayOf(APIBuyBoxWinnerItem::class.java), emptySet(),
            "buyBoxWinnerItems")

    private val arrayOfAPIRibbonAdapter: JsonAdapter<Array<APIRibbon>> =
            moshi.adapter(Types.arrayOf(APIRibbon::class.java), emptySet(), "ribbons")

    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
            moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

    private val aPIRatingDetailsAdapter: JsonAdapter<APIRatingDetails> =
            moshi.adapter(APIRatingDetails::class.java, emptySet(), "ratingDetails")

    private val aPIRatingInfoAdapter: JsonAdapter<APIRatingInfo> =
            moshi.adapter<APIRatingInfo>(APIRatingInfo::class.java, emptySet(), "ratingInfo")

    private val aPIProductImagesAdapter: JsonAdapter<APIProductImages> =
            moshi.adapter(APIProductImages::class.java, emptySet(), "images")

    private val aPIProductCategoryAdapter: JsonAdapter<APIProductCategory> =
            moshi.adapter(APIProductCategory::class.java, emptySet(), "mainCategory")

    /**
     * Uses the same element type as mainCategory, but it needs its own adapter because it reads an
     * array rather than a single object.
     */
    private val arrayOfAPIProductCategoryAdapter: JsonAdapter<Array<APIProductCategory>> =
            moshi.adapter(Types.arrayOf(APIProductCategory::class.java), emptySet(), "categoryList")

    private val aPIProductStatusAdapter: JsonAdapter<APIProductStatus> =
            moshi.adapter(APIProductStatus::class.java, emptySet(), "status")

    private val aPIMerchantsInfoAdapter: JsonAdapter<APIMerchantsInfo> =
            moshi.adapter(APIMerchantsInfo::class.java, emptySet(), "merchantsInfo")

    private val aPITooltipAdapter: JsonAdapter<APITooltip> =
            moshi.adapter(APITooltip::class.java, emptySet(), "priceInfoTooltip")

    /**
     * From here on the adapter fields are typed nullable, and fromJson stores whatever they
     * return, including null for a JSON null, with no unexpectedNull check.
     */
    private val nullableAPIProductRibbonAdapter: JsonAdapter<APIProductRibbon?> =
            moshi.adapter(APIProductRibbon::class.java, emptySet(), "badge")

    private val nullableAPIBuyBoxWinnerDetailsAdapter: JsonAdapter<APIBuyBoxWinnerDetails?> =
            moshi.adapter<APIBuyBoxWinnerDetails?>(APIBuyBoxWinnerDetails::class.java, emptySet(), "buyBoxWinnerDetails")

    private val nullableAPIProductBannerAdapter: JsonAdapter<APIProductBanner?> =
            moshi.adapter(APIProductBanner::class.java, emptySet(), "banner")

    private val nullableArrayOfAPIVariantAdapter: JsonAdapter<Array<APIVariant>?> =
            moshi.adapter(Types.arrayOf(APIVariant::class.java), emptySet(), "variants")

    private val nullableArrayOfAPIVariantsListAdapter: JsonAdapter<Array<APIVariantsList>?> =
            moshi.adapter(Types.arrayOf(APIVariantsList::class.java), emptySet(), "variantsList")

    private val nullableAPICurrentOfferAdapter: JsonAdapter<APICurrentOffer?> =
            moshi.adapter(APICurrentOffer::class.java, emptySet(), "currentOffer")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "otherOffersHeader")

    private val nullableArrayOfAPIOtherOfferAdapter: JsonAdapter<Array<APIOtherOffer>?> =
            moshi.adapter<Array<APIOtherOffer>?>(Types.arrayOf(APIOtherOffer::class.java), emptySet(), "otherOffers")

    private val nullableArrayOfAPIProductExtensionAdapter: JsonAdapter<Array<APIProductExtension>?>
            =
            moshi.adapter(Types.arrayOf(APIProductExtension::class.java), emptySet(), "extensions")

    private val nullableAPIProductSaleModelAdapter: JsonAdapter<APIProductSaleModel?> =
            moshi.adapter(APIProductSaleModel::class.java, emptySet(), "saleModel")

    private val nullableAPIProductAvailableFundsInfoAdapter:
            JsonAdapter<APIProductAvailableFundsInfo?> =
            moshi.adapter(APIProductAvailableFundsInfo::class.java, emptySet(), "availableFundsInfo")

    private val nullableAPIProductRecommendationsAdapter:
            JsonAdapter<APIProductRecommendations?> =
            moshi.adapter(APIProductRecommendations::class.java, emptySet(), "recommendations")

    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
            moshi.adapter(APIMoney::class.java, emptySet(), "virtualAccountAmount")

    private val nullableAPISyvaZoRecommendationAdapter: JsonAdapter<APISyvaZoRecommendation?> =
            moshi.adapter(APISyvaZoRecommendation::class.java, emptySet(),
            "syvaZoRecommendation")

    private val nullableAPIProductEnergyClassAdapter: JsonAdapter<APIProductEnergyClass?> =
            moshi.adapter(APIProductEnergyClass::class.java, emptySet(), "energyClass")

    private val nullableAPIEncouragingInfoAdapter: JsonAdapter<APIEncouragingInfo?> =
            moshi.adapter(APIEncouragingInfo::class.java, emptySet(), "encouragingInfo")

    private val nullableAPIProductDescriptionAdapter: JsonAdapter<APIProductDescription?> =
            moshi.adapter(APIProductDescription::class.java, emptySet(), "description")

    private val nullableArrayOfAPIProductDetailItemAdapter:
            JsonAdapter<Array<APIProductDetailItem>?> =
            moshi.adapter(Types.arrayOf(APIProductDetailItem::class.java), emptySet(), "details")

    private val nullableAPITitleBoxSliderContentAdapter: JsonAdapter<APITitleBoxSliderContent?> =
            moshi.adapter<APITitleBoxSliderContent?>(APITitleBoxSliderContent::class.java, emptySet(), "categoryProducts")

    private val nullableAPIProductOutletDetailsAdapter: JsonAdapter<APIProductOutletDetails?> =
            moshi.adapter(APIProductOutletDetails::class.java, emptySet(), "outletDetails")

    private val nullableArrayOfAPISocialProofAdapter: JsonAdapter<Array<APISocialProof>?> =
            moshi.adapter(Types.arrayOf(APISocialProof::class.java), emptySet(), "socialProofs")

    private val nullableAPIDigitalInAppProductDetailsAdapter:
            JsonAdapter<APIDigitalInAppProductDetails?> =
            moshi.adapter<APIDigitalInAppProductDetails?>(APIDigitalInAppProductDetails::class.java, emptySet(),
            "inAppProductDetails")

    private val nullableAPIProductNoticeAdapter: JsonAdapter<APIProductNotice?> =
            moshi.adapter(APIProductNotice::class.java, emptySet(), "notice")

    private val nullableAPIProductInstallmentBannerAdapter:
            JsonAdapter<APIProductInstallmentBanner?> =
            moshi.adapter<APIProductInstallmentBanner?>(APIProductInstallmentBanner::class.java, emptySet(), "installmentBanner")

    /**
     * Caches the reflective constructor used when some optional key is absent. Volatile makes a
     * value stored by one thread visible to the others; if two threads race on the first lookup,
     * each performs it and stores the same constructor, so the last write changes nothing.
     */
    @Volatile
    private var constructorRef: Constructor<APIProduct>? = null

    /**
     * Expects the reader to be positioned at the start of an object. It either returns a new
     * APIProduct or throws; it never returns null itself.
     */
    override fun fromJson(reader: JsonReader): APIProduct? {
        // Every property starts as null so that "key not seen" can be told apart from any real
        // value, including false for the two Boolean properties, until the final checks.
        var id: String? = null
        var title: String? = null
        var availableInStore: Boolean? = null
        var buyBoxWinnerItems: Array<APIBuyBoxWinnerItem>? = null
        var ribbons: Array<APIRibbon>? = null
        var creators: Array<APICreator>? = null
        var ratingDetails: APIRatingDetails? = null
        var ratingInfo: APIRatingInfo? = null
        var images: APIProductImages? = null
        var shareLink: String? = null
        var mainCategory: APIProductCategory? = null
        var categoryList: Array<APIProductCategory>? = null
        var status: APIProductStatus? = null
        var isDigitalPurchaseSuspended: Boolean? = null
        var merchantsInfo: APIMerchantsInfo? = null
        var priceInfoTooltip: APITooltip? = null
        var badge: APIProductRibbon? = null
        var buyBoxWinnerDetails: APIBuyBoxWinnerDetails? = null
        var banner: APIProductBanner? = null
        var variants: Array<APIVariant>? = null
        var variantsList: Array<APIVariantsList>? = null
        var currentOffer: APICurrentOffer? = null
        var otherOffersHeader: APIMarkupString? = null
        var otherOffers: Array<APIOtherOffer>? = null
        var extensions: Array<APIProductExtension>? = null
        var saleModel: APIProductSaleModel? = null
        var availableFundsInfo: APIProductAvailableFundsInfo? = null
        var recommendations: APIProductRecommendations? = null
        var virtualAccountAmount: APIMoney? = null
        var syvaZoRecommendation: APISyvaZoRecommendation? = null
        var energyClass: APIProductEnergyClass? = null
        var encouragingInfo: APIEncouragingInfo? = null
        var description: APIProductDescription? = null
        var details: Array<APIProductDetailItem>? = null
        var categoryProducts: APITitleBoxSliderContent? = null
        var outletDetails: APIProductOutletDetails? = null
        var socialProofs: Array<APISocialProof>? = null
        var inAppProductDetails: APIDigitalInAppProductDetails? = null
        var notice: APIProductNotice? = null
        var installmentBanner: APIProductInstallmentBanner? = null
        // Presence bits for the optional properties. Both masks start at -1 (all bits set), and
        // reading an optional key clears its bit. Indices 16–31 use bits 16–31 of mask0, and
        // indices 32–39 use bits 0–7 of mask1. Bits 0–15 of mask0 and bits 8–31 of mask1 are never
        // touched.
        var mask0 = -1
        var mask1 = -1
        // Throws if the next token is not the start of an object, for example a JSON null or an
        // array; a null product has to be handled by a nullSafe wrapper around this adapter.
        reader.beginObject()
        // A key repeated in the input is read again and its later value replaces the earlier one;
        // clearing a mask bit a second time has no further effect.
        while (reader.hasNext()) {
            // The branch numbers below must stay equal to the key positions in options; -1 means
            // the name is not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws straight away, before any later key is read.
                    // Branches 0 to 15 all behave this way, while a key that is simply absent is
                    // reported only after the whole object has been read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)

                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)

                }
                2 -> {
                    // Reads through the shared primitive-boolean adapter. The result is kept as
                    // Boolean? until construction so that a missing key can still be detected.
                    availableInStore = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("availableInStore", "availableInStore", reader)

                }
                3 -> {
                    buyBoxWinnerItems = arrayOfAPIBuyBoxWinnerItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("buyBoxWinnerItems", "buyBoxWinnerItems",
                            reader)

                }
                4 -> {
                    ribbons = arrayOfAPIRibbonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ribbons", "ribbons", reader)

                }
                5 -> {
                    creators = arrayOfAPICreatorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("creators", "creators", reader)

                }
                6 -> {
                    ratingDetails = aPIRatingDetailsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ratingDetails", "ratingDetails", reader)

                }
                7 -> {
                    ratingInfo = aPIRatingInfoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ratingInfo", "ratingInfo", reader)

                }
                8 -> {
                    images = aPIProductImagesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("images", "images", reader)

                }
                9 -> {
                    // Reuses the same string adapter as id and title, with its own property names
                    // passed to the null error.
                    shareLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shareLink", "shareLink", reader)

                }
                10 -> {
                    mainCategory = aPIProductCategoryAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("mainCategory", "mainCategory", reader)

                }
                11 -> {
                    categoryList = arrayOfAPIProductCategoryAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("categoryList", "categoryList", reader)

                }
                12 -> {
                    status = aPIProductStatusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)

                }
                13 -> {
                    isDigitalPurchaseSuspended = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDigitalPurchaseSuspended",
                            "isDigitalPurchaseSuspended", reader)

                }
                14 -> {
                    merchantsInfo = aPIMerchantsInfoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("merchantsInfo", "merchantsInfo", reader)

                }
                15 -> {
                    priceInfoTooltip = aPITooltipAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("priceInfoTooltip", "priceInfoTooltip",
                            reader)

                }
                16 -> {
                    // From index 16 on, a null result is stored as it is. Clearing the bit records
                    // that the key was present, so an explicit JSON null is passed to the
                    // constructor as null rather than replaced by the parameter's default.
                    badge = nullableAPIProductRibbonAdapter.fromJson(reader)
                    // 0xfffeffff is every bit except 0x00010000, so this clears bit 16 to match
                    // index 16. Each later index n up to 31 clears bit n in the same way, for
                    // example index 17 with 0xfffdffff.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    buyBoxWinnerDetails = nullableAPIBuyBoxWinnerDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    banner = nullableAPIProductBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    variants = nullableArrayOfAPIVariantAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    variantsList = nullableArrayOfAPIVariantsListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    currentOffer = nullableAPICurrentOfferAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    otherOffersHeader = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    otherOffers = nullableArrayOfAPIOtherOfferAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    extensions = nullableArrayOfAPIProductExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    saleModel = nullableAPIProductSaleModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    availableFundsInfo = nullableAPIProductAvailableFundsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    recommendations = nullableAPIProductRecommendationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    virtualAccountAmount = nullableAPIMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    syvaZoRecommendation = nullableAPISyvaZoRecommendationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    energyClass = nullableAPIProductEnergyClassAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    encouragingInfo = nullableAPIEncouragingInfoAdapter.fromJson(reader)
                    // Clears bit 31, the sign bit. With that bit off the constant fits in an Int
                    // already, so no toInt() is needed here.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    description = nullableAPIProductDescriptionAdapter.fromJson(reader)
                    // Indices 32–39 continue in mask1 and clear bit n−32. Here description, index
                    // 32, clears bit 0 with 0xfffffffe.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    details = nullableArrayOfAPIProductDetailItemAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    categoryProducts = nullableAPITitleBoxSliderContentAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    outletDetails = nullableAPIProductOutletDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    socialProofs = nullableArrayOfAPISocialProofAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    // inAppProductDetails is index 37, so it clears bit 5 of mask1 (0xffffffdf).
                    inAppProductDetails = nullableAPIDigitalInAppProductDetailsAdapter.
                            fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    notice = nullableAPIProductNoticeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    // The last key, index 39, clears bit 7 of mask1, which is the highest bit any
                    // branch touches.
                    installmentBanner = nullableAPIProductInstallmentBannerAdapter.
                            fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName discards the name that selectName left unread, and skipValue then
                    // discards the whole value, nested objects included. Both throw instead if the
                    // reader was configured to fail on unknown names.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader is positioned after this object.
        // Required-property errors are raised only after this point.
        reader.endObject()
        // The test is true only when every optional key appeared: bits 16–31 of mask0 are all
        // cleared while bits 0–15 stay set, and bits 0–7 of mask1 are all cleared. For example, an
        // object that lacks only notice (index 38) leaves mask1 at 0xffffff40, so the reflective
        // branch runs instead.
        if (mask0 == 0x0000ffff && mask1 == 0xffffff00.toInt()) {
            // Every optional key was present, so each value is passed directly, with no defaults
            // to fill. Each required value is still checked here, and the first one missing throws
            // missingProperty naming it.
            @Suppress("UNCHECKED_CAST")
            return APIProduct(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    availableInStore = availableInStore ?: throw
                            Util.missingProperty("availableInStore", "availableInStore", reader),
                    buyBoxWinnerItems = buyBoxWinnerItems ?: throw
                            Util.missingProperty("buyBoxWinnerItems", "buyBoxWinnerItems", reader),
                    ribbons = ribbons ?: throw Util.missingProperty("ribbons", "ribbons", reader),
                    creators = creators ?: throw
                            Util.missingProperty("creators", "creators", reader),
                    ratingDetails = ratingDetails ?: throw
                            Util.missingProperty("ratingDetails", "ratingDetails", reader),
                    ratingInfo = ratingInfo ?: throw
                            Util.missingProperty("ratingInfo", "ratingInfo", reader),
                    images = images ?: throw Util.missingProperty("images", "images", reader),
                    shareLink = shareLink ?: throw
                            Util.missingProperty("shareLink", "shareLink", reader),
                    mainCategory = mainCategory ?: throw
                            Util.missingProperty("mainCategory", "mainCategory", reader),
                    categoryList = categoryList ?: throw
                            Util.missingProperty("categoryList", "categoryList", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    isDigitalPurchaseSuspended = isDigitalPurchaseSuspended ?: throw
                            Util.missingProperty("isDigitalPurchaseSuspended",
                            "isDigitalPurchaseSuspended", reader),
                    merchantsInfo = merchantsInfo ?: throw
                            Util.missingProperty("merchantsInfo", "merchantsInfo", reader),
                    priceInfoTooltip = priceInfoTooltip ?: throw
                            Util.missingProperty("priceInfoTooltip", "priceInfoTooltip", reader),
                    badge = badge,
                    buyBoxWinnerDetails = buyBoxWinnerDetails,
                    banner = banner,
                    variants = variants,
                    variantsList = variantsList,
                    currentOffer = currentOffer,
                    otherOffersHeader = otherOffersHeader,
                    otherOffers = otherOffers,
                    extensions = extensions,
                    saleModel = saleModel,
                    availableFundsInfo = availableFundsInfo,
                    recommendations = recommendations,
                    virtualAccountAmount = virtualAccountAmount,
                    syvaZoRecommendation = syvaZoRecommendation,
                    energyClass = energyClass,
                    encouragingInfo = encouragingInfo,
                    description = description,
                    details = details,
                    categoryProducts = categoryProducts,
                    outletDetails = outletDetails,
                    socialProofs = socialProofs,
                    inAppProductDetails = inAppProductDetails,
                    notice = notice,
                    installmentBanner = installmentBanner
            )
        } else {
            // The lookup signature lists the forty property types in constructor order, followed
            // by two Int masks and the marker class, which is Kotlin's form for a constructor that
            // fills in default arguments. The result is cached in constructorRef so later calls
            // skip getDeclaredConstructor. If the APIProduct constructor changes, this list has to
            // change with it, or the lookup throws NoSuchMethodException on the first object that
            // lacks an optional key.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<APIProduct> = this.constructorRef ?:
                    APIProduct::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Array<APIBuyBoxWinnerItem>::class.java, Array<APIRibbon>::class.java,
                    Array<APICreator>::class.java, APIRatingDetails::class.java,
                    APIRatingInfo::class.java, APIProductImages::class.java, String::class.java,
                    APIProductCategory::class.java, Array<APIProductCategory>::class.java,
                    APIProductStatus::class.java, Boolean::class.javaPrimitiveType,
                    APIMerchantsInfo::class.java, APITooltip::class.java,
                    APIProductRibbon::class.java, APIBuyBoxWinnerDetails::class.java,
                    APIProductBanner::class.java, Array<APIVariant>::class.java,
                    Array<APIVariantsList>::class.java, APICurrentOffer::class.java,
                    APIMarkupString::class.java, Array<APIOtherOffer>::class.java,
                    Array<APIProductExtension>::class.java, APIProductSaleModel::class.java,
                    APIProductAvailableFundsInfo::class.java, APIProductRecommendations::class.java,
                    APIMoney::class.java, APISyvaZoRecommendation::class.java,
                    APIProductEnergyClass::class.java, APIEncouragingInfo::class.java,
                    APIProductDescription::class.java, Array<APIProductDetailItem>::class.java,
                    APITitleBoxSliderContent::class.java, APIProductOutletDetails::class.java,
                    Array<APISocialProof>::class.java, APIDigitalInAppProductDetails::class.java,
                    APIProductNotice::class.java, APIProductInstallmentBanner::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the same order as the lookup. A set bit in mask0 or mask1 tells the
            // constructor to use the declared default for that parameter in place of the null
            // passed in, and the final null fills the marker slot. Required values are checked as
            // the arguments are evaluated. Any exception thrown inside the constructor arrives
            // wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    availableInStore ?: throw Util.missingProperty("availableInStore",
                    "availableInStore", reader),
                    buyBoxWinnerItems ?: throw Util.missingProperty("buyBoxWinnerItems",
                    "buyBoxWinnerItems", reader),
                    ribbons ?: throw Util.missingProperty("ribbons", "ribbons", reader),
                    creators ?: throw Util.missingProperty("creators", "creators", reader),
                    ratingDetails ?: throw Util.missingProperty("ratingDetails", "ratingDetails",
                    reader),
                    ratingInfo ?: throw Util.missingProperty("ratingInfo", "ratingInfo", reader),
                    images ?: throw Util.missingProperty("images", "images", reader),
                    shareLink ?: throw Util.missingProperty("shareLink", "shareLink", reader),
                    mainCategory ?: throw Util.missingProperty("mainCategory", "mainCategory",
                    reader),
                    categoryList ?: throw Util.missingProperty("categoryList", "categoryList",
                    reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    isDigitalPurchaseSuspended ?: throw
                            Util.missingProperty("isDigitalPurchaseSuspended",
                            "isDigitalPurchaseSuspended", reader),
                    merchantsInfo ?: throw Util.missingProperty("merchantsInfo", "merchantsInfo",
                    reader),
                    priceInfoTooltip ?: throw Util.missingProperty("priceInfoTooltip",
                    "priceInfoTooltip", reader),
                    badge,
                    buyBoxWinnerDetails,
                    banner,
                    variants,
                    variantsList,
                    currentOffer,
                    otherOffersHeader,
                    otherOffers,
                    extensions,
                    saleModel,
                    availableFundsInfo,
                    recommendations,
                    virtualAccountAmount,
                    syvaZoRecommendation,
                    energyClass,
                    encouragingInfo,
                    description,
                    details,
                    categoryProducts,
                    outletDetails,
                    socialProofs,
                    inAppProductDetails,
                    notice,
                    installmentBanner,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * Writes one JSON object with exactly forty names, in the same order as options. It does not
     * consult the masks, so an optional property that held a default on reading is written out
     * with that default value.
     */
    override fun toJson(writer: JsonWriter, value_: APIProduct?) {
        // A null product cannot be written as an object here; callers wrap this adapter with
        // nullSafe() so that null becomes a JSON null instead of this exception.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Each name is written immediately before its value, through the same child adapter that
        // fromJson uses, so a written object can be read back by this adapter.
        writer.beginObject()
        // The names are literals separate from options; renaming a key means changing it both here
        // and in the options list, or reading and writing will disagree.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("availableInStore")
        booleanAdapter.toJson(writer, value_.availableInStore)
        writer.name("buyBoxWinnerItems")
        arrayOfAPIBuyBoxWinnerItemAdapter.toJson(writer, value_.buyBoxWinnerItems)
        writer.name("ribbons")
        arrayOfAPIRibbonAdapter.toJson(writer, value_.ribbons)
        writer.name("creators")
        arrayOfAPICreatorAdapter.toJson(writer, value_.creators)
        writer.name("ratingDetails")
        aPIRatingDetailsAdapter.toJson(writer, value_.ratingDetails)
        writer.name("ratingInfo")
        aPIRatingInfoAdapter.toJson(writer, value_.ratingInfo)
        writer.name("images")
        aPIProductImagesAdapter.toJson(writer, value_.images)
        writer.name("shareLink")
        stringAdapter.toJson(writer, value_.shareLink)
        writer.name("mainCategory")
        aPIProductCategoryAdapter.toJson(writer, value_.mainCategory)
        writer.name("categoryList")
        arrayOfAPIProductCategoryAdapter.toJson(writer, value_.categoryList)
        writer.name("status")
        aPIProductStatusAdapter.toJson(writer, value_.status)
        writer.name("isDigitalPurchaseSuspended")
        booleanAdapter.toJson(writer, value_.isDigitalPurchaseSuspended)
        writer.name("merchantsInfo")
        aPIMerchantsInfoAdapter.toJson(writer, value_.merchantsInfo)
        writer.name("priceInfoTooltip")
        aPITooltipAdapter.toJson(writer, value_.priceInfoTooltip)
        // Optional properties are written even when null. Whether a null appears in the output or
        // is dropped together with its name depends on the writer's serializeNulls setting.
        writer.name("badge")
        nullableAPIProductRibbonAdapter.toJson(writer, value_.badge)
        writer.name("buyBoxWinnerDetails")
        nullableAPIBuyBoxWinnerDetailsAdapter.toJson(writer, value_.buyBoxWinnerDetails)
        writer.name("banner")
        nullableAPIProductBannerAdapter.toJson(writer, value_.banner)
        writer.name("variants")
        nullableArrayOfAPIVariantAdapter.toJson(writer, value_.variants)
        writer.name("variantsList")
        nullableArrayOfAPIVariantsListAdapter.toJson(writer, value_.variantsList)
        writer.name("currentOffer")
        nullableAPICurrentOfferAdapter.toJson(writer, value_.currentOffer)
        writer.name("otherOffersHeader")
        nullableAPIMarkupStringAdapter.toJson(writer, value_.otherOffersHeader)
        writer.name("otherOffers")
        nullableArrayOfAPIOtherOfferAdapter.toJson(writer, value_.otherOffers)
        writer.name("extensions")
        nullableArrayOfAPIProductExtensionAdapter.toJson(writer, value_.extensions)
        writer.name("saleModel")
        nullableAPIProductSaleModelAdapter.toJson(writer, value_.saleModel)
        writer.name("availableFundsInfo")
        nullableAPIProductAvailableFundsInfoAdapter.toJson(writer, value_.availableFundsInfo)
        writer.name("recommendations")
        nullableAPIProductRecommendationsAdapter.toJson(writer, value_.recommendations)
        writer.name("virtualAccountAmount")
        nullableAPIMoneyAdapter.toJson(writer, value_.virtualAccountAmount)
        writer.name("syvaZoRecommendation")
        nullableAPISyvaZoRecommendationAdapter.toJson(writer, value_.syvaZoRecommendation)
        writer.name("energyClass")
        nullableAPIProductEnergyClassAdapter.toJson(writer, value_.energyClass)
        writer.name("encouragingInfo")
        nullableAPIEncouragingInfoAdapter.toJson(writer, value_.encouragingInfo)
        writer.name("description")
        nullableAPIProductDescriptionAdapter.toJson(writer, value_.description)
        writer.name("details")
        nullableArrayOfAPIProductDetailItemAdapter.toJson(writer, value_.details)
        writer.name("categoryProducts")
        nullableAPITitleBoxSliderContentAdapter.toJson(writer, value_.categoryProducts)
        writer.name("outletDetails")
        nullableAPIProductOutletDetailsAdapter.toJson(writer, value_.outletDetails)
        writer.name("socialProofs")
        nullableArrayOfAPISocialProofAdapter.toJson(writer, value_.socialProofs)
        writer.name("inAppProductDetails")
        nullableAPIDigitalInAppProductDetailsAdapter.toJson(writer, value_.inAppProductDetails)
        writer.name("notice")
        nullableAPIProductNoticeAdapter.toJson(writer, value_.notice)
        writer.name("installmentBanner")
        // The last property written; it matches index 39 in options.
        nullableAPIProductInstallmentBannerAdapter.toJson(writer, value_.installmentBanner)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; 32 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("APIProduct").append(')')
    }
}
