package ai.priledex.obfs.chat

/** What the chat screen does with a file once it may (after the storage permission is granted). */
internal sealed class FileAction
