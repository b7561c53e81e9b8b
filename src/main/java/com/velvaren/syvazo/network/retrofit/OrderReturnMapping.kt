package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.APIBankAccountParams
import com.velvaren.syvazo.domain.APIOrderReturnMethodId
import com.velvaren.syvazo.domain.APIOrderReturnMethodParams
import com.velvaren.syvazo.domain.APIOrderReturnParams
import com.velvaren.syvazo.domain.APIProductId
import com.velvaren.syvazo.domain.APIProductToReturn
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderProductToReturn
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OrderReturnParams

/*
 * The return requests of an order (the return methods asked for, the return submitted). The first
 * commit's mappers (network/model/DomainToAPI.kt) are held, of another generation of the API
 * classes; these follow them on the built ones until they come in.
 */

/** A product's line ids and quantity, sent together as given. */
internal fun OnlineOrderProductToReturn.toApiProductToReturn() = APIProductToReturn(
    id = APIProductId(productId.value),
    lineIds = lineIds.toTypedArray(),
    quantity = quantity,
)

internal fun OnlineOrderReturnMethodParams.toApiOrderReturnMethodParams() = APIOrderReturnMethodParams(
    orderId = orderId.value,
    productsToReturn = productsToReturn.map { it.toApiProductToReturn() }.toTypedArray(),
)

/** The bank account goes only when one was given. */
internal fun OrderReturnParams.toApiOrderReturnParams() = APIOrderReturnParams(
    orderId = orderId.value,
    productsToReturn = productsToReturn.map { it.toApiProductToReturn() }.toTypedArray(),
    selectedMethodId = APIOrderReturnMethodId(selectedMethodId.value),
    bankAccountParams = bankAccount?.let { APIBankAccountParams(it.accountNumber, it.accountOwnerName) },
)
