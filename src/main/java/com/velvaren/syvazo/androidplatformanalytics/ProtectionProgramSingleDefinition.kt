/*
 * Constructs a ProtectionProgramImpl for Koin, wiring in the event logger resolved from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ProtectionProgramImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProtectionProgramSingleDefinition : Function2<Scope, ParametersHolder, ProtectionProgramImpl> {
    /**
     * The type for scope.get() is inferred from eventLogger, and a failed lookup throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProtectionProgramImpl =
        ProtectionProgramImpl(
            eventLogger = scope.get(),
        )
}
