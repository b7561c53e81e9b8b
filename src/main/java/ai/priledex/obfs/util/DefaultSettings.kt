package ai.priledex.obfs.util

/**
 * What the chat processor is given as its id generator; it makes its draft ids with `UUID` itself,
 * so this holds nothing.
 */
internal class DefaultSettings
