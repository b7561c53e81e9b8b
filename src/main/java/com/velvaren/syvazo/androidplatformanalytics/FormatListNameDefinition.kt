/*
 * Acts as a Koin definition for FormatListName; it resolves nothing from the scope and builds the
 * formatter with its no-argument constructor.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FormatListNameDefinition : Function2<Scope, ParametersHolder, FormatListName> {
    override fun invoke(scope: Scope, params: ParametersHolder): FormatListName {
        return FormatListName()
    }
}
