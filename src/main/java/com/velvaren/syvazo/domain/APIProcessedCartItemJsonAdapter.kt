/*
 * Converts APIProcessedCartItem objects to and from JSON objects with Moshi. fromJson matches each
 * incoming key against a fixed name table and hands the value to a per-type child adapter. It also
 * keeps a bit mask of which optional properties appeared. It then builds the object with the plain
 * constructor when every optional key was present, or otherwise through a constructor found by
 * reflection that takes the mask so defaults fill the gaps. toJson writes all 24 keys in the same
 * fixed order. Child adapters are resolved once and reused, and the reflective constructor is
 * looked up lazily and cached.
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
 * Takes the Moshi instance only to look up child adapters while the fields initialise; it is not
 * stored, so adapters for every nested type must be resolvable from that instance when this
 * adapter is created.
 */
public class APIProcessedCartItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIProcessedCartItem>() {
    /**
     * Holds the defaults constructor, filled on the first fromJson call that lacks an optional
     * key. Volatile makes the stored reference visible to other threads; two threads racing on
     * that first lookup may each call getDeclaredConstructor, and the later write simply replaces
     * the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<APIProcessedCartItem>? = null

    /**
     * A name's position in this list is the number selectName returns, so the when branches in
     * fromJson and the mask bit positions both depend on this order: indices 0 to 11 are required
     * keys, 12 to 23 optional ones. Adding or reordering a name means renumbering those branches,
     * the shifted bits and the 0xff000fff check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "itemCount",
        "title",
        "cartItemId",
        "productId",
        "imageUrl",
        "mainCategory",
        "categoryList",
        "velraTorCategoryId",
        "branchCategoryIds",
        "status",
        "isOutlet",
        "isSelected",
        "totalItemPrice",
        "itemMessages",
        "deliveryPromise",
        "subtitle",
        "creators",
        "energyClass",
        "itemConditionDescription",
        "unavailableItemDescription",
        "discount",
        "promotionUid",
        "installmentPaymentDescription",
        "installmentOption",
    )

    /**
     * The third argument to each moshi.adapter call is only a field name Moshi can report; it does
     * not limit which properties the adapter is later used for.
     */
    private val itemCountAdapter: JsonAdapter<APIProcessedCartItemCount> =
        moshi.adapter(APIProcessedCartItemCount::class.java, emptySet(), "itemCount")

    /**
     * Shared by all five required string keys, title, cartItemId, productId, imageUrl and
     * velraTorCategoryId, despite being registered under "title".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val mainCategoryAdapter: JsonAdapter<APIProductCategory> =
        moshi.adapter(APIProductCategory::class.java, emptySet(), "mainCategory")

    /**
     * Types.arrayOf builds a Java array type, so the JSON list is read into an Array rather than a
     * List.
     */
    private val categoryListAdapter: JsonAdapter<Array<APIProductCategory>> =
        moshi.adapter(Types.arrayOf(APIProductCategory::class.java), emptySet(), "categoryList")

    private val branchCategoryIdsAdapter: JsonAdapter<Array<APIBranchCategoryId>> =
        moshi.adapter(Types.arrayOf(APIBranchCategoryId::class.java), emptySet(), "branchCategoryIds")

    private val statusAdapter: JsonAdapter<APIProductStatus> =
        moshi.adapter(APIProductStatus::class.java, emptySet(), "status")

    /**
     * Serves both isOutlet and isSelected; a JSON null for either still comes back as null and is
     * rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isOutlet")

    /**
     * Although typed without a question mark, fromJson on it can still return null for a JSON
     * null, and the optional totalItemPrice branch stores that null as is.
     */
    private val totalItemPriceAdapter: JsonAdapter<APIProductPrice> =
        moshi.adapter(APIProductPrice::class.java, emptySet(), "totalItemPrice")

    private val itemMessagesAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "itemMessages")

    private val deliveryPromiseAdapter: JsonAdapter<APIDeliveryPromise> =
        moshi.adapter(APIDeliveryPromise::class.java, emptySet(), "deliveryPromise")

    /**
     * Same String type as stringAdapter, declared nullable so subtitle and installmentOption can
     * hold a JSON null without the unexpectedNull check the required strings get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val creatorsAdapter: JsonAdapter<Array<APICreator>?> =
        moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

    private val energyClassAdapter: JsonAdapter<APIProductEnergyClass?> =
        moshi.adapter(APIProductEnergyClass::class.java, emptySet(), "energyClass")

    /**
     * Reused for itemConditionDescription, unavailableItemDescription and
     * installmentPaymentDescription, which share the APIMarkupString type.
     */
    private val markupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "itemConditionDescription")

    private val discountAdapter: JsonAdapter<APIMoney?> =
        moshi.adapter(APIMoney::class.java, emptySet(), "discount")

    private val promotionUidAdapter: JsonAdapter<APIOrderPromotionUid?> =
        moshi.adapter(APIOrderPromotionUid::class.java, emptySet(), "promotionUid")

    /**
     * Reads one JSON object. A required key with an explicit null fails at once with
     * unexpectedNull, while a required key that never appears fails only after the whole object is
     * read, with missingProperty. Unknown keys are skipped, and a repeated key overwrites the
     * value read earlier.
     */
    public override fun fromJson(reader: JsonReader): APIProcessedCartItem {
        // Every slot starts null; for required properties null means not seen yet, while for
        // optional ones the mask, not the null, tells whether the key was present.
        var itemCount: APIProcessedCartItemCount? = null
        var title: String? = null
        var cartItemId: String? = null
        var productId: String? = null
        var imageUrl: String? = null
        var mainCategory: APIProductCategory? = null
        var categoryList: Array<APIProductCategory>? = null
        var velraTorCategoryId: String? = null
        var branchCategoryIds: Array<APIBranchCategoryId>? = null
        var status: APIProductStatus? = null
        var isOutlet: Boolean? = null
        var isSelected: Boolean? = null
        var totalItemPrice: APIProductPrice? = null
        var itemMessages: Array<String>? = null
        var deliveryPromise: APIDeliveryPromise? = null
        var subtitle: String? = null
        var creators: Array<APICreator>? = null
        var energyClass: APIProductEnergyClass? = null
        var itemConditionDescription: APIMarkupString? = null
        var unavailableItemDescription: APIMarkupString? = null
        var discount: APIMoney? = null
        var promotionUid: APIOrderPromotionUid? = null
        var installmentPaymentDescription: APIMarkupString? = null
        var installmentOption: String? = null
        // A cleared bit marks an optional property (index 12..23) that was present in the JSON.
        var mask = -1
        // Expects the next token to open an object; any other token makes beginObject throw before
        // any key is read.
        reader.beginObject()
        // Each pass handles exactly one key and its value, until the object's closing brace is
        // next.
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns its index, or -1
            // without consuming the key when nothing matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // Needed because a -1 from selectName leaves the unmatched name unread;
                    // skipValue then discards its whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key is rejected here, with the key name in the error,
                // rather than stored as null.
                0 -> itemCount = itemCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemCount",
                    "itemCount",
                    reader
                )

                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> cartItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cartItemId",
                    "cartItemId",
                    reader
                )

                3 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId",
                    "productId",
                    reader
                )

                4 -> imageUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                5 -> mainCategory = mainCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mainCategory",
                    "mainCategory",
                    reader
                )

                // An empty JSON array is accepted and yields an empty array; only null is
                // rejected.
                6 -> categoryList = categoryListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryList",
                    "categoryList",
                    reader
                )

                7 -> velraTorCategoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "velraTorCategoryId",
                    "velraTorCategoryId", reader
                )

                8 -> branchCategoryIds = branchCategoryIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "branchCategoryIds",
                    "branchCategoryIds", reader
                )

                9 -> status =
                    statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                10 -> isOutlet =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOutlet", "isOutlet", reader)
                11 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSelected",
                    "isSelected",
                    reader
                )

                // Optional keys take whatever the child adapter returns, null included, and clear
                // their bit. An explicit "totalItemPrice": null therefore passes null to the
                // constructor instead of letting its default apply.
                12 -> {
                    totalItemPrice = totalItemPriceAdapter.fromJson(reader)
                    // (1 shl 12).inv() is every bit except bit 12, so the and clears only that
                    // bit; starting from -1, mask becomes 0xffffefff.
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    itemMessages = itemMessagesAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    deliveryPromise = deliveryPromiseAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    creators = creatorsAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    energyClass = energyClassAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    itemConditionDescription = markupStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    unavailableItemDescription = markupStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                20 -> {
                    discount = discountAdapter.fromJson(reader)
                    mask = mask and (1 shl 20).inv()
                }
                21 -> {
                    promotionUid = promotionUidAdapter.fromJson(reader)
                    mask = mask and (1 shl 21).inv()
                }
                22 -> {
                    installmentPaymentDescription = markupStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 22).inv()
                }
                23 -> {
                    // Bit 23 is the highest bit any branch clears, which is why the top byte of
                    // 0xff000fff is always set.
                    installmentOption = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 23).inv()
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace; after this every key of the object has been read or skipped.
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used directly.
        if (mask == 0xff000fff.toInt()) {
            // 0xff000fff has bits 12 to 23 clear and all other bits set, which mask equals only
            // when all twelve optional keys were read. Required values are still checked here,
            // because a required key that never appeared is still null.
            return APIProcessedCartItem(
                itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                mainCategory = mainCategory ?: throw Util.missingProperty("mainCategory", "mainCategory", reader),
                categoryList = categoryList ?: throw Util.missingProperty("categoryList", "categoryList", reader),
                velraTorCategoryId = velraTorCategoryId ?: throw Util.missingProperty(
                    "velraTorCategoryId",
                    "velraTorCategoryId", reader
                ),
                branchCategoryIds = branchCategoryIds ?: throw Util.missingProperty(
                    "branchCategoryIds",
                    "branchCategoryIds", reader
                ),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                isOutlet = isOutlet ?: throw Util.missingProperty("isOutlet", "isOutlet",
                        reader),
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                totalItemPrice = totalItemPrice,
                itemMessages = itemMessages,
                deliveryPromise = deliveryPromise,
                subtitle = subtitle,
                creators = creators,
                energyClass = energyClass,
                itemConditionDescription = itemConditionDescription,
                unavailableItemDescription = unavailableItemDescription,
                discount = discount,
                promotionUid = promotionUid,
                installmentPaymentDescription = installmentPaymentDescription,
                installmentOption = installmentOption
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing optional properties.
        val localConstructor: Constructor<APIProcessedCartItem> = this.constructorRef
            ?: APIProcessedCartItem::class.java.getDeclaredConstructor(
                APIProcessedCartItemCount::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                APIProductCategory::class.java,
                Array<APIProductCategory>::class.java,
                String::class.java,
                Array<APIBranchCategoryId>::class.java,
                APIProductStatus::class.java,
                Boolean::class.java,
                Boolean::class.java,
                APIProductPrice::class.java,
                Array<String>::class.java,
                APIDeliveryPromise::class.java,
                String::class.java,
                Array<APICreator>::class.java,
                APIProductEnergyClass::class.java,
                APIMarkupString::class.java,
                APIMarkupString::class.java,
                APIMoney::class.java,
                APIOrderPromotionUid::class.java,
                APIMarkupString::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments go in declaration order, followed by the mask and a null marker. Set bits tell
        // the constructor which parameters to replace with their defaults; if only discount (bit
        // 20) was absent, mask is 0xff100fff and only discount gets its default. Bits 0 to 11 are
        // also set, but the required parameters are passed explicitly. The parameter types looked
        // up above must match the class constructor exactly, ending with Int and the marker type,
        // or getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(
            itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            mainCategory ?: throw Util.missingProperty("mainCategory", "mainCategory", reader),
            categoryList ?: throw Util.missingProperty("categoryList", "categoryList", reader),
            velraTorCategoryId ?: throw Util.missingProperty(
                "velraTorCategoryId",
                "velraTorCategoryId", reader
            ),
            branchCategoryIds ?: throw Util.missingProperty(
                "branchCategoryIds",
                "branchCategoryIds", reader
            ),
            status ?: throw Util.missingProperty("status", "status", reader),
            isOutlet ?: throw Util.missingProperty("isOutlet", "isOutlet", reader),
            isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
            totalItemPrice,
            itemMessages,
            deliveryPromise,
            subtitle,
            creators,
            energyClass,
            itemConditionDescription,
            unavailableItemDescription,
            discount,
            promotionUid,
            installmentPaymentDescription,
            installmentOption,
            mask,
            null
        )
    }

    /**
     * Writes every property under the key names fromJson reads, in the same order as the options
     * table. The optional properties are handed to their adapters even when null, so how nulls
     * appear in the output is left to those adapters and the writer.
     */
    public override fun toJson(writer: JsonWriter, value_: APIProcessedCartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemCount")
        itemCountAdapter.toJson(writer, value_.itemCount)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cartItemId")
        stringAdapter.toJson(writer, value_.cartItemId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("mainCategory")
        mainCategoryAdapter.toJson(writer, value_.mainCategory)
        writer.name("categoryList")
        categoryListAdapter.toJson(writer, value_.categoryList)
        writer.name("velraTorCategoryId")
        stringAdapter.toJson(writer, value_.velraTorCategoryId)
        writer.name("branchCategoryIds")
        branchCategoryIdsAdapter.toJson(writer, value_.branchCategoryIds)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("isOutlet")
        booleanAdapter.toJson(writer, value_.isOutlet)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("totalItemPrice")
        totalItemPriceAdapter.toJson(writer, value_.totalItemPrice)
        writer.name("itemMessages")
        itemMessagesAdapter.toJson(writer, value_.itemMessages)
        writer.name("deliveryPromise")
        deliveryPromiseAdapter.toJson(writer, value_.deliveryPromise)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("creators")
        creatorsAdapter.toJson(writer, value_.creators)
        writer.name("energyClass")
        energyClassAdapter.toJson(writer, value_.energyClass)
        writer.name("itemConditionDescription")
        markupStringAdapter.toJson(writer, value_.itemConditionDescription)
        writer.name("unavailableItemDescription")
        markupStringAdapter.toJson(writer, value_.unavailableItemDescription)
        writer.name("discount")
        discountAdapter.toJson(writer, value_.discount)
        writer.name("promotionUid")
        promotionUidAdapter.toJson(writer, value_.promotionUid)
        writer.name("installmentPaymentDescription")
        markupStringAdapter.toJson(writer, value_.installmentPaymentDescription)
        writer.name("installmentOption")
        nullableStringAdapter.toJson(writer, value_.installmentOption)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: the 21-character prefix with its opening parenthesis,
     * the 20-character class name and the closing parenthesis, so the builder never has to grow.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIProcessedCartItem").append(')')
    }
}
