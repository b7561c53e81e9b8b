package ai.priledex.obfs.chat

import ai.priledex.obfs.fragment.launchWithCallbacks

suspend fun submitTextSuspend(text: String, viewModel: ChatViewModel) {
    // The text is passed to the preview use case exactly as given, including an empty string.
    viewModel.launchWithCallbacks {
        viewModel.updateMessagePreviewUseCase.invoke(text)
    }
}
