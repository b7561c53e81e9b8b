package com.velvaren.syvazo.domain.extension

/** A copy of the list with every element that [matcher] accepts replaced by [updater]'s result. */
fun <T> List<T>.replaceMatching(matcher: (T) -> Boolean, updater: (T) -> T): List<T> =
    map { if (matcher(it)) updater(it) else it }

/** A copy of the list with every element that [predicate] accepts mapped by [transform]. */
fun <T> List<T>.mapIf(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (predicate(it)) transform(it) else it }
