/*
 * A (Boolean) -> Unit singleton whose invoke ignores the value.
 */
package ai.priledex.flow

internal object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
