/*
 * Constructs an InstalledAppNavigator for Koin from thirteen dependencies, each fetched from the
 * scope by the type of the constructor parameter it fills.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InstalledAppNavigatorDefinition : Function2<Scope, ParametersHolder, InstalledAppNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstalledAppNavigator {
        // Arguments are resolved left to right, so a missing binding stops construction with
        // Koin's lookup exception.
        return InstalledAppNavigator(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
