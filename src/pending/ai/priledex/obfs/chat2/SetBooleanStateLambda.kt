package ai.priledex.obfs.chat2

/**
 * Both branches come down to loadingState.value = state.
 */
internal suspend fun ChatViewModel2.SetBooleanStateLambda(state: Boolean) {
    if (state) {
        loadingState.value = true

    } else {
        loadingState.value = false
    }

}
