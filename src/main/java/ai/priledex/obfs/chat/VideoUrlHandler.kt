/*
 * Refreshes the active-user timestamp, then offers a VideoApp navigation for the video URL to
 * mediaChannel through trySend, which never suspends.
 */
package ai.priledex.obfs.chat

import ai.priledex.chat.template.Source2

internal class VideoUrlHandler(private val fragment: ChatFragment) {

    operator fun invoke(item: Source2, videoUrl: String) {
        val chatViewModel = fragment.viewModel
        chatViewModel.updateActiveUserTimestamp()
        chatViewModel.mediaChannel.trySend(VideoApp(videoUrl))
    }

}
