package com.velvaren.syvazo.changeaccountdata.viewmodel

/**
 * What the change-account-data screen shows: the form's rules ([Horizon]).
 */
sealed class AccountDataUiState
