/*
 * Creates LoadProductDescriptionInWebView with an ErrorAnalytics taken from the Koin scope; that
 * is the only dependency it resolves.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.product.description.model.LoadProductDescriptionInWebView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadProductDescriptionInWebViewDefinition :
    (Scope, ParametersHolder) -> LoadProductDescriptionInWebView {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadProductDescriptionInWebView {
        // If ErrorAnalytics has no definition, scope.get throws, so construction fails when this
        // type is resolved.
        return LoadProductDescriptionInWebView(
            scope.get<ErrorAnalytics>()
        )
    }
}
