/*
 * Defines how one scope's contents are transferred from a source scope into a target scope.
 */
package com.velvaren.syvazo.domain.scope

interface MigrateScopeStrategy<T> {
    fun transfer(source: Scope<*>, target: Scope<*>)
}
