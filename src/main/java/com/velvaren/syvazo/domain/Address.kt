/*
 * Models a postal address with an optional apartment number, compared and hashed by value over all
 * five fields.
 */
package com.velvaren.syvazo.domain

public class Address(
  public val street: String,
  public val buildingNumber: String,
  public val apartmentNumber: String?,
  public val postalCode: String,
  public val city: String
) {
  /**
   * Joins building and apartment with a slash: for example "12" and "4" give "12/4", and a null
   * apartment gives just "12".
   */
  public fun formatBuildingNumber(): String = if (apartmentNumber == null) {
    buildingNumber
  } else {
    "$buildingNumber/$apartmentNumber"
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Address) return false

    if (street != other.street) return false
    if (buildingNumber != other.buildingNumber) return false
    if (apartmentNumber != other.apartmentNumber) return false
    if (postalCode != other.postalCode) return false
    if (city != other.city) return false

    return true
  }

  /**
   * Mixes the five fields with multiplier 31, in the same order that equals checks them. A null
   * apartment contributes 0, so equal addresses always get equal hashes.
   */
  public override fun hashCode(): Int {
    var result = street.hashCode()
    result = 31 * result + buildingNumber.hashCode()
    result = 31 * result + (apartmentNumber?.hashCode() ?: 0)
    result = 31 * result + postalCode.hashCode()
    result = 31 * result + city.hashCode()
    return result
  }

  public override fun toString(): String =
      "Address(street=$street, buildingNumber=$buildingNumber, apartmentNumber=$apartmentNumber," +
      " postalCode=$postalCode, city=$city)"
}
