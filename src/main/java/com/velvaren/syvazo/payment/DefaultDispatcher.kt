package com.velvaren.syvazo.payment

import org.koin.core.annotation.Named

/**
 * Koin qualifier annotation for the default dispatcher instance.
 * 
 * @see [CoroutineDispatcher]
 */
@Named
annotation class DefaultDispatcher
