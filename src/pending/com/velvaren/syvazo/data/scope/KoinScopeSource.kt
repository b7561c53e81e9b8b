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
        // A missing scope reads as false rather than throwing.
        return getKoin().getScopeOrNull(id.value) != null
    }

    override fun getLazyInstance(id: ScopeId, type: KClass<*>): Lazy<Any> {
        // The lookup runs on first access, so the scope only needs to exist by then.
        return lazy { getInstance(id, type) }
    }

    override fun getInstance(id: ScopeId, type: KClass<*>): Any =
        getKoin().getScope(id.value).get<Any>(type, null, null)

    override fun register(id: ScopeId, qualifier: KClass<*>) {
        getKoin().createScope(id.value, TypeQualifier(qualifier))
    }

    override fun close(id: ScopeId) {
        // Closing an unknown id does nothing.
        getKoin().getScopeOrNull(id.value)?.close()
    }
}
