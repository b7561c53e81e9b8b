package com.velvaren.syvazo.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/** The flow with its error logged and swallowed: collecting it ends quietly instead of throwing. */
fun <T> Flow<T>.handleErrors(): Flow<T> = catch { Timber.e(it) }
