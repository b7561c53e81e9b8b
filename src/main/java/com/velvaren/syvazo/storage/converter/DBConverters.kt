/*
 * Turns domain values into storable primitives and back. Each enum has an extension and a plain
 * function that share one code table, and the DBConverters methods call them. Most readers pass
 * null through, but an unknown code throws IllegalArgumentException instead of falling back to a
 * default, so a bad row fails when it is read.
 */
package com.velvaren.syvazo.storage.converter

import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.datetime.DayOfWeek
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType
import com.velvaren.syvazo.domain.price.PriceType

import java.math.BigDecimal
import java.util.UUID
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

fun DayOfWeek.toInt(): Int = dayOfWeekToCode(this)

fun Int.toDayOfWeek(): DayOfWeek = intToDayOfWeek(this)

/**
 * Codes follow ISO numbering, Monday 1 to Sunday 7, and intToDayOfWeek must stay the exact
 * inverse.
 */
fun dayOfWeekToCode(value: DayOfWeek): Int = when (value) {
    DayOfWeek.MONDAY -> 1
    DayOfWeek.TUESDAY -> 2
    DayOfWeek.WEDNESDAY -> 3
    DayOfWeek.THURSDAY -> 4
    DayOfWeek.FRIDAY -> 5
    DayOfWeek.SATURDAY -> 6
    DayOfWeek.SUNDAY -> 7
}

/**
 * Any value outside 1..7, such as 0 or 8, throws.
 */
fun intToDayOfWeek(value: Int): DayOfWeek = when (value) {
    1 -> DayOfWeek.MONDAY
    2 -> DayOfWeek.TUESDAY
    3 -> DayOfWeek.WEDNESDAY
    4 -> DayOfWeek.THURSDAY
    5 -> DayOfWeek.FRIDAY
    6 -> DayOfWeek.SATURDAY
    7 -> DayOfWeek.SUNDAY
    else -> throw IllegalArgumentException(
        "Unexpected value $value when mapping to ${DayOfWeek::class}"
    )
}

fun PriceType.toInt(): Int = priceTypeToCode(this)

fun Int.toPriceType(): PriceType = intToPriceType(this)

/**
 * Only VELVAREN_COM and PREMIUM can be stored. Every other PriceType throws here.
 */
fun priceTypeToCode(value: PriceType): Int = when (value) {
    PriceType.VELVAREN_COM -> 1
    PriceType.PREMIUM -> 3
    else -> throw IllegalArgumentException(
        "Unexpected value $value when mapping to ${PriceType::class}"
    )
}

/**
 * Codes 1 and 2 both come back as VELVAREN_COM. Reading 2 and writing it again stores 1, so that
 * round trip changes the stored value.
 */
fun intToPriceType(value: Int): PriceType = when (value) {
    1 -> PriceType.VELVAREN_COM
    // Code 2 is also read as VELVAREN_COM
    2 -> PriceType.VELVAREN_COM
    3 -> PriceType.PREMIUM
    else -> throw IllegalArgumentException(
        "Unexpected value $value when mapping to ${PriceType::class}"
    )
}

/**
 * Factor that scales amounts to hundredths in fromBigDecimal and back in toBigDecimal.
 */
val HUNDRED = BigDecimal(100)

fun InfoPopUpType.toInt(): Int = infoPopUpTypeToCode(this)

fun Int?.toInfoPopUpType(): InfoPopUpType = integerToInfoPopUpType(this)

/**
 * Null and every code other than 1 or 2 fall out of the when and reach the throw.
 */
fun integerToInfoPopUpType(value: Int?): InfoPopUpType {
    when (value) {
        1 -> return InfoPopUpType.LIGHT
        2 -> return InfoPopUpType.DARK
    }
    throw IllegalArgumentException("Unexpected value $value when mapping to ${InfoPopUpType::class}")
}

/**
 * The when has no else, so adding an InfoPopUpType constant stops compilation here until it gets a
 * code.
 */
fun infoPopUpTypeToCode(value: InfoPopUpType): Int = when (value) {
    InfoPopUpType.LIGHT -> 1
    InfoPopUpType.DARK -> 2
}

fun VelvarenButtonType.toInt(): Int = buttonTypeToCode(this)

fun Int?.toVelvarenButtonType(): VelvarenButtonType = integerToVelvarenButtonType(this)

/**
 * Same pattern: null or any code outside 1..3 throws.
 */
fun integerToVelvarenButtonType(value: Int?): VelvarenButtonType {
    when (value) {
        1 -> return VelvarenButtonType.PRIMARY
        2 -> return VelvarenButtonType.SECONDARY
        3 -> return VelvarenButtonType.TRANSPARENT
    }
    throw IllegalArgumentException("Unexpected value $value when mapping to ${VelvarenButtonType::class}")
}

fun buttonTypeToCode(value: VelvarenButtonType): Int = when (value) {
    VelvarenButtonType.PRIMARY -> 1
    VelvarenButtonType.SECONDARY -> 2
    VelvarenButtonType.TRANSPARENT -> 3
}

/**
 * The Room type converters that the generated DAOs call: enums as the codes above (colour names by
 * constant name), amounts in hundredths, date-times as epoch milliseconds of the device's zone.
 */
class DBConverters {
    /**
     * Multiplies by 100 and toLong drops the fraction, so 12.345 is stored as 1234 and reads back
     * as 12.34.
     */
    fun fromBigDecimal(value: BigDecimal?): Long? = value?.multiply(HUNDRED)?.toLong()

    /**
     * Dividing an integer by 100 always terminates, so divide needs no scale here, and 1234
     * becomes 12.34. A stored 1200 comes back as 12 with scale 0, not 12.00.
     */
    fun toBigDecimal(value: Long?): BigDecimal? = value?.let { BigDecimal(it).divide(HUNDRED) }

    /**
     * The wrapped date-time is read in the device's current zone, so the stored milliseconds
     * depend on that zone.
     */
    fun fromLocalDateTime(value: LocalDateTime?): Long? =
        value?.value?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()

    /**
     * Rebuilds the wall-clock time in the system zone and wraps its ISO string, which undoes
     * fromLocalDateTime only while the zone is unchanged.
     */
    fun toLocalDateTime(value: Long?): LocalDateTime? = value?.let {
        LocalDateTime(org.threeten.bp.LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()).toString())
    }

    fun fromColorName(value: ColorName?): String? = value?.name

    /**
     * valueOf throws for a stored name that matches no ColorName constant, so renaming a constant
     * breaks rows already stored.
     */
    fun toColorName(value: String?): ColorName? = value?.let(ColorName::valueOf)

    fun fromPriceType(value: PriceType?): Int? = value?.toInt()

    fun toPriceType(value: Int?): PriceType? = value?.toPriceType()

    fun fromInfoPopUpType(value: InfoPopUpType?): Int? = value?.toInt()

    /**
     * Unlike most readers here, null is not passed through: a null column throws.
     */
    fun toInfoPopUpType(value: Int?): InfoPopUpType = value.toInfoPopUpType()

    fun fromVelvarenButtonType(value: VelvarenButtonType?): Int? = value?.toInt()

    fun toVelvarenButtonType(value: Int?): VelvarenButtonType = value.toVelvarenButtonType()

    fun toInteger(value: DayOfWeek?): Int? = value?.toInt()

    fun toDayOfWeek(value: Int?): DayOfWeek? = value?.toDayOfWeek()

    fun fromUuid(value: UUID?): String? = value?.toString()

    /**
     * UUID.fromString throws on a malformed string.
     */
    fun toUuid(value: String?): UUID? = value?.let(UUID::fromString)

    /** The same name that HadoopConverters stores a state under. */
    fun hadoopEventStateToString(value: HadoopEventState): String = value.name
}
