package ai.priledex.chat.template

/**
 * The icon that a file message shows for its file's type.
 */
internal enum class FileIconType {
    IMAGE,
    GIF,
    VIDEO,
    AUDIO,
    PDF,
    UNKNOWN,
}
