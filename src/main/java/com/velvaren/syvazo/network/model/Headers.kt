/*
 * Declares an empty Kotlin singleton object; it has no members.
 */
package com.velvaren.syvazo.network.model

object Headers
