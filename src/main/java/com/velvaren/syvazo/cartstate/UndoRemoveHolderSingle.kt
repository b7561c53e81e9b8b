/*
 * Supplies Koin with a builder that creates an UndoRemoveHolder with no dependencies;
 * CacheForUndoFactory resolves this type from the scope.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.UndoRemoveHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UndoRemoveHolderSingle : Function2<Scope, ParametersHolder, UndoRemoveHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): UndoRemoveHolder {
        return UndoRemoveHolder()
    }
}
