/*
 * Carries one child's profile as a request payload, with Gson naming each JSON field from its
 * annotation, so editing an annotation string, not a property name, changes what is sent.
 */
package com.SOLVODOR.tile.domain.entity.profile.addChild

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * With every parameter defaulted, AddChildReqBody() gives zeros, empty strings and showNormalPlans
 * true; only userImage is nullable, and Gson by default omits a null field rather than sending it.
 */
data class AddChildReqBody(
    @JsonKey("ChildEncId") var childEncId: String = "",
    @JsonKey("Token") var token: String = "",
    @JsonKey("FirstName") var firstName: String = "",
    @JsonKey("LastName") var lastName: String = "",
    @JsonKey("NickName") var nickName: String = "",
    @JsonKey("Gender") var gender: Int = 0,
    @JsonKey("ChildAge") var childAge: Int = 0,
    @JsonKey("ChildNumberInSequecnce") var childNumberInSequence: Int = 0,
    @JsonKey("BirthWeight") var birthWeight: Double = 0.0,
    @JsonKey("BirthHeight") var birthHeight: Double = 0.0,
    @JsonKey("ParamBirthDateShamsi") var paramBirthDateShamsi: String = "",
    @JsonKey("BrotherCount") var brotherCount: Int = 0,
    @JsonKey("SisterCount") var sisterCount: Int = 0,
    @JsonKey("Weight") var weight: Int = 0,
    @JsonKey("Height") var height: Int = 0,
    @JsonKey("WakeupHour") var wakeupHour: Int = 0,
    @JsonKey("SleepHour") var sleepHour: Int = 0,
    @JsonKey("AfternoonSleepHours") var afternoonSleepHours: Int = 0,
    @JsonKey("ChildTypeId") var childTypeId: Int = 0,
    @JsonKey("UserImage") var userImage: String? = "",
    @JsonKey("ShowNormalPlans") var showNormalPlans: Boolean = true
)
