package com.velvaren.syvazo.platformanalytics.branch.usecase

import io.reactivex.Completable

/** Switches Branch tracking on or off from the user's consents. */
interface ManageBranchAnalytics {
    operator fun invoke(): Completable
}
