package com.velvaren.syvazo.domain

/** The values of the backend's DayOfWeek field. */
enum class APIDayOfWeek {
    FRIDAY,
    MONDAY,
    SATURDAY,
    SUNDAY,
    THURSDAY,
    TUESDAY,
    WEDNESDAY
}
