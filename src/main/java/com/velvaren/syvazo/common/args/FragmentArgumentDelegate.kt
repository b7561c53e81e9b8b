/*
 * Property delegate that stores a fragment property in the fragment's arguments bundle under the
 * property's name, and caches the value after the first successful read or any write.
 */
package com.velvaren.syvazo.common.args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

    var cachedValue: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (cachedValue == null) {
            val arguments = thisRef.arguments
                ?: throw IllegalStateException("Cannot read property ${property.name} if no arguments have been set")
            // Fails when the argument is missing from the bundle
            cachedValue = arguments.get(property.name) as T
        }
        return cachedValue as? T ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val newValue = bundleOf(property.name to value)
        cachedValue = value
        (thisRef.arguments ?: Bundle()).apply {
            putAll(newValue)
        }.also {
            thisRef.arguments = it
        }
    }
}
