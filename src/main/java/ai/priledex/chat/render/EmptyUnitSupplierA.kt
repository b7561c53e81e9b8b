/*
 * A Function0 that does nothing and returns Unit when invoked.
 */
package ai.priledex.chat.render

/**
 * No-op Function0.
 */
internal object EmptyUnitSupplierA : Function0<Unit> {
    override fun invoke() {}
}
