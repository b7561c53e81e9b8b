/*
 * Builds the login form's validation state from a remote-config flag by choosing between two fixed
 * presets, each taking three regex values from LoginResources and setting every required flag to
 * the same value.
 */
package com.velvaren.syvazo.authentication.login.viewmodel.state

import com.velvaren.syvazo.authentication.login.viewmodel.LoginResources
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder

class LoginFactory(
    private val remoteConfig: RemoteConfigDataHolder,
    private val resources: LoginResources,
) {

    /**
     * The flag is read on each call: when on, every field is optional and uses the horizon
     * regexes; when off, every field is required.
     */
    fun createUiState(): LoginHorizonUiState = when (remoteConfig.isHorizonEnabled()) {
        true -> createDefaultUiState()
        false -> createRequiredUiState()
    }

    fun createDefaultUiState() = LoginHorizonUiState(
        firstNameRegex = resources.horizonFirstNameRegex(),
        lastNameRegex = resources.horizonLastNameRegex(),
        phoneNumberRegex = resources.horizonPhoneNumberRegex(),
        isFirstNameRequired = false,
        isLastNameRequired = false,
        isPhoneNumberRequired = false,
    )

    fun createRequiredUiState() = LoginHorizonUiState(
        firstNameRegex = resources.firstNameRegex(),
        lastNameRegex = resources.lastNameRegex(),
        phoneNumberRegex = resources.phoneNumberRegex(),
        isFirstNameRequired = true,
        isLastNameRequired = true,
        isPhoneNumberRequired = true,
    )
}
