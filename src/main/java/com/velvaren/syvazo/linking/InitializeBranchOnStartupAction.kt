/*
 * Startup hook that starts the Branch referring-params resolver when invoked; the companion's
 * named qualifier lets a Koin module register and look up this action by name.
 */
package com.velvaren.syvazo.linking

import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.linking.deeplink.branch.BranchReferringParamsResolver
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class InitializeBranchOnStartupAction internal constructor(
    private val branchResolver: BranchReferringParamsResolver
) : RunOnStartup {

    override fun invoke() {
        branchResolver.start()
    }

    companion object {
        @JvmStatic
        val qualifier: StringQualifier = named("InitializeBranchOnStartupAction")
    }
}
