package ai.priledex.chat.config

/**
 * Marks a source of the chat's resolved configuration.
 */
internal interface ConfigSource
