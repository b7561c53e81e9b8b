/*
 * Turns a search-result JSON object into an APISearchResult and back, using one Moshi adapter per
 * field type, some of them shared by several fields. Reading walks the object once, matching names
 * against a fixed option list, keeping each value in a local and clearing one mask bit per
 * optional field met. After the object ends the eight required fields are checked. If every
 * optional field was seen, the primary constructor is called. Otherwise a reflective constructor,
 * looked up once and cached, receives the mask so the class's own defaults fill the absent fields.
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
 * Uses the Moshi instance only during construction, to resolve the field adapters; it is not kept
 * afterwards.
 */
class APISearchResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<APISearchResult>() {

    /**
     * Holds the defaults-filling constructor after its first lookup. It is volatile so a reference
     * stored by one thread is seen by others; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APISearchResult>? = null


    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * depend on it, so any reordering or insertion must be mirrored there. Indices 8 to 15 are the
     * optional fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagingInfo", "productsCount", "products", "sortOrders", "currentSortOrderType", "filters", "appliedFilters", "availableInStore", "sortInformationTooltipDetails", "header", "boxes", "adsSlider", "ccReservationMessage", "searchCategoryId", "redirectDestinationUrl", "ratingLawDetails")


    private val pagingInfoAdapter: JsonAdapter<APIPagingInfo> = moshi.adapter(APIPagingInfo::class.java, emptySet(),
            "pagingInfo")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productsCount")


    private val productsAdapter: JsonAdapter<Array<APISearchProduct>> = moshi.adapter(Types.arrayOf(APISearchProduct::class.java), emptySet(),
            "products")


    private val sortOrdersAdapter: JsonAdapter<Array<APISearchSortOrder>> = moshi.adapter(Types.arrayOf(APISearchSortOrder::class.java),
            emptySet(), "sortOrders")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currentSortOrderType")


    private val filtersAdapter: JsonAdapter<Array<APISearchFilter>> = moshi.adapter<Array<APISearchFilter>>(Types.arrayOf(APISearchFilter::class.java), emptySet(),
            "filters")


    private val appliedFiltersAdapter: JsonAdapter<Array<APISearchAppliedFilter>> = moshi.adapter(Types.arrayOf(APISearchAppliedFilter::class.java),
            emptySet(), "appliedFilters")


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "availableInStore")


    /**
     * Reused for three fields: sortInformationTooltipDetails, ccReservationMessage and
     * ratingLawDetails, all optional and nullable.
     */
    private val tooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> = moshi.adapter(APITooltipDetails::class.java, emptySet(),
            "sortInformationTooltipDetails")


    /**
     * Comes from the same String lookup as stringAdapter and differs only in declared nullability,
     * which decides whether fromJson rejects a null for the field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "header")


    private val boxesDefinitionAdapter: JsonAdapter<APIBoxesDefinition?> = moshi.adapter(APIBoxesDefinition::class.java, emptySet(),
            "boxes")


    private val adsBoxSliderAdapter: JsonAdapter<APIAdsBoxSlider?> = moshi.adapter(APIAdsBoxSlider::class.java, emptySet(),
            "adsSlider")

    /**
     * Expects the reader at the start of an object. Fails if a required field is absent or null,
     * accepts absence or null for optional ones, and ignores unknown names.
     */
    override fun fromJson(reader: JsonReader): APISearchResult {
        reader.beginObject()
        // one cleared bit per optional field that was read
        var mask = -1
        // Every local starts null, so after the loop a null optional value can mean either not
        // seen or seen as JSON null; only the mask tells these apart.
        var pagingInfo: APIPagingInfo? = null
        var productsCount: Int? = null
        var products: Array<APISearchProduct>? = null
        var sortOrders: Array<APISearchSortOrder>? = null
        var currentSortOrderType: String? = null
        var filters: Array<APISearchFilter>? = null
        var appliedFilters: Array<APISearchAppliedFilter>? = null
        var availableInStore: Boolean? = null
        var sortInformationTooltipDetails: APITooltipDetails? = null
        var header: String? = null
        var boxes: APIBoxesDefinition? = null
        var adsSlider: APIAdsBoxSlider? = null
        var ccReservationMessage: APITooltipDetails? = null
        var searchCategoryId: String? = null
        var redirectDestinationUrl: String? = null
        var ratingLawDetails: APITooltipDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, however deeply
                    // nested, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pagingInfo = pagingInfoAdapter.fromJson(reader)
                    // A required field present as an explicit JSON null fails here, before the
                    // rest of the object is read, rather than at the missing-property checks
                    // below.
                    if (pagingInfo == null) {
                        throw Util.unexpectedNull("pagingInfo", "pagingInfo",
                                reader)
                    }
                }
                1 -> {
                    productsCount = intAdapter.fromJson(reader)
                    if (productsCount == null) {
                        throw Util.unexpectedNull("productsCount", "productsCount",
                                reader)
                    }
                }
                2 -> {
                    products = productsAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
                3 -> {
                    sortOrders = sortOrdersAdapter.fromJson(reader)
                    if (sortOrders == null) {
                        throw Util.unexpectedNull("sortOrders", "sortOrders",
                                reader)
                    }
                }
                4 -> {
                    currentSortOrderType = stringAdapter.fromJson(reader)
                    if (currentSortOrderType == null) {
                        throw Util.unexpectedNull("currentSortOrderType",
                                "currentSortOrderType", reader)
                    }
                }
                5 -> {
                    filters = filtersAdapter.fromJson(reader)
                    if (filters == null) {
                        throw Util.unexpectedNull("filters", "filters", reader)
                    }
                }
                6 -> {
                    appliedFilters = appliedFiltersAdapter.fromJson(reader)
                    if (appliedFilters == null) {
                        throw Util.unexpectedNull("appliedFilters", "appliedFilters",
                                reader)
                    }
                }
                7 -> {
                    availableInStore = booleanAdapter.fromJson(reader)
                    if (availableInStore == null) {
                        throw Util.unexpectedNull("availableInStore",
                                "availableInStore", reader)
                    }
                }
                8 -> {
                    sortInformationTooltipDetails = tooltipDetailsAdapter.fromJson(reader)
                    // Clearing bit 8 records that the field was present even if its value was
                    // null, so the explicit value is passed instead of the default. The later
                    // branches clear bits 9 to 15 the same way.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    boxes = boxesDefinitionAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    adsSlider = adsBoxSliderAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    ccReservationMessage = tooltipDetailsAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    searchCategoryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    redirectDestinationUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    ratingLawDetails = tooltipDetailsAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 7 belong to required fields and are never cleared, and bits 16 to 31 stay set,
        // so 0xffff00ff means exactly that bits 8 to 15 were all cleared. For example, with only
        // header absent the mask is 0xffff02ff and the reflective path runs instead.
        if (mask == 0xffff00ff.toInt()) {
            // every optional field was present, so the primary constructor is enough
            if (pagingInfo == null) {
                // A required field that never appeared fails here with a missing-property error
                // naming it. The same checks are repeated on the other path.
                throw Util.missingProperty("pagingInfo", "pagingInfo", reader)
            }
            if (productsCount == null) {
                throw Util.missingProperty("productsCount", "productsCount", reader)
            }
            if (products == null) {
                throw Util.missingProperty("products", "products", reader)
            }
            if (sortOrders == null) {
                throw Util.missingProperty("sortOrders", "sortOrders", reader)
            }
            if (currentSortOrderType == null) {
                throw Util.missingProperty("currentSortOrderType", "currentSortOrderType",
                        reader)
            }
            if (filters == null) {
                throw Util.missingProperty("filters", "filters", reader)
            }
            if (appliedFilters == null) {
                throw Util.missingProperty("appliedFilters", "appliedFilters", reader)
            }
            if (availableInStore == null) {
                throw Util.missingProperty("availableInStore", "availableInStore", reader)
            }
            // Optional values here are exactly what was read, nulls included, since every optional
            // name appeared.
            return APISearchResult(
                    pagingInfo = pagingInfo,
                    productsCount = productsCount,
                    products = products,
                    sortOrders = sortOrders,
                    currentSortOrderType = currentSortOrderType,
                    filters = filters,
                    appliedFilters = appliedFilters,
                    availableInStore = availableInStore,
                    sortInformationTooltipDetails = sortInformationTooltipDetails,
                    header = header,
                    boxes = boxes,
                    adsSlider = adsSlider,
                    ccReservationMessage = ccReservationMessage,
                    searchCategoryId = searchCategoryId,
                    redirectDestinationUrl = redirectDestinationUrl,
                    ratingLawDetails = ratingLawDetails
            )
        }
        // some optional fields are missing: the synthetic defaults constructor fills them in
        var localConstructor: Constructor<APISearchResult>? = constructorRef
        if (localConstructor == null) {
            // Looks up the constructor Kotlin provides for parameters with defaults. Its
            // parameters are the sixteen field types in declaration order, then an Int mask, then
            // a marker type. productsCount and availableInStore are primitives there, hence
            // javaPrimitiveType.
            localConstructor = APISearchResult::class.java.getDeclaredConstructor(
                    APIPagingInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Array<APISearchProduct>::class.java,
                    Array<APISearchSortOrder>::class.java,
                    String::class.java,
                    Array<APISearchFilter>::class.java,
                    Array<APISearchAppliedFilter>::class.java,
                    Boolean::class.javaPrimitiveType,
                    APITooltipDetails::class.java,
                    String::class.java,
                    APIBoxesDefinition::class.java,
                    APIAdsBoxSlider::class.java,
                    APITooltipDetails::class.java,
                    String::class.java,
                    String::class.java,
                    APITooltipDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Stored only after a successful lookup; if getDeclaredConstructor throws, the field
            // stays null and the next call retries.
            constructorRef = localConstructor
        }
        // On this path the constructor lookup comes before these checks, so an object missing a
        // required field still triggers the lookup once.
        if (pagingInfo == null) {
            throw Util.missingProperty("pagingInfo", "pagingInfo", reader)
        }
        if (productsCount == null) {
            throw Util.missingProperty("productsCount", "productsCount", reader)
        }
        if (products == null) {
            throw Util.missingProperty("products", "products", reader)
        }
        if (sortOrders == null) {
            throw Util.missingProperty("sortOrders", "sortOrders", reader)
        }
        if (currentSortOrderType == null) {
            throw Util.missingProperty("currentSortOrderType", "currentSortOrderType",
                    reader)
        }
        if (filters == null) {
            throw Util.missingProperty("filters", "filters", reader)
        }
        if (appliedFilters == null) {
            throw Util.missingProperty("appliedFilters", "appliedFilters", reader)
        }
        if (availableInStore == null) {
            throw Util.missingProperty("availableInStore", "availableInStore", reader)
        }
        // A set mask bit for an optional parameter means use its default, so the nulls passed for
        // absent fields are replaced. The trailing null fills the marker slot, and reflection
        // unboxes productsCount and availableInStore.
        return localConstructor.newInstance(
                pagingInfo,
                productsCount,
                products,
                sortOrders,
                currentSortOrderType,
                filters,
                appliedFilters,
                availableInStore,
                sortInformationTooltipDetails,
                header,
                boxes,
                adsSlider,
                ccReservationMessage,
                searchCategoryId,
                redirectDestinationUrl,
                ratingLawDetails,
                mask,
                null
        )
    }

    /**
     * Rejects a null value outright; callers that need nulls wrap the adapter with nullSafe, as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value: APISearchResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options list, and every required one is
        // always written. A null optional value still goes through its adapter, and whether it
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("pagingInfo")
        pagingInfoAdapter.toJson(writer, value.pagingInfo)
        writer.name("productsCount")
        intAdapter.toJson(writer, value.productsCount)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("sortOrders")
        sortOrdersAdapter.toJson(writer, value.sortOrders)
        writer.name("currentSortOrderType")
        stringAdapter.toJson(writer, value.currentSortOrderType)
        writer.name("filters")
        filtersAdapter.toJson(writer, value.filters)
        writer.name("appliedFilters")
        appliedFiltersAdapter.toJson(writer, value.appliedFilters)
        writer.name("availableInStore")
        booleanAdapter.toJson(writer, value.availableInStore)
        writer.name("sortInformationTooltipDetails")
        tooltipDetailsAdapter.toJson(writer, value.sortInformationTooltipDetails)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("boxes")
        boxesDefinitionAdapter.toJson(writer, value.boxes)
        writer.name("adsSlider")
        adsBoxSliderAdapter.toJson(writer, value.adsSlider)
        writer.name("ccReservationMessage")
        tooltipDetailsAdapter.toJson(writer, value.ccReservationMessage)
        writer.name("searchCategoryId")
        nullableStringAdapter.toJson(writer, value.searchCategoryId)
        writer.name("redirectDestinationUrl")
        nullableStringAdapter.toJson(writer, value.redirectDestinationUrl)
        writer.name("ratingLawDetails")
        tooltipDetailsAdapter.toJson(writer, value.ratingLawDetails)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of the result: 21 for the prefix, 15 for the class name and 1 for
        // the closing parenthesis.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("APISearchResult").append(')')
        return sb.toString()
    }
}
