/*
 * Supplies the same Application instance, fixed at construction, on every call.
 */
package ai.priledex.obfs.factories

import android.app.Application

internal class ApplicationProvider(
    private val application: Application
) : () -> Application {
    override fun invoke(): Application {
        return application
    }
}
