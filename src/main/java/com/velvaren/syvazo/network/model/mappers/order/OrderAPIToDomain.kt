/*
 * Converts order-related API response models into the app's domain types: online orders and their
 * details, shipments, returns, complaints, and in-store orders. Each API type has one extension
 * function, and the larger mappers, such as toOnlineOrderDetails and toOnlineOrderReturnDetails,
 * build their result by calling the smaller ones for nested fields. The functions keep no state
 * and can be called in any order. Optional API fields are mapped with safe calls, so an absent
 * value stays null in the domain model instead of failing. Money, dates, markup, tooltips and
 * paging go through shared converters imported from the network model package.
 */
package com.velvaren.syvazo.network.model.mappers.order

import com.velvaren.syvazo.domain.APIExtendPickupDateAction
import com.velvaren.syvazo.domain.APIOfflineOrder
import com.velvaren.syvazo.domain.APIOfflineOrderItem
import com.velvaren.syvazo.domain.APIOfflineOrdersResult
import com.velvaren.syvazo.domain.APIOnlineOrder
import com.velvaren.syvazo.domain.APIOnlineOrderDetails
import com.velvaren.syvazo.domain.APIOnlineOrderStatus
import com.velvaren.syvazo.domain.APIOnlineOrders
import com.velvaren.syvazo.domain.APIOrderAction
import com.velvaren.syvazo.domain.APIOrderActionState
import com.velvaren.syvazo.domain.APIOrderComplaint
import com.velvaren.syvazo.domain.APIOrderComplaintOptionDetails
import com.velvaren.syvazo.domain.APIOrderDeliveryEstimation
import com.velvaren.syvazo.domain.APIOrderProduct
import com.velvaren.syvazo.domain.APIOrderProductDetails
import com.velvaren.syvazo.domain.APIOrderRefundDetails
import com.velvaren.syvazo.domain.APIOrderReturn
import com.velvaren.syvazo.domain.APIOrderReturnCreatedResponse
import com.velvaren.syvazo.domain.APIOrderReturnDeliveryDetails
import com.velvaren.syvazo.domain.APIOrderReturnDetails
import com.velvaren.syvazo.domain.APIOrderReturnInitialSettings
import com.velvaren.syvazo.domain.APIOrderReturnInstructionDetail
import com.velvaren.syvazo.domain.APIOrderReturnMethod
import com.velvaren.syvazo.domain.APIOrderReturnMethodSettings
import com.velvaren.syvazo.domain.APIOrderReturnOptionDetails
import com.velvaren.syvazo.domain.APIOrderReturnPaymentRefundConfig
import com.velvaren.syvazo.domain.APIOrderReturnProductDetails
import com.velvaren.syvazo.domain.APIOrderShipment
import com.velvaren.syvazo.domain.APIOrderShipmentStatus
import com.velvaren.syvazo.domain.APIPaymentTypeSummary
import com.velvaren.syvazo.domain.APIShipmentAction
import com.velvaren.syvazo.domain.APIShipmentAddress
import com.velvaren.syvazo.domain.APIShipmentDeliveryDetails
import com.velvaren.syvazo.domain.APIShipmentInvoice
import com.velvaren.syvazo.domain.APIUnavailableMerchantForm
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.Company
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.ExtendPickupDateAction
import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.domain.order.online.OnlineOrderAction
import com.velvaren.syvazo.domain.order.online.OnlineOrderDeliveryEstimation
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderHistory
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderPaymentSummary
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.order.online.OnlineOrderProductDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderRefundDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipment
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentAction
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentAddress
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentDeliveryDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentInvoice
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentStatus
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentStatusContext
import com.velvaren.syvazo.domain.order.online.OnlineOrderStatus
import com.velvaren.syvazo.domain.order.online.OnlineOrderSummary
import com.velvaren.syvazo.domain.order.online.OrderActionState
import com.velvaren.syvazo.domain.order.online.complaint.OnlineOrderComplaint
import com.velvaren.syvazo.domain.order.online.complaint.OnlineOrderComplaintOptionDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturn
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnCreatedResponse
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDeliveryDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnFormInfoSectionItem
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnInitialSettings
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethod
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodId
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodSettings
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnOptionDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnPaymentRefundConfig
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnProductDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnUnavailableMerchantForm
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnVerificationResult
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnVerificationSuccess
import com.velvaren.syvazo.domain.order.store.StoreOrder
import com.velvaren.syvazo.domain.order.store.StoreOrderHistory
import com.velvaren.syvazo.domain.order.store.StoreOrderProduct
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.toAddress
import com.velvaren.syvazo.network.model.toLocalDate as toDomainLocalDate
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toOrderType
import com.velvaren.syvazo.network.model.toPagingInfo
import com.velvaren.syvazo.network.model.toProductId
import com.velvaren.syvazo.network.model.toTooltip
import com.velvaren.syvazo.network.model.toTooltipDetails
import com.velvaren.syvazo.network.model.toTraditionalBankTransferInfo
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductCreator

/**
 * Wraps the raw id value_ in OnlineOrderReturnMethodId and copies name, availability and extra
 * info unchanged. The method settings mapper uses this for each entry in its methods list.
 */
internal fun APIOrderReturnMethod.toOnlineOrderReturnMethod(): OnlineOrderReturnMethod =
    OnlineOrderReturnMethod(
        id = OnlineOrderReturnMethodId(id.value_),
        name = name,
        isAvailable = isAvailable,
        additionalInfo = additionalInfo
    )

/**
 * The selected method id is wrapped the same way as each method's id, so the two can be compared
 * as OnlineOrderReturnMethodId values. The methods list keeps the order the API sent. Delivery
 * cost and disclaimer are optional: when the API omits them, they stay null instead of becoming
 * zero money or an empty tooltip.
 */
internal fun APIOrderReturnMethodSettings.toOnlineOrderReturnMethodSettings(): OnlineOrderReturnMethodSettings =
    OnlineOrderReturnMethodSettings(
        sellerName = sellerName,
        selectedMethodId = OnlineOrderReturnMethodId(selectedMethodId.value_),
        methods = methods.map { it.toOnlineOrderReturnMethod() },
        paymentRefundConfig = this.paymentRefundConfig.toOnlineOrderReturnPaymentRefundConfig(),
        deliveryCost = deliveryCost?.toMoney(),
        deliveryDisclaimer = deliveryDisclaimer?.toTooltipDetails()
    )

/**
 * Reduces the API's return option to an action state plus an optional message and link. The API
 * field returnInfoPageUrl is stored as externalReferenceUrl, unchanged. A missing returnMessage
 * gives a null returnMessage, not empty markup.
 */
internal fun APIOrderReturnOptionDetails.toOnlineOrderReturnOptionDetails(): OnlineOrderReturnOptionDetails =
    OnlineOrderReturnOptionDetails(
        actionState = actionState.toOrderActionState(),
        returnMessage = returnMessage?.toMarkupString(),
        externalReferenceUrl = returnInfoPageUrl
    )

/**
 * Private helper for the method settings mapper. The refund description is required and copied as
 * it is, while tooltip details are optional and become null when the API sends none.
 */
private fun APIOrderReturnPaymentRefundConfig.toOnlineOrderReturnPaymentRefundConfig(): OnlineOrderReturnPaymentRefundConfig =
    OnlineOrderReturnPaymentRefundConfig(
        refundDescription = refundDescription,
        tooltipDetails = this.tooltipDetails?.toTooltipDetails()
    )

/**
 * Builds the per-product view used both in return details and in the initial return settings.
 * Creators are wrapped together in one ProductCreators, the unit price becomes Money, and the
 * image URL string is wrapped in ImageUrl. The return disclaimer and the unavailable-return
 * message are optional and map to null tooltip fields when absent.
 */
internal fun APIOrderReturnProductDetails.toOnlineOrderReturnProductDetails(): OnlineOrderReturnProductDetails =
    OnlineOrderReturnProductDetails(
        id = id.toProductId(),
        giftCardNumbers = lineIds.toList(),
        title = title,
        itemConditionDescription = subtitle,
        creators = ProductCreators(creators.map { it.toProductCreator() }),
        quantity = quantity,
        price = unitPrice.toMoney(),
        imageUrl = ImageUrl(imageUrl),
        returnReported = isReturnEligible,
        categories = categoryList.map { it.toProductCategory() },
        tooltip = returnDisclaimer?.toTooltip(),
        categoryName = bundleId,
        tooltipDetails = unavailableReturnMessage?.toTooltipDetails(),
    )

/**
 * Maps the contact form shown when a merchant cannot take a return. The merchant's e-mail and
 * phone strings are wrapped in Email and PhoneNumber, and the title and message texts are copied
 * unchanged.
 */
internal fun APIUnavailableMerchantForm.toOnlineOrderReturnUnavailableMerchantForm(): OnlineOrderReturnUnavailableMerchantForm =
    OnlineOrderReturnUnavailableMerchantForm(
        returnFormTitle = returnFormTitle,
        returnFormMessage = returnFormMessage,
        merchantEmail = Email(merchantEmail),
        merchantPhoneNumber = PhoneNumber(merchantPhoneNumber),
        contactVelvarenMessage = contactVelvarenMessage
    )

/**
 * Every call returns OrderReturnVerificationSuccess. A created-return response from the API is
 * only ever mapped as a success here, so any failure result has to be produced somewhere other
 * than this function.
 */
internal fun APIOrderReturnCreatedResponse.toOrderReturnVerificationResult(): OrderReturnVerificationResult =
    OrderReturnVerificationSuccess(
        response = OnlineOrderReturnCreatedResponse(
            orderReturnId = orderReturnId,
            instructions = instructions.map {
                // Builds each instruction item the same way as the private
                // toOnlineOrderReturnFormInfoSectionItem helper near the end of this file. A
                // change to that item's shape has to be made in both places to keep return details
                // and the created-return response consistent.
                OnlineOrderReturnFormInfoSectionItem(
                    title = it.title,
                    subtitle = it.subtitle.toMarkupString()
                )
            }
        )
    )

internal fun APIOfflineOrder.toStoreOrder(): StoreOrder = StoreOrder(
    receiptNr = receiptNr,
    transactionDate = transactionDate.toDomainLocalDate(),
    storeName = storeName,
    totalAmount = totalAmount.toMoney(),
    orderItems = orderItems.map { it.toStoreOrderProduct() }
)

/**
 * Store order history is one page of in-store orders. The list keeps the API's order, and paging
 * info is converted separately so callers can request the next page.
 */
internal fun APIOfflineOrdersResult.toStoreOrderHistory(): StoreOrderHistory = StoreOrderHistory(
    offlineOrders = offlineOrders.map { it.toStoreOrder() },
    pagingInfo = pagingInfo.toPagingInfo()
)

/**
 * Per-item total, not unit price: totalAmount is copied from the API item's totalAmount, next to
 * the quantity.
 */
private fun APIOfflineOrderItem.toStoreOrderProduct(): StoreOrderProduct = StoreOrderProduct(
    productName = productName,
    quantity = quantity,
    creators = ProductCreators(creators.map { it.toProductCreator() }),
    totalAmount = totalAmount.toMoney()

)

/**
 * Only the action's title survives the mapping. It becomes the value of the domain
 * ExtendPickupDateAction.
 */
internal fun APIExtendPickupDateAction.toExtendPickupDateAction(): ExtendPickupDateAction =
    ExtendPickupDateAction(value = title)

/**
 * Summary form of an order, used in history lists. The shipment statuses come straight from the
 * API's shipmentStatuses list. The details mapper below builds the same list from its full
 * shipments instead. pickupPINs stays null when absent; otherwise it is copied into a List.
 */
internal fun APIOnlineOrder.toOnlineOrder(): OnlineOrder = OnlineOrder(
    orderSummary = OnlineOrderSummary(
        orderId = OnlineOrderId(id),
        orderTotal = price.toMoney(),
        status = status.toOnlineOrderStatus(),
        submissionDate = submitDate.toDomainLocalDate(),
        shipmentStatuses = shipmentStatuses.map { it.toOnlineOrderShipmentStatus() }
    ),
    products = products.map { it.toOnlineOrderProduct() },
    deliveryEstimation = deliveryEstimation?.toOnlineOrderDeliveryEstimation(),
    pickupPINs = pickupPINs?.toList()
)

/**
 * The when has no else branch, so it must cover every OrderActionType. If a constant is added to
 * the API enum, this stops compiling until a matching OnlineOrderAction branch is added.
 */
internal fun APIOrderAction.toOnlineOrderAction(): OnlineOrderAction = when (actionId) {
    APIOrderAction.OrderActionType.CANCEL -> OnlineOrderAction.CANCEL
    APIOrderAction.OrderActionType.PAY -> OnlineOrderAction.PAY
    APIOrderAction.OrderActionType.PAY_SUBSCRIPTION -> OnlineOrderAction.PAY_SUBSCRIPTION
    APIOrderAction.OrderActionType.RETURN_ORDER -> OnlineOrderAction.RETURN_ORDER
    APIOrderAction.OrderActionType.DOWNLOAD_ECARD -> OnlineOrderAction.DOWNLOAD_ECARD
}

/**
 * Private wrapper that copies the estimation value into the domain estimation type. Both the order
 * summary mapper and the shipment mapper use it.
 */
private fun APIOrderDeliveryEstimation.toOnlineOrderDeliveryEstimation(): OnlineOrderDeliveryEstimation =
    OnlineOrderDeliveryEstimation(estimation)

/**
 * Full order screen model. The summary's shipmentStatuses are taken from each shipment's status,
 * in shipment order. So for two shipments, the summary holds two statuses, matching shipments[0]
 * and shipments[1]. Each status is therefore converted twice, once here and once inside
 * toOnlineOrderShipment. The actions list is required, while the returns, complaints, return and
 * complaint options, refund details and pickup extension are optional and stay null when the API
 * omits them.
 */
internal fun APIOnlineOrderDetails.toOnlineOrderDetails(): OnlineOrderDetails = OnlineOrderDetails(
    orderSummary = OnlineOrderSummary(
        orderId = OnlineOrderId(id),
        orderTotal = price.toMoney(),
        status = status.toOnlineOrderStatus(),
        submissionDate = submitDate.toDomainLocalDate(),
        shipmentStatuses = shipments.map { it.status.toOnlineOrderShipmentStatus() }
    ),
    totalProductsPrice = totalProductsPrice.toMoney(),
    amountToPay = amountToPay?.toMoney(),
    orderPaymentSummary = paymentTypeSummary.toOnlineOrderPaymentSummary(),
    shipments = shipments.map { it.toOnlineOrderShipment() },
    actions = availableActions.map { it.toOnlineOrderAction() },
    bankTransferInfo = traditionalBankTransferInfo?.toTraditionalBankTransferInfo(),
    submittedReturns = submittedReturns?.map { it.toOnlineOrderReturn() },
    submittedComplaints = submittedComplaints?.map { it.toOnlineOrderComplaint() },
    returnOptionDetails = returnOption?.toOnlineOrderReturnOptionDetails(),
    complaintOptionDetails = complaintOption?.toOnlineOrderComplaintOptionDetails(),
    unavailableMerchantForm = unavailableMerchantForm?.toOnlineOrderReturnUnavailableMerchantForm(),
    giftCardLegalNote = giftCardLegalNote,
    bottomNote = bottomNote?.toMarkupString(),
    orderType = orderType.toOrderType(),
    orderRefundDetails = orderRefundDetails?.toOnlineOrderRefundDetails(),
    extendPickupDateAction = extendPickupDateAction?.toExtendPickupDateAction()
)

/**
 * Maps one page of online orders. Each order goes through toOnlineOrder, and the paging info
 * passes through the shared paging converter.
 */
internal fun APIOnlineOrders.toOnlineOrderHistory(): OnlineOrderHistory = OnlineOrderHistory(
    orders = orders.map { it.toOnlineOrder() },
    pagingInfo = pagingInfo.toPagingInfo()
)

/**
 * Private wrapper that keeps only the summary's value as the domain payment summary.
 */
private fun APIPaymentTypeSummary.toOnlineOrderPaymentSummary(): OnlineOrderPaymentSummary =
    OnlineOrderPaymentSummary(value)

/**
 * A missing cartItemId stays null. Otherwise it is wrapped in CartItemId. mainCategory is also
 * optional and is converted only when present.
 */
internal fun APIOrderProduct.toOnlineOrderProduct(): OnlineOrderProduct = OnlineOrderProduct(
    quantity = quantity,
    price = price.toMoney(),
    title = title,
    creators = ProductCreators(creators.map { it.toProductCreator() }),
    cartItemId = cartItemId?.let { CartItemId(it) },
    mainCategory = this.mainCategory?.toProductCategory()
)

/**
 * Unlike the summary product, this wraps the id in ProductId and the title in ProductTitle. The
 * gift card numbers are optional: null stays null, otherwise they are copied into a List.
 */
internal fun APIOrderProductDetails.toOnlineOrderProductDetails(): OnlineOrderProductDetails =
    OnlineOrderProductDetails(
        id = ProductId(id),
        quantity = quantity,
        price = price.toMoney(),
        title = ProductTitle(title),
        creators = ProductCreators(creators.map { it.toProductCreator() }),
        categoryName = categoryName,
        imageUrl = ImageUrl(imageUrl),
        returnReportedStatus = returnReportedStatus,
        giftCardNumbers = giftCardNumbers?.toList()
    )

/**
 * Copies the delivery method description and the two address lines into the domain shipment
 * address without changing them.
 */
internal fun APIShipmentAddress.toOnlineOrderShipmentAddress(): OnlineOrderShipmentAddress =
    OnlineOrderShipmentAddress(
        deliveryMethodDescription = deliveryMethodDescription,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
    )

/**
 * All four fields are required here. The funds info becomes tooltip details and the refund
 * regulation becomes markup, while the two refund descriptions are copied as plain text.
 */
internal fun APIOrderRefundDetails.toOnlineOrderRefundDetails(): OnlineOrderRefundDetails =
    OnlineOrderRefundDetails(
        availableFundsInfo = availableFundsInfo.toTooltipDetails(),
        orderPaymentRefundDescription = orderPaymentRefundDescription,
        availableFundsRefundDescription = availableFundsRefundDescription,
        availableFundsRefundRegulation = availableFundsRefundRegulation.toMarkupString(),
    )

/**
 * Maps one shipment together with its products, status and actions. Invoice, delivery estimation,
 * fulfillment message and pickup-extension message are optional and stay null when absent. Each
 * entry in products goes through toOnlineOrderProductDetails, and each action through
 * toOnlineOrderShipmentAction.
 */
private fun APIOrderShipment.toOnlineOrderShipment(): OnlineOrderShipment = OnlineOrderShipment(
    id = OnlineOrderShipmentId(id),
    price = price.toMoney(),
    totalProductsPrice = totalProductsPrice.toMoney(),
    deliveryDetails = deliveryDetails.toOnlineOrderShipmentDeliveryDetails(),
    invoice = invoice?.toOnlineOrderShipmentInvoice(),
    products = products.map { it.toOnlineOrderProductDetails() },
    status = status.toOnlineOrderShipmentStatus(),
    deliveryEstimation = deliveryEstimation?.toOnlineOrderDeliveryEstimation(),
    availableActions = availableActions.map { it.toOnlineOrderShipmentAction() },
    pickupPIN = pickupPIN,
    fulfillmentStatusMessage = fulfillmentStatusMessage?.toMarkupString(),
    extendPickupDateMessage = extendPickupDateMessage?.toMarkupString()
)

/**
 * Exhaustive when with no else branch. Any new ActionId constant needs a matching
 * OnlineOrderShipmentAction branch before this compiles.
 */
private fun APIShipmentAction.toOnlineOrderShipmentAction(): OnlineOrderShipmentAction =
    when (actionId) {
        APIShipmentAction.ActionId.CANCEL -> OnlineOrderShipmentAction.CANCEL
    }

/**
 * The email is optional and is wrapped in Email only when present. The delivery price is required
 * and always converted to Money.
 */
private fun APIShipmentDeliveryDetails.toOnlineOrderShipmentDeliveryDetails(): OnlineOrderShipmentDeliveryDetails =
    OnlineOrderShipmentDeliveryDetails(
        price = price.toMoney(),
        address = address.toOnlineOrderShipmentAddress(),
        email = email?.let { Email(it) },
        shippingInfo = shippingInfo?.toMarkupString()
    )

/**
 * A client name or company appears only when both of its parts are present. For example, firstName
 * "A" with a null lastName gives a null clientName. Likewise, a taxId without a companyName gives
 * a null company. Both can be set on the same invoice, or neither.
 */
private fun APIShipmentInvoice.toOnlineOrderShipmentInvoice(): OnlineOrderShipmentInvoice =
    OnlineOrderShipmentInvoice(
        address = address.toAddress(),
        clientName = if (firstName != null && lastName != null) {
            ClientName(
                firstName = firstName,
                lastName = lastName
            )
        } else null,
        company = if (taxId != null && companyName != null) {
            Company(
                taxId = taxId,
                companyName = companyName
            )
        } else null
    )

/**
 * The status text comes from the API description. The colour is matched exhaustively, so a new
 * ColorContext constant needs its own branch here.
 */
private fun APIOrderShipmentStatus.toOnlineOrderShipmentStatus(): OnlineOrderShipmentStatus =
    OnlineOrderShipmentStatus(
        statusText = description,
        colorContext = when (colorContext) {
            APIOrderShipmentStatus.ColorContext.RED -> OnlineOrderShipmentStatusContext.RED
            APIOrderShipmentStatus.ColorContext.GREEN -> OnlineOrderShipmentStatusContext.GREEN
        }
    )

/**
 * One-to-one mapping of API order statuses onto domain order states. Because the when has no else
 * branch, a new API status fails compilation here until it gets a branch.
 */
private fun APIOnlineOrderStatus.OrderStatus.toOnlineOrderStateValue() = when (this) {
    APIOnlineOrderStatus.OrderStatus.CANCELLED -> OnlineOrderStatus.OrderState.CANCELLED
    APIOnlineOrderStatus.OrderStatus.CANCELING_IN_PROGRESS -> OnlineOrderStatus.OrderState.CANCELING_IN_PROGRESS
    APIOnlineOrderStatus.OrderStatus.DONE -> OnlineOrderStatus.OrderState.DONE
    APIOnlineOrderStatus.OrderStatus.IN_PROCESSING -> OnlineOrderStatus.OrderState.IN_PROCESSING
    APIOnlineOrderStatus.OrderStatus.PARTIALLY_DONE -> OnlineOrderStatus.OrderState.PARTIALLY_DONE
    APIOnlineOrderStatus.OrderStatus.PROCESSING_SUBSCRIPTION -> OnlineOrderStatus.OrderState.PROCESSING_SUBSCRIPTION
    APIOnlineOrderStatus.OrderStatus.WAITING_FOR_PAYMENT -> OnlineOrderStatus.OrderState.WAITING_FOR_PAYMENT
    APIOnlineOrderStatus.OrderStatus.PROCESSING_PAYMENT -> OnlineOrderStatus.OrderState.PROCESSING_PAYMENT
}

/**
 * Pairs the display text from the API description with the mapped state, so the UI can show the
 * text and branch on the state separately.
 */
private fun APIOnlineOrderStatus.toOnlineOrderStatus() = OnlineOrderStatus(
    nameText = description,
    orderState = status.toOnlineOrderStateValue()
)

/**
 * Shared by the return option and complaint option mappers. AVAILABLE and UNAVAILABLE become the
 * ACTION_AVAILABLE and ACTION_UNAVAILABLE constants.
 */
private fun APIOrderActionState.toOrderActionState(): OrderActionState = when (this) {
    APIOrderActionState.AVAILABLE -> OrderActionState.ACTION_AVAILABLE
    APIOrderActionState.UNAVAILABLE -> OrderActionState.ACTION_UNAVAILABLE
}

/**
 * The id and status are copied unchanged. The description becomes markup, the submit date becomes
 * a domain date, and the price becomes Money.
 */
internal fun APIOrderComplaint.toOnlineOrderComplaint(): OnlineOrderComplaint =
    OnlineOrderComplaint(
        id = id,
        date = submitDate.toDomainLocalDate(),
        description = description.toMarkupString(),
        price = price.toMoney(),
        status = status
    )

/**
 * The complaint form URL is optional. When it is present, it is turned into a Destination through
 * Destination.fromString; when absent, destination is null.
 */
internal fun APIOrderComplaintOptionDetails.toOnlineOrderComplaintOptionDetails(): OnlineOrderComplaintOptionDetails =
    OnlineOrderComplaintOptionDetails(
        actionState = actionState.toOrderActionState(),
        message = message?.toMarkupString(),
        destination = complaintFormDestinationUrl?.let { Destination.fromString(it) }
    )

/**
 * Used on its own for the list of submitted returns, and as the summary inside return details. The
 * return status is converted to markup, not kept as plain text.
 */
internal fun APIOrderReturn.toOnlineOrderReturn(): OnlineOrderReturn = OnlineOrderReturn(
    id = id,
    submissionDateTitle = submissionDateTitle,
    submissionDate = submissionDate.toDomainLocalDate(),
    returnStatus = returnStatus.toMarkupString(),
    amount = amount.toMoney()
)

/**
 * Copies method, cost info and address as they are, with no conversion.
 */
internal fun APIOrderReturnDeliveryDetails.toOnlineOrderReturnDeliveryDetails(): OnlineOrderReturnDeliveryDetails =
    OnlineOrderReturnDeliveryDetails(
        method = method,
        costInfo = costInfo,
        address = address,
    )

/**
 * Combines the return summary, the per-product details, the delivery info and the instruction
 * items. Each entry in returnInstruction becomes an OnlineOrderReturnFormInfoSectionItem through
 * the helper below. paymentReturnInfo is passed through unchanged.
 */
internal fun APIOrderReturnDetails.toOnlineOrderReturnDetails(): OnlineOrderReturnDetails =
    OnlineOrderReturnDetails(
        summary = summary.toOnlineOrderReturn(),
        products = products.map { it.toOnlineOrderReturnProductDetails() },
        deliveryInfo = deliveryInfo.toOnlineOrderReturnDeliveryDetails(),
        paymentReturnInfo = paymentReturnInfo,
        returnInstructions = returnInstruction.map { it.toOnlineOrderReturnFormInfoSectionItem() }
    )

/**
 * Shares its item shape with the inline mapping in toOrderReturnVerificationResult. The subtitle
 * is converted to markup and the title is copied.
 */
private fun APIOrderReturnInstructionDetail.toOnlineOrderReturnFormInfoSectionItem() =
    OnlineOrderReturnFormInfoSectionItem(
        title = title,
        subtitle = subtitle.toMarkupString()
    )

/**
 * Starting data for the return form. A null merchantId stays null. Otherwise the value is passed
 * through toLong and turned back into text, so the MerchantId holds its decimal form; for example,
 * text "0042" would be stored as "42".
 */
internal fun APIOrderReturnInitialSettings.toOnlineOrderReturnInitialSettings(): OnlineOrderReturnInitialSettings =
    OnlineOrderReturnInitialSettings(
        returnInformationTitle = returnInformationTitle,
        returnInformationMessage = returnInformationMessage.toMarkupString(),
        products = products.map { it.toOnlineOrderReturnProductDetails() },
        merchantId = merchantId?.toLong()?.let { MerchantId(it.toString()) }
    )
