package com.velvaren.syvazo.changeaccountdata.viewmodel

import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.changeaccountdata.viewmodel.factory.AccountDataFactory
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the change-account-data form's state: its rules from [accountDataFactory].
 */
class ChangeAccountDataViewModel(
    private val analytics: AccountAnalytics,
    private val navigator: AppNavigator,
    private val accountDataFactory: AccountDataFactory,
    private val accountRepository: AccountRepository,
    private val resources: AccountDataResources,
) : AutoDisposableViewModel() {

    private val mutableUiState = MutableStateFlow(accountDataFactory.createForm())
    val uiState: StateFlow<AccountDataUiState> = mutableUiState.asStateFlow()
}
