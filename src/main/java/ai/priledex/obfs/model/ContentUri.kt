/*
 * Wraps a string in its own type; the empty companion lets extensions be declared on it.
 */
package ai.priledex.obfs.model

data class ContentUri(val stringValue: String) {
    companion object
}
