/*
 * Maps a global notification status to its banner indicator and shows it, replacing any previous
 * banner state. Any running job, including an earlier auto-hide timer, is cancelled first so it
 * cannot hide the new banner. Only banners whose status is SUCCESS get a new job that hides them
 * after 3 seconds; all others stay until something else changes screenState.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks
import ai.priledex.obfs.model.GlobalNotification
import ai.priledex.chat.render.FailureIndicator
import ai.priledex.chat.render.NotificationType2
import ai.priledex.chat.render.OfflineIndicator
import ai.priledex.chat.render.RejectedIndicator
import ai.priledex.chat.render.SuccessIndicator
import ai.priledex.chat.render.TimeoutIndicator
import ai.priledex.chat.render.UnknownIndicator
import ai.priledex.chat.render.WarningIndicator
import kotlinx.coroutines.delay

internal fun applyStatusSuspend(
    status: GlobalNotification,
    viewModel: ChatViewModel
) {
    // The when lists every GlobalNotification value, so adding a value requires a new indicator
    // here.
    val banner = when (status) {
        GlobalNotification.NOTIFICATION -> WarningIndicator
        GlobalNotification.FLOW_RESTRICTIONS_LIFTED -> SuccessIndicator
        GlobalNotification.FAILURE -> FailureIndicator
        GlobalNotification.TIMEOUT -> TimeoutIndicator
        GlobalNotification.OFFLINE -> OfflineIndicator
        GlobalNotification.UNKNOWN -> UnknownIndicator
        GlobalNotification.REJECTED -> RejectedIndicator
    }
    viewModel.job?.cancel()
    viewModel.screenState.value = VisibleNotification(banner)
    if (banner.status == NotificationType2.SUCCESS) {
        // success banners hide themselves after a short time
        viewModel.job = viewModel.launchWithCallbacks(
            block = {
                delay(3000L)
                viewModel.screenState.value = HiddenNotification
            }
        )
    }
}
