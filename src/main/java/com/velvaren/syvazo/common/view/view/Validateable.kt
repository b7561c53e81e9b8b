/*
 * Contract for objects that can report whether they are valid.
 */
package com.velvaren.syvazo.common.view.view

interface Validateable {
    fun isValid(): Boolean
}
