/*
 * Backs scopes by id. It registers an id with a qualifier, reports whether an id is present,
 * closes ids, and resolves typed instances either eagerly or lazily.
 */
package com.velvaren.syvazo.domain.scope

import kotlin.reflect.KClass

interface ScopeSource {
    fun <T : Any> getInstance(id: ScopeId, type: KClass<out T>): T
    fun <T : Any> getLazyInstance(id: ScopeId, type: KClass<out T>): Lazy<T>
    fun <T : Any> register(id: ScopeId, qualifier: KClass<out T>)
    fun contains(id: ScopeId): Boolean
    fun close(id: ScopeId)
}
