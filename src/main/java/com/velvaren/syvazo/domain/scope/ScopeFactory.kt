/*
 * Builds Scope and ChildScope objects that all share the injected ScopeSource and ScopeLogger;
 * Koin creates a new factory for each request.
 */
package com.velvaren.syvazo.domain.scope

import kotlin.reflect.KClass

import org.koin.core.annotation.Factory

@Factory
class ScopeFactory(private val logger: ScopeLogger, private val scopeSource: ScopeSource) {
    fun <T : Any> createChildScope(
        id: ScopeId,
        parentId: ScopeId,
        qualifier: KClass<out T>
    ): ChildScope<T> {
        // Parent and child get the same qualifier, and neither scope is opened here.
        val parent = createScope(parentId, qualifier)
        val scope = createScope(id, qualifier)
        return ChildScope(scope, parent, logger)
    }

    fun <T : Any> createScope(id: ScopeId, qualifier: KClass<out T>): Scope<T> =
        Scope(id, qualifier, scopeSource, logger)
}
