/*
 * Holds validation messages grouped by field name, with lookup per field, an emptiness check and a
 * flattened list of all messages. Equality and hash come only from the wrapped map.
 */
package com.velvaren.syvazo.domain.validation

class FieldValidationErrors(private val errors: Map<FieldValidationName, Array<String>>) {

    fun getErrorsFor(key: FieldValidationName): Array<String>? {
        // Returns null for a field with no entry.
        return this.errors[key]
    }

    fun isEmpty() = this.errors.isEmpty()

    /**
     * Joins every field's array in the map's iteration order; e.g. {A:[x], B:[y,z]} gives [x, y,
     * z].
     */
    fun getAllErrors(): Array<String> = errors.values.flatMap { it.toList() }.toTypedArray()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldValidationErrors) return false

        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        return errors.hashCode()
    }

    override fun toString(): String {
        return "FieldValidationErrors(errors=$errors)"
    }
}
