/*
 * Routes scope log calls to Timber under the given tag. Warnings accept a null cause, errors
 * require a throwable, and info messages carry none.
 */
package com.velvaren.syvazo.data.scope

import com.velvaren.syvazo.domain.scope.ScopeLoggerSource
import org.koin.core.annotation.Singleton
import timber.log.Timber

@Singleton(binds = [ScopeLoggerSource::class])
internal class TimberScopeLoggerSource : ScopeLoggerSource {
    override fun warn(tag: String, message: String, cause: Throwable?) {
        Timber.tag(tag).w(cause, message)
    }

    override fun error(tag: String, message: String, cause: Throwable) {
        Timber.tag(tag).e(cause, message)
    }

    override fun info(tag: String, message: String) {
        Timber.tag(tag).i(message)
    }
}
