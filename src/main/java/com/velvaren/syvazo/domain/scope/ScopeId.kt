/*
 * Identifies a scope by a string. For example, generate("cart") gives "cart-" followed by a random
 * UUID.
 */
package com.velvaren.syvazo.domain.scope

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
data class ScopeId(val value: String) {
    companion object {
        fun generate(tag: String): ScopeId = ScopeId("$tag-${Uuid.random()}")
    }
}
