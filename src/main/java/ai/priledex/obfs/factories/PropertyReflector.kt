/*
 * Creates a Kotlin KProperty1 reference to a named property of the given owner class. It wraps a
 * PropertyReference1Impl through Reflection.property1.
 */
package ai.priledex.obfs.factories

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

public object PropertyReflector {
    @JvmStatic
    public fun createPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
        return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
    }
}
