package ai.priledex.obfs.chat2

/**
 * Sets the view model's loading value to the given boolean.
 */
internal suspend fun ChatViewModel.SetBooleanStateLambda(state: Boolean) {
    if (state) {
        _loading.value = true

    } else {
        _loading.value = false
    }

}
