/*
 * Builds the user ID setter for Koin from three scope dependencies, resolved in argument order.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserIdSetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any missing definition makes creation throw.
 */
val userIdSetterSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        UserIdSetter(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
