/*
 * Acts as a Koin definition for FormatListId, which needs nothing from the scope and is built with
 * its no-argument constructor.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FormatListIdDefinition : Function2<Scope, ParametersHolder, FormatListId> {
    override fun invoke(scope: Scope, params: ParametersHolder): FormatListId {
        return FormatListId()
    }
}
