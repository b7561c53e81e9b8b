package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.common.model.Label

/**
 * Texts and validation patterns of the login and registration form: the default regulations
 * label (used until the server's regulations arrive) and the string resources holding the
 * patterns of the name and phone fields, strict when they are required and lenient (may be empty)
 * when they are optional.
 */
class LoginResources {

    val defaultTitle: Label get() = defaultSignUpRegulations()

    fun defaultSignUpRegulations(): Label = Label.fromResource(R.string.login_regulations_default)

    fun firstNameRegex(): Int = R.string.login_regex_first_name

    fun lastNameRegex(): Int = R.string.login_regex_last_name

    fun phoneNumberRegex(): Int = R.string.login_regex_phone_number

    fun horizonFirstNameRegex(): Int = R.string.login_regex_first_name_optional

    fun horizonLastNameRegex(): Int = R.string.login_regex_last_name_optional

    fun horizonPhoneNumberRegex(): Int = R.string.login_regex_phone_number_optional
}
