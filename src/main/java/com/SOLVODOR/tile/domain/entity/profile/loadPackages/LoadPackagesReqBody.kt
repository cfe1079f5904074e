/*
 * Maps a child's identifiers, token, names, and body, birth, family and sleep figures onto one
 * flat JSON object through Gson key annotations. Every property is mutable and has a default, so
 * an instance can start empty and be filled in field by field.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadPackages

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Gson writes each annotation's key rather than the property name, so ChildNumberInSequecnce stays
 * on the wire exactly as spelled. showNormalPlans is the only field that defaults to true.
 */
data class LoadPackagesReqBody(


    @JsonKey("ChildEncId")
    var childEncId: String = "",
    @JsonKey("Token")
    var token: String = "",
    @JsonKey("FirstName")
    var firstName: String = "",
    @JsonKey("LastName")
    var lastName: String = "",
    @JsonKey("NickName")
    var nickName: String = "",
    @JsonKey("Gender")
    var gender: Int = 0,
    @JsonKey("ChildAge")
    var childAge: Int = 0,
    @JsonKey("ChildNumberInSequecnce")
    var childNumberInSequence: Int = 0,
    @JsonKey("BirthWeight")
    var birthWeight: Double = 0.0,
    @JsonKey("BirthHeight")
    var birthHeight: Double = 0.0,
    @JsonKey("ParamBirthDateShamsi")
    var paramBirthDateShamsi: String = "",
    @JsonKey("BrotherCount")
    var brotherCount: Int = 0,
    @JsonKey("SisterCount")
    var sisterCount: Int = 0,
    @JsonKey("Weight")
    var weight: Int = 0,
    @JsonKey("Height")
    var height: Int = 0,
    @JsonKey("WakeupHour")
    var wakeupHour: Int = 0,
    @JsonKey("SleepHour")
    var sleepHour: Int = 0,
    @JsonKey("AfternoonSleepHours")
    var afternoonSleepHours: Int = 0,
    @JsonKey("ChildTypeId")
    var childTypeId: Int = 0,
    @JsonKey("UserImage")
    var userImage: String? = "",
    @JsonKey("ShowNormalPlans")
    var showNormalPlans: Boolean = true



)
