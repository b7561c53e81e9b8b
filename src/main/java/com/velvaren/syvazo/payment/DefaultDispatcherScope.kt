package com.velvaren.syvazo.payment

import org.koin.core.annotation.Named

/**
 * Koin qualifier annotation for the default scope instance.
 * 
 * @see [CoroutineScope]
 */
@Named
annotation class DefaultDispatcherScope
