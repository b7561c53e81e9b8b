/*
 * Property delegate that runs the callback after every assignment, even one that stores an equal
 * value.
 */
package ai.priledex.flow

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ObservableCallbackProperty<T : Any?>(
  initialValue: T,
  private val callback: () -> Unit,
) : ObservableProperty<T>(initialValue) {

  override fun afterChange(
    property: KProperty<*>,
    oldValue: T,
    newValue: T,
  ) {
    callback()
  }
}
