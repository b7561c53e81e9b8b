/*
 * Supplies a BoxViewEntitiesProvider from Koin on demand, as a no-argument function that can back
 * lazy injection. Each call repeats the lookup with the stored qualifier and parameters.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves BoxViewEntitiesProvider from the component's own scope, or the root scope otherwise.
class SearchResultsViewModelInjectProvider(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val function: ParametersDefinition?,
) : Function0<BoxViewEntitiesProvider> {
    @OptIn(KoinInternalApi::class)
    operator override fun invoke(): BoxViewEntitiesProvider {
        // When the component has no scope of its own, the lookup uses the root scope, so
        // definitions that exist only inside a narrower scope are not found.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope

        return scope.get(BoxViewEntitiesProvider::class, qualifier, function)
    }
}
