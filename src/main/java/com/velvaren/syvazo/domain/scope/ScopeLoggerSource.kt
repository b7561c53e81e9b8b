/*
 * Tagged logging sink where warn may omit the cause but error must supply one.
 */
package com.velvaren.syvazo.domain.scope

interface ScopeLoggerSource {
    fun info(tag: String, message: String)
    fun warn(tag: String, message: String, cause: Throwable? = null)
    fun error(tag: String, message: String, cause: Throwable)
}
