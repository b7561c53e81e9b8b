package com.velvaren.syvazo.payment.bank.view.entity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.bank.BankChannel

/** The bank channels screen: its title, the banks, and the traditional transfer below them, if offered. */
data class BankChannelsUiState(
    val title: Label,
    val channels: List<BankChannelItemUiState>,
    val footer: BankChannelsFooterUiState?,
)

/** A bank: its name and logo, whether it is the one chosen before. */
data class BankChannelItemUiState(
    val channel: BankChannel,
    val name: String,
    val logoUrl: ImageUrl,
    val isSelected: Boolean,
)

/** The traditional transfer offered below the banks: the line above it, the method's name and icon. */
data class BankChannelsFooterUiState(
    val text: Label,
    val methodName: String,
    val iconUrl: ImageUrl,
)
