/*
 * Supplies the coroutine dispatcher and scope that Koin injects under the DefaultDispatcher and
 * DefaultDispatcherScope qualifiers.
 */
package com.velvaren.syvazo.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

/**
 * Module of general helpers used within the :payment module.
 */
@Module
@ComponentScan
class PaymentModule {

    @Single
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    /**
     * This is a factory binding, so each injection gets a fresh scope with its own SupervisorJob.
     * A failing child does not cancel its siblings, and cancelling one scope leaves the others
     * running.
     */
    @Factory
    @DefaultDispatcherScope
    fun provideCoroutineScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        return CoroutineScope(SupervisorJob() + dispatcher)
    }
}
