package com.velvaren.syvazo.address.common.view.list

import com.velvaren.syvazo.common.model.Label

/** One row of an address list: the address as shown, and its edit and delete options. */
data class AddressItemViewEntity(
    val overview: SwappableOverviewContentItemViewEntity,
    val modify: SwappableModifyContentItemViewEntity,
)

/**
 * What an address row shows (the recipient, the address, the company, phone, country and verified
 * number lines; the latter ones only when present) and what tapping it does: choosing the address
 * where the list chooses one, or bringing back a row deleted a moment ago.
 */
class SwappableOverviewContentItemViewEntity(
    val nameSurname: Label,
    val address: Label,
    val label: Label?,
    val phone: Label,
    val details: Label?,
    val msisdnVerificationStatus: Label?,
    val isAddressSelected: Boolean,
    val isAddressSelectable: Boolean,
    val selectAction: () -> Unit,
    val cancelDeletingAction: () -> Unit,
)

/** The row's options: editing the address and deleting it. */
class SwappableModifyContentItemViewEntity(
    val editAction: () -> Unit,
    val deleteAction: () -> Unit,
)
