package ai.priledex.obfs.chat

/**
 * The storage-permission dialog's positive button: opens this app's settings, where the
 * permission can be granted.
 */
internal class EmitInitialStateLambda(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.mediaChannel.trySend(OpenAppSettings)
    }
}
