/*
 * Extension helpers that let the view model switch its screen state between loading and built
 * content.
 */
package com.velvaren.syvazo.menu.myaccount.remove.viewmodel

import com.velvaren.syvazo.domain.accountremoval.AccountRemovalDetails
import com.velvaren.syvazo.menu.myaccount.remove.view.compose.RemoveAccountUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<RemoveAccountUiState>.updateWithDetails(
    details: AccountRemovalDetails,
    factory: RemoveAccountUiStateFactory,
) {
    // Replaces the previous state outright; the current value is ignored, so earlier content is
    // discarded.
    update {
        factory.createContent(details)
    }
}

fun MutableStateFlow<RemoveAccountUiState>.setLoadingState() {
    update {
        RemoveAccountUiState.Loading
    }
}
