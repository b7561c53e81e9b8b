package ai.priledex.obfs.model

/**
 * Who wrote a message: another user (a bot or consultant) or, as [NoSender], this app's user.
 */
internal sealed class MessageSender

/** The app's own user: messages it sent carry no sender. */
internal object NoSender : MessageSender()
