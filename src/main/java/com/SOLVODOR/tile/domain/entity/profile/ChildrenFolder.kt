/*
 * Gson model of one child's profile, with each property bound to the JSON key named in its
 * annotation.
 */
package com.SOLVODOR.tile.domain.entity.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor, and Gson keeps
 * these zero or empty values for keys missing from the JSON.
 */
data class ChildrenFolder(
    @b_2("Id") var id : Int = 0,
    @b_2("EncId") var encId : String = "",
    @b_2("Gender") var gender : Int = 0,
    @b_2("BrotherCount") var brotherCount : Int = 0,
    @b_2("SisterCount") var sisterCount : Int = 0,
    @b_2("Weight") var weight : Int = 0,
    @b_2("Height") var height : Int = 0,
    @b_2("WakeupHour") var wakeupHour : Int = 0,
    @b_2("SleepHour") var sleepHour : Int = 0,
    @b_2("AfternoonSleepHours") var afternoonSleepHours : Double = 0.0,
    @b_2("FullShamsiDate") var FullShamsiDate : Int = 0
)
