package com.velvaren.syvazo.common.delegate

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Every read releases the previously created value and hands out a fresh one.
class ReleasableProperty<T>(
  private val createNewValue: () -> T,
  private val release: (T) -> Unit
) : ReadOnlyProperty<Any?, T> {

  private var value: T? = null

  override fun getValue(thisRef: Any?, property: KProperty<*>): T {
    // Skipped on the first read, so at most one created value is ever held unreleased.
    value?.run(release)
    return createNewValue().also {
      value = it
    }
  }
}
