/*
 * A quick button pairing a required id with a required caption string.
 */
package ai.priledex.obfs.model

data class QuickButton(
        val id: String,
        val caption: String
)
