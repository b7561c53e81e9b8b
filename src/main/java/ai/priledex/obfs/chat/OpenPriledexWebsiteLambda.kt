package ai.priledex.obfs.chat

import ai.priledex.Priledex

/**
 * A tap on the chat's logo: opens the chat host's site (the host of the configuration that the
 * app set) in the browser.
 */
internal class OpenPriledexWebsiteLambda(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.updateActiveUserTimestamp()
        val chatHost = Priledex.dependencies.configurationLocalDataSource.getConfiguration()?.chatHost ?: return
        fragment.openUrl("https://$chatHost")
    }
}
