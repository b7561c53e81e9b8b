/*
 * Koin definition that builds SendAuthCode with its network dependency taken from the scope by
 * type. The parameters holder is not read.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.summary.usecases.SendAuthCode

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SendAuthCodeDefinition : Function2<Scope, ParametersHolder, SendAuthCode> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SendAuthCode {
        return SendAuthCode(
            network = scope.get()
        )
    }
}
