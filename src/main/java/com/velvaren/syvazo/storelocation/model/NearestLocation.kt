/*
 * Holds a store's id, name and street together with a computed distance; the secondary constructor
 * copies those fields out of a StoreLocation. equals, hashCode and toString each cover all four
 * fields.
 */
package com.velvaren.syvazo.storelocation.model

import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName

/* takes StoreLocation, removes unneeded information, and adds calculated Distance */
class NearestLocation(
    val id: StoreGold5Id,
    val name: StoreName,
    val street: String,
    val distance: Distance
) {
    constructor(location: StoreLocation, distance: Distance) : this(
        location.id,
        location.name,
        location.pointAddress.street,
        distance
    )

    /**
     * Instances are equal only when id, name, street and distance all compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearestLocation) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (street != other.street) return false
        if (distance != other.distance) return false

        return true
    }

    /**
     * Folds in the same four fields as equals with multiplier 31, so equal instances produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + distance.hashCode()
        return result
    }

    override fun toString(): String {
        return "NearestLocation(id=$id, name=$name, street=$street, distance=$distance)"
    }
}
