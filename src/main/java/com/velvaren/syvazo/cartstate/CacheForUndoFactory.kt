/*
 * Supplies Koin with a builder for CacheForUndo, which receives the UndoRemoveHolder resolved from
 * the calling scope as its only dependency.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.UndoRemoveHolder
import com.velvaren.syvazo.cartstate.usecase.main.CacheForUndo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CacheForUndoFactory : Function2<Scope, ParametersHolder, CacheForUndo> {
    override fun invoke(scope: Scope, params: ParametersHolder): CacheForUndo {
        return CacheForUndo(scope.get<UndoRemoveHolder>())
    }
}
