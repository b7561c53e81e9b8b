/*
 * Provides three required-field checks: the value is non-null, the string has non-whitespace
 * content, and the flag is true.
 */
package com.velvaren.syvazo.validation

class FieldRequiredValidator {

    fun isPresent(input: Any?) = input != null

    fun isNotBlank(input: String) = input.isNotBlank()

    fun isTrue(input: Boolean) = input
}
