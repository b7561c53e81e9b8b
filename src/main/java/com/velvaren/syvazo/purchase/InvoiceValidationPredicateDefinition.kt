/*
 * Koin definition producing an InvoiceValidationPredicate with its empty constructor; neither the
 * scope nor the passed parameters are consulted to build it.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.main.model.predicate.InvoiceValidationPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InvoiceValidationPredicateDefinition : Function2<Scope, ParametersHolder, InvoiceValidationPredicate> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): InvoiceValidationPredicate =
        InvoiceValidationPredicate()
}
