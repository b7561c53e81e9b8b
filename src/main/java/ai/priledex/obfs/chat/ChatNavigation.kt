package ai.priledex.obfs.chat

/**
 * What the chat screen opens outside itself: a browser, a video or phone app, the image preview,
 * a file viewer, the attachment picker or this app's settings. ChatViewModel sends them on its
 * media channel and NavigationHandler launches them.
 */
sealed class ChatNavigation

/** Opens this app's settings page, where the storage permission can be granted. */
object OpenAppSettings : ChatNavigation()
