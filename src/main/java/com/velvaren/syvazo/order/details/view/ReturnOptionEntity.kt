package com.velvaren.syvazo.order.details.view

import com.velvaren.syvazo.common.model.Label

/** What [OnlineOrderReturnOptionStatusView] shows about returning an order: one of three states. */
sealed interface ReturnOptionEntity

/** The order's products may go back: [returnAction] opens the return form. */
class ReturnAvailableEntity(val returnAction: () -> Unit) : ReturnOptionEntity

/** The order can't go back; [message] says why. */
class ReturnUnavailableEntity(val message: Label) : ReturnOptionEntity

/**
 * The seller takes no returns through the app: how to reach the seller instead, with the actions
 * that dial its phone and write to its mail.
 */
class UnavailableMerchantEntity(
    val title: Label,
    val message: Label,
    val phoneNumber: Label,
    val mail: Label,
    val contactVelvarenMessage: Label,
    val phoneAction: () -> Unit,
    val mailAction: () -> Unit,
) : ReturnOptionEntity
