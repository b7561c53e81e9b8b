/*
 * Gives Koin a HadoopWorkManagerCleanUp whose only dependency is the WorkManager bound in the
 * scope, so a WorkManager definition must be registered there.
 */
package com.velvaren.syvazo

import androidx.work.WorkManager
import com.velvaren.syvazo.workmanager.HadoopWorkManagerCleanUp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HadoopWorkManagerCleanUpFactory :
    Function2<Scope, ParametersHolder, HadoopWorkManagerCleanUp> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HadoopWorkManagerCleanUp =
        HadoopWorkManagerCleanUp(
            scope.get<WorkManager>(null, null)
        )
}
