package com.velvaren.syvazo.menu.myaccount.remove.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalReason
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalUserType
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError

/**
 * One-off navigation of the remove-account screen: open a linked page, show an error, or ask the
 * user to confirm the removal (with the reasons to choose from and the kind of account).
 */
sealed interface RemoveAccountEvent : MviEvent {

    data class NavigateToDestination(val destination: Destination) : RemoveAccountEvent

    data class OpenAppError(val error: AppError) : RemoveAccountEvent

    data class OpenRemoveAccountConfirmation(
        val reasons: List<AccountRemovalReason>,
        val userType: AccountRemovalUserType,
    ) : RemoveAccountEvent
}
