/*
 * Implements ScopeSource on Koin's global scope registry, keyed by each ScopeId's string value. A
 * scope must be registered before instances are fetched and closed when done. Fetching from an id
 * with no open scope makes Koin's getScope throw.
 */
package com.velvaren.syvazo.data.scope

import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.scope.ScopeSource
import org.koin.core.Koin
import org.koin.core.annotation.Singleton
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.TypeQualifier
import kotlin.reflect.KClass

@Singleton(binds = [ScopeSource::class])
internal class KoinScopeSource : ScopeSource, KoinComponent {

    override fun contains(id: ScopeId): Boolean {
        return getKoin().getScopeOrNull(id.value) != null
    }

    override fun <T : Any> getLazyInstance(id: ScopeId, type: KClass<out T>): Lazy<T> {
        // The scope is looked up only on first access, so it needs to exist by then rather than
        // now.
        return lazy { getInstance(id, type) }
    }

    override fun <T : Any> getInstance(id: ScopeId, type: KClass<out T>): T =
        getKoin().getScope(id.value).get<T>(type, null, null)

    override fun <T : Any> register(id: ScopeId, qualifier: KClass<out T>) {
        getKoin().createScope(id.value, TypeQualifier(qualifier))
    }

    override fun close(id: ScopeId) {
        // Closing an id with no open scope does nothing.
        getKoin().getScopeOrNull(id.value)?.close()
    }
}
