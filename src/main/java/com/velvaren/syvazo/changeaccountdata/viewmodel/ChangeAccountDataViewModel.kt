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
 * Holds the change-account-data form: its rules from [accountDataFactory], and whether the values
 * typed in meet them (a required field must not be blank, a filled field must match its pattern).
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

    fun isValid(firstName: String, lastName: String, phoneNumber: String): Boolean {
        val form = mutableUiState.value as? Horizon ?: return false
        return isFieldValid(firstName, form.firstNameRequired, form.firstNameRegex) &&
            isFieldValid(lastName, form.lastNameRequired, form.lastNameRegex) &&
            isFieldValid(phoneNumber, form.phoneNumberRequired, form.phoneNumberRegex)
    }

    private fun isFieldValid(value: String, required: Boolean, regexResId: Int): Boolean =
        if (value.isBlank()) !required else resources.regex(regexResId).matches(value.trim())
}
