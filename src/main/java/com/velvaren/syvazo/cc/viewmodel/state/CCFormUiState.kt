package com.velvaren.syvazo.cc.viewmodel.state

/**
 * The reservation form: the product (once loaded), the store and the price there, whether the
 * reservation is being sent, and whether the user is signed in. It is valid once the product is
 * loaded and the sign-in state known.
 */
data class CCFormUiState(
    val productInfo: CCFormProductInfoUiState?,
    val storeName: String,
    val storeAddress: String,
    val price: String,
    val loading: Boolean,
    val consentState: CCFormConsentUiState,
) {
    val isValid: Boolean
        get() = productInfo != null && consentState != CCFormConsentUiState.Undetermined
}

/** The reserved product as the form names it. */
data class CCFormProductInfoUiState(val title: String, val imageUrl: String?)

/** Whether the form is filled by a signed-in user (their data is offered) or a guest; not known at first. */
sealed interface CCFormConsentUiState {
    data object Undetermined : CCFormConsentUiState
    data object SignInState : CCFormConsentUiState
    data object SignOutState : CCFormConsentUiState
}

/** The signed-in user's name and phone number, offered to fill the form. */
data class CCFormUserDataSuggestionUiState(val name: String, val phone: String)
