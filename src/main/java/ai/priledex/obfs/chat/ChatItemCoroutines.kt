package ai.priledex.obfs.chat

import ai.priledex.chat.template.Source2
import kotlinx.coroutines.CoroutineScope

/** Sends the text that the user typed. */
internal fun SendTextCoroutine(viewModel: ChatViewModel, text: String): suspend CoroutineScope.() -> Unit =
    { viewModel.sendText(text) }

/** Sends the reply of the quick or action button that the user tapped. */
internal fun SendButtonCoroutine(viewModel: ChatViewModel, buttonId: String, caption: String): suspend CoroutineScope.() -> Unit =
    { viewModel.sendButton(buttonId) }

/** Opens the file of a file message. */
internal fun FileDownloadCoroutine(viewModel: ChatViewModel, fileId: String): suspend CoroutineScope.() -> Unit =
    { viewModel.downloadFile(fileId) }

/** A tap on a message: what the list shows counts as read. */
internal fun ChatItemCoroutine(viewModel: ChatViewModel, item: Source2): suspend CoroutineScope.() -> Unit =
    { viewModel.markRead() }

/** The action under a message that failed to send: send it again. */
internal fun ItemActionCoroutine(viewModel: ChatViewModel, item: Source2): suspend CoroutineScope.() -> Unit =
    { viewModel.retryMessage(item.title) }
