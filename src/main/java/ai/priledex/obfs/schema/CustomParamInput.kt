/*
 * A name and value string pair, written out by CustomParamAdapter.
 */
package ai.priledex.obfs.schema

data class CustomParamInput(
    val name: String,
    val value: String
)
