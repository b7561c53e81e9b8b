package ai.priledex.obfs.model

/**
 * A button shown under a message: a reply ([Default]), a phone [Call] or a [Url].
 */
sealed class ActionEvent {
    abstract val caption: String
}
