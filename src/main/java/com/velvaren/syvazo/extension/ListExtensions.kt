package com.velvaren.syvazo.extension

/** Adds all elements of the given [list] to this mutable list, but only if the list is not empty. */
fun <T> MutableList<T>.addAllIfNotEmpty(list: List<T>) {
    if (list.isNotEmpty()) addAll(list)
}

/** Adds all elements of the given [list] to this mutable list, but only if the list is not null. */
fun <T> MutableList<T>.addAllIfNotNull(list: List<T>?) {
    // A null list leaves this list unchanged, just like an empty one.
    if (list != null) addAll(list)
}

/** Adds the given [item] to this mutable list, but only if it is not null. */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> MutableList<T>.addIfNotNull(item: T?) {
    if (item != null) add(item)
}

val List<*>.isSingle: Boolean get() = size == 1
/**
 * An empty list has even size, so this is false for it.
 */
val List<*>.hasOddSize: Boolean get() = size % 2 != 0

/** Replaces all elements that match the specified [predicate] with the given [newItem] in this [List]. */
inline fun <T> List<T>.replaceWhen(newItem: T, predicate: (T) -> Boolean): List<T> =
    map { if (predicate(it)) newItem else it }

/** Replaces each element that matches [predicate] with [transform] of it; the others stay. */
inline fun <T> List<T>.updateMatching(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (predicate(it)) transform(it) else it }

/** Replaces each element that matches [predicate] with [transform] of it; the others stay. */
inline fun <T> List<T>.replaceMatching(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    updateMatching(predicate, transform)

/** Whether the collection holds more than one element. */
fun Collection<*>.isMultiple(): Boolean = size > 1

/** Whether the list holds more than one element. */
fun List<*>.isMultiple(): Boolean = size > 1
