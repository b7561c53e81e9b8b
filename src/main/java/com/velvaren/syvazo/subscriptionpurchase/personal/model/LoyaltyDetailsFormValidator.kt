/*
 * Validates loyalty form fields: each validate method returns its error label from
 * ValidationResources, or null, by pairing a blank check with one regex check run through a shared
 * RegexpValidator.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.model

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.validation.RegexpValidator
import com.velvaren.syvazo.validation.ValidationResources

class LoyaltyDetailsFormValidator(
    private val resources: ValidationResources
) {

    private val regexpValidator = RegexpValidator()

    // Each validator returns an error label only for non-blank input that fails its pattern.
    fun validateFirstName(
        value: String
    ): Label? = resources.firstNameError
        .toLabel()
        .takeIf { !isEmpty(value) && !isValidLength(value) }

    fun validateLastName(
        value: String
    ): Label? = resources.lastNameError
        .toLabel()
        .takeIf { !isEmpty(value) && !isValidName(value) }

    fun validatePhoneNumber(
        value: String
    ): Label? = resources.phoneNumberError
        .toLabel()
        .takeIf { !isEmpty(value) && !isValidPhoneNumber(value) }

    fun isEmpty(
        value: String
    ) = value.isBlank()

    /**
     * Used for first names: checks length only, 1 to 50 characters, not which characters they are.
     */
    fun isValidLength(
        value: String
    ) = regexpValidator.matches(value, ".{1,50}")

    /**
     * Restricts only the first character to a letter, whitespace or hyphen; at least one more
     * character of any kind must follow.
     */
    fun isValidName(
        value: String
    ) = regexpValidator.matches(value, "[\\p{L}\\s\\- ].{1,}")

    /**
     * Optional +48 or 0048, then nine digits split 3-3-3 by hyphens or by whitespace, or unsplit;
     * "600-700-800" and "0048600700800" pass, "+48 600700800" fails on the space.
     */
    fun isValidPhoneNumber(
        value: String
    ) = regexpValidator.matches(value, "^((\\+|00)48)?(([0-9]{3}-){2}|([0-9]{3}\\s){2}|[0-9]{6})[0-9]{3}$")
}
