/*
 * Converts APIOnlineOrderDetails to and from JSON objects with Moshi, handing each of twenty keys
 * to an adapter obtained from the Moshi instance at construction. fromJson matches keys against a
 * fixed options table. It reads the first nine as required values and the last eleven as optional
 * ones, recording which optional keys appeared in an Int bit mask. When all eleven optional keys
 * appeared, it calls the constructor directly. Otherwise it passes the mask to a default-arguments
 * constructor found by reflection and cached in a volatile field, while toJson writes all twenty
 * keys back in the same fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

/**
 * Besides the cached constructor, the adapter keeps no state between calls, and every sub-adapter
 * is resolved once, when the instance is built.
 */
class APIOnlineOrderDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIOnlineOrderDetails>() {
    /**
     * The index order here is a contract. selectName returns the position of the matched key, and
     * the when branches in fromJson switch on that number. For indices 9 to 19, the same number is
     * also the bit cleared in mask: index 9, amountToPay, clears 0x200, which is 1 shl 9.
     * Inserting or reordering a name shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf<String>(
            "id", "price", "totalProductsPrice", "status", "submitDate", "paymentTypeSummary",
            "shipments", "availableActions", "orderType", "amountToPay",
            "traditionalBankTransferInfo", "submittedReturns", "returnOption",
            "complaintOption", "unavailableMerchantForm", "giftCardLegalNote", "bottomNote",
            "orderRefundDetails", "submittedComplaints", "extendPickupDateAction"
        )
    )
    /**
     * The last argument of each lookup is the field name Moshi puts in error messages when an
     * adapter lookup fails. stringAdapter serves only id, and giftCardLegalNote uses the
     * nullable-typed one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    /**
     * Shared by price and totalProductsPrice, both required; amountToPay has its own
     * nullable-typed field for the same APIMoney type.
     */
    private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(
        APIMoney::class.java, emptySet(),
        "price"
    )
    private val aPIOnlineOrderStatusAdapter: JsonAdapter<APIOnlineOrderStatus> =
        moshi.adapter(
            APIOnlineOrderStatus::class.java, emptySet(),
            "status"
        )
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java, emptySet(),
            "submitDate"
        )
    private val aPIPaymentTypeSummaryAdapter: JsonAdapter<APIPaymentTypeSummary> =
        moshi.adapter<APIPaymentTypeSummary>(
            APIPaymentTypeSummary::class.java, emptySet(),
            "paymentTypeSummary"
        )
    /**
     * Built from Types.arrayOf, so JSON lists decode straight to typed Kotlin arrays rather than
     * lists.
     */
    private val arrayOfAPIOrderShipmentAdapter: JsonAdapter<Array<APIOrderShipment>> =
        moshi.adapter(
            Types.arrayOf(
                APIOrderShipment::class.java
            ), emptySet(), "shipments"
        )
    private val arrayOfAPIOrderActionAdapter: JsonAdapter<Array<APIOrderAction>> =
        moshi.adapter(
            Types.arrayOf(
                APIOrderAction::class.java
            ), emptySet(), "availableActions"
        )
    private val aPIOrderTypeAdapter: JsonAdapter<APIOrderType> =
        moshi.adapter(
            APIOrderType::class.java, emptySet(),
            "orderType"
        )
    /**
     * The nullable-typed fields back optional keys 9 to 19. fromJson assigns their results without
     * a null check, so an explicit JSON null is accepted and stored.
     */
    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
        moshi.adapter(
            APIMoney::class.java, emptySet(),
            "amountToPay"
        )
    private val nullableAPITraditionalBankTransferInfoAdapter:
            JsonAdapter<APITraditionalBankTransferInfo?> = moshi.adapter(
        APITraditionalBankTransferInfo::class.java, emptySet(), "traditionalBankTransferInfo"
    )
    private val nullableArrayOfAPIOrderReturnAdapter:
            JsonAdapter<Array<APIOrderReturn>?> = moshi.adapter(
        Types.arrayOf(
            APIOrderReturn::class.java
        ), emptySet(), "submittedReturns"
    )
    private val nullableAPIOrderReturnOptionDetailsAdapter:
            JsonAdapter<APIOrderReturnOptionDetails?> = moshi.adapter(
        APIOrderReturnOptionDetails::class.java, emptySet(), "returnOption"
    )
    private val nullableAPIOrderComplaintOptionDetailsAdapter:
            JsonAdapter<APIOrderComplaintOptionDetails?> = moshi.adapter(
        APIOrderComplaintOptionDetails::class.java, emptySet(), "complaintOption"
    )
    private val nullableAPIUnavailableMerchantFormAdapter:
            JsonAdapter<APIUnavailableMerchantForm?> = moshi.adapter(
        APIUnavailableMerchantForm::class.java, emptySet(), "unavailableMerchantForm"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "giftCardLegalNote"
        )
    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(
            APIMarkupString::class.java, emptySet(),
            "bottomNote"
        )
    private val nullableAPIOrderRefundDetailsAdapter:
            JsonAdapter<APIOrderRefundDetails?> = moshi.adapter(
        APIOrderRefundDetails::class.java, emptySet(), "orderRefundDetails"
    )
    private val nullableArrayOfAPIOrderComplaintAdapter:
            JsonAdapter<Array<APIOrderComplaint>?> = moshi.adapter<Array<APIOrderComplaint>?>(
        Types.arrayOf(
            APIOrderComplaint::class.java
        ), emptySet(), "submittedComplaints"
    )
    private val nullableAPIExtendPickupDateActionAdapter:
            JsonAdapter<APIExtendPickupDateAction?> = moshi.adapter<APIExtendPickupDateAction?>(
        APIExtendPickupDateAction::class.java, emptySet(), "extendPickupDateAction"
    )

    @Volatile
    private var constructorRef: Constructor<APIOnlineOrderDetails>? = null
    /**
     * Reads one JSON object and either returns a fully built APIOnlineOrderDetails or throws.
     * beginObject is called first, so any other token at the reader's position fails there.
     */
    override fun fromJson(reader: JsonReader): APIOnlineOrderDetails {
        var constructor: Constructor<APIOnlineOrderDetails>? = null
        reader.beginObject()
        // Starts with every bit set. Each optional key that is read clears its own bit, so a bit
        // still set afterwards means that key was absent and the constructor default should apply.
        var mask: Int = -1
        var id: String? = null
        var price: APIMoney? = null
        var totalProductsPrice: APIMoney? = null
        var status: APIOnlineOrderStatus? = null
        var submitDate: LocalDateTime? = null
        var paymentTypeSummary: APIPaymentTypeSummary? = null
        var shipments: Array<APIOrderShipment>? = null
        var availableActions: Array<APIOrderAction>? = null
        var orderType: APIOrderType? = null
        var amountToPay: APIMoney? = null
        var traditionalBankTransferInfo: APITraditionalBankTransferInfo? = null
        var submittedReturns: Array<APIOrderReturn>? = null
        var returnOption: APIOrderReturnOptionDetails? = null
        var complaintOption: APIOrderComplaintOptionDetails? = null
        var unavailableMerchantForm: APIUnavailableMerchantForm? = null
        var giftCardLegalNote: String? = null
        var bottomNote: APIMarkupString? = null
        var orderRefundDetails: APIOrderRefundDetails? = null
        var submittedComplaints: Array<APIOrderComplaint>? = null
        var extendPickupDateAction: APIExtendPickupDateAction? = null
        // Duplicate keys are not rejected: a later occurrence overwrites the earlier value and,
        // for optional keys, clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value. Unknown keys are ignored rather than treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key fails at once on an explicit JSON null through
                    // unexpectedNull. An absent key is detected only after the loop, through
                    // missingProperty.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    price = aPIMoneyAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                2 -> {
                    totalProductsPrice = aPIMoneyAdapter.fromJson(reader)
                    if (totalProductsPrice == null) {
                        throw Util.unexpectedNull(
                            "totalProductsPrice",
                            "totalProductsPrice",
                            reader
                        )
                    }
                }
                3 -> {
                    status = aPIOnlineOrderStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                4 -> {
                    submitDate = localDateTimeAdapter.fromJson(reader)
                    if (submitDate == null) {
                        throw Util.unexpectedNull("submitDate", "submitDate", reader)
                    }
                }
                5 -> {
                    paymentTypeSummary = aPIPaymentTypeSummaryAdapter.fromJson(reader)
                    if (paymentTypeSummary == null) {
                        throw Util.unexpectedNull(
                            "paymentTypeSummary", "paymentTypeSummary",
                            reader
                        )
                    }
                }
                6 -> {
                    shipments = arrayOfAPIOrderShipmentAdapter.fromJson(reader)
                    if (shipments == null) {
                        throw Util.unexpectedNull("shipments", "shipments", reader)
                    }
                }
                7 -> {
                    availableActions = arrayOfAPIOrderActionAdapter.fromJson(reader)
                    if (availableActions == null) {
                        throw Util.unexpectedNull(
                            "availableActions", "availableActions",
                            reader
                        )
                    }
                }
                8 -> {
                    orderType = aPIOrderTypeAdapter.fromJson(reader)
                    if (orderType == null) {
                        throw Util.unexpectedNull("orderType", "orderType", reader)
                    }
                }
                9 -> {
                    // Clearing the bit records presence, not non-nullness. For example,
                    // "amountToPay": null clears 0x200, and the constructor later receives null
                    // instead of its default value.
                    amountToPay = nullableAPIMoneyAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    traditionalBankTransferInfo =
                        nullableAPITraditionalBankTransferInfoAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    submittedReturns = nullableArrayOfAPIOrderReturnAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    returnOption = nullableAPIOrderReturnOptionDetailsAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    complaintOption =
                        nullableAPIOrderComplaintOptionDetailsAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    unavailableMerchantForm =
                        nullableAPIUnavailableMerchantFormAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    giftCardLegalNote = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    bottomNote = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    orderRefundDetails =
                        nullableAPIOrderRefundDetailsAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    submittedComplaints =
                        nullableArrayOfAPIOrderComplaintAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    extendPickupDateAction =
                        nullableAPIExtendPickupDateActionAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
            }
        }
        // The required-key checks below run only after the whole object has been consumed, so a
        // missing key is reported even when every key that was present parsed correctly.
        reader.endObject()
        // Every optional property was present, so no defaults are needed.
        if (mask == -1048065
        ) {
            // Worked value: clearing bits 9 to 19 (0x200 through 0x80000, together 0xFFE00 =
            // 1048064) from -1 gives -1048065, so this branch needs all eleven optional keys.
            // Required keys can still be absent here, hence these checks, which also smart-cast
            // the locals to non-null types.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            }
            if (totalProductsPrice == null) {
                throw Util.missingProperty("totalProductsPrice", "totalProductsPrice", reader)
            }
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (submitDate == null) {
                throw Util.missingProperty("submitDate", "submitDate", reader)
            }
            if (paymentTypeSummary == null) {
                throw Util.missingProperty(
                    "paymentTypeSummary", "paymentTypeSummary",
                    reader
                )
            }
            if (shipments == null) {
                throw Util.missingProperty("shipments", "shipments", reader)
            }
            if (availableActions == null) {
                throw Util.missingProperty(
                    "availableActions", "availableActions",
                    reader
                )
            }
            if (orderType == null) {
                throw Util.missingProperty("orderType", "orderType", reader)
            }
            // A direct call with named arguments needs no reflection. An optional argument is null
            // here only where its JSON value was an explicit null.
            return APIOnlineOrderDetails(
                id = id,
                price = price,
                totalProductsPrice = totalProductsPrice,
                status = status,
                submitDate = submitDate,
                paymentTypeSummary = paymentTypeSummary,
                shipments = shipments,
                availableActions = availableActions,
                orderType = orderType,
                amountToPay = amountToPay, traditionalBankTransferInfo = traditionalBankTransferInfo,
                submittedReturns = submittedReturns, returnOption = returnOption,
                complaintOption = complaintOption, unavailableMerchantForm = unavailableMerchantForm,
                giftCardLegalNote = giftCardLegalNote, bottomNote = bottomNote,
                orderRefundDetails = orderRefundDetails, submittedComplaints = submittedComplaints,
                extendPickupDateAction = extendPickupDateAction
            )
        }
        // Any payload missing an optional key lands here. For example, a payload lacking only
        // bottomNote leaves bit 0x10000 set, so mask is -1048065 + 0x10000 = -982529, and the
        // constructor applies the default for bottomNote.
        constructor = constructorRef
        if (constructor == null) {
            // The parameter list mirrors the twenty properties in declaration order, followed by
            // the Int mask and Kotlin's DefaultConstructorMarker, which is the shape Kotlin gives
            // the default-arguments constructor. Any change to the class's constructor signature
            // must be matched here, or getDeclaredConstructor throws NoSuchMethodException.
            constructor = APIOnlineOrderDetails::class.java.getDeclaredConstructor(
                String::class.java,
                APIMoney::class.java,
                APIMoney::class.java,
                APIOnlineOrderStatus::class.java,
                LocalDateTime::class.java,
                APIPaymentTypeSummary::class.java,
                Array<APIOrderShipment>::class.java,
                Array<APIOrderAction>::class.java,
                APIOrderType::class.java,
                APIMoney::class.java,
                APITraditionalBankTransferInfo::class.java,
                Array<APIOrderReturn>::class.java,
                APIOrderReturnOptionDetails::class.java,
                APIOrderComplaintOptionDetails::class.java,
                APIUnavailableMerchantForm::class.java,
                String::class.java,
                APIMarkupString::class.java,
                APIOrderRefundDetails::class.java,
                Array<APIOrderComplaint>::class.java,
                APIExtendPickupDateAction::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // These are the same required checks as on the direct path. They come after the lookup, so
        // a payload missing a required key still caches the constructor before throwing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        if (totalProductsPrice == null) {
            throw Util.missingProperty("totalProductsPrice", "totalProductsPrice", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (submitDate == null) {
            throw Util.missingProperty("submitDate", "submitDate", reader)
        }
        if (paymentTypeSummary == null) {
            throw Util.missingProperty("paymentTypeSummary", "paymentTypeSummary", reader)
        }
        if (shipments == null) {
            throw Util.missingProperty("shipments", "shipments", reader)
        }
        if (availableActions == null) {
            throw Util.missingProperty("availableActions", "availableActions", reader)
        }
        if (orderType == null) {
            throw Util.missingProperty("orderType", "orderType", reader)
        }
        // Kotlin's default-arguments constructor reads a set bit as "use the default" for that
        // parameter. Absent optional keys therefore get defaults, while present ones, even null,
        // pass through. The trailing null fills the marker slot.
        return constructor.newInstance(
            id,
            price,
            totalProductsPrice,
            status,
            submitDate,
            paymentTypeSummary,
            shipments,
            availableActions,
            orderType,
            amountToPay,
            traditionalBankTransferInfo,
            submittedReturns,
            returnOption,
            complaintOption,
            unavailableMerchantForm,
            giftCardLegalNote,
            bottomNote,
            orderRefundDetails,
            submittedComplaints,
            extendPickupDateAction,
            mask,
            null
        )
    }

    /**
     * Writes every key, required and optional, in options order, and failures from sub-adapters
     * propagate unchanged.
     */
    override fun toJson(writer: JsonWriter, value: APIOnlineOrderDetails?) {
        // Nested values are handled by their own adapters, but the root value itself must be
        // non-null here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("price")
        aPIMoneyAdapter.toJson(writer, value.price)
        writer.name("totalProductsPrice")
        aPIMoneyAdapter.toJson(writer, value.totalProductsPrice)
        writer.name("status")
        aPIOnlineOrderStatusAdapter.toJson(writer, value.status)
        writer.name("submitDate")
        localDateTimeAdapter.toJson(writer, value.submitDate)
        writer.name("paymentTypeSummary")
        aPIPaymentTypeSummaryAdapter.toJson(writer, value.paymentTypeSummary)
        writer.name("shipments")
        arrayOfAPIOrderShipmentAdapter.toJson(writer, value.shipments)
        writer.name("availableActions")
        arrayOfAPIOrderActionAdapter.toJson(writer, value.availableActions)
        writer.name("orderType")
        aPIOrderTypeAdapter.toJson(writer, value.orderType)
        // Optional values are written even when null. Whether the key then appears as null or is
        // dropped depends on the JsonWriter's serializeNulls setting, so a null field can come
        // back absent after a round trip and receive the constructor default.
        writer.name("amountToPay")
        nullableAPIMoneyAdapter.toJson(writer, value.amountToPay)
        writer.name("traditionalBankTransferInfo")
        nullableAPITraditionalBankTransferInfoAdapter.toJson(
            writer,
            value.traditionalBankTransferInfo
        )
        writer.name("submittedReturns")
        nullableArrayOfAPIOrderReturnAdapter.toJson(writer, value.submittedReturns)
        writer.name("returnOption")
        nullableAPIOrderReturnOptionDetailsAdapter.toJson(writer, value.returnOption)
        writer.name("complaintOption")
        nullableAPIOrderComplaintOptionDetailsAdapter.toJson(writer, value.complaintOption)
        writer.name("unavailableMerchantForm")
        nullableAPIUnavailableMerchantFormAdapter.toJson(
            writer,
            value.unavailableMerchantForm
        )
        writer.name("giftCardLegalNote")
        nullableStringAdapter.toJson(writer, value.giftCardLegalNote)
        writer.name("bottomNote")
        nullableAPIMarkupStringAdapter.toJson(writer, value.bottomNote)
        writer.name("orderRefundDetails")
        nullableAPIOrderRefundDetailsAdapter.toJson(writer, value.orderRefundDetails)
        writer.name("submittedComplaints")
        nullableArrayOfAPIOrderComplaintAdapter.toJson(writer, value.submittedComplaints)
        writer.name("extendPickupDateAction")
        nullableAPIExtendPickupDateActionAdapter.toJson(
            writer,
            value.extendPickupDateAction
        )
        writer.endObject()
    }

    /**
     * The capacity 43 is exactly the length of the returned text: 21 + 21 + 1 characters.
     */
    override fun toString(): String =
        StringBuilder(43).append("GeneratedJsonAdapter(").append("APIOnlineOrderDetails").append(')')
            .toString()
}
