/*
 * Holds a user's profile as read from or written to JSON with Gson, where each field's JSON key
 * comes from its SerializedName annotation rather than from the Kotlin property name.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadUser

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and fields
 * missing from the JSON keep their empty-string or zero values.
 */
data class User(
    @field:JsonKey("EncId")
    var encId: String = "",
    @field:JsonKey("Token")
    var token: String = "",
    @field:JsonKey("RegionId")
    var regionId: Int = 0,
    @field:JsonKey("RegionTitle")
    var regionTitle: String = "",
    @field:JsonKey("Gender")
    var gender: Int = 0,
    @field:JsonKey("MotherFisrtName")
    var motherFirstName: String = "",
    @field:JsonKey("MotherLastName")
    var motherLastName: String = "",
    @field:JsonKey("MotherBirthDateShamsi")
    var motherBirthDateShamsi: String = "",
    @field:JsonKey("MotherHeight")
    var motherHeight: Int = 0,
    @field:JsonKey("MotherWeight")
    var motherWeight: Int = 0,
    @field:JsonKey("FatherFisrtName")
    var fatherFirstName: String = "",
    @field:JsonKey("FatherLastName")
    var fatherLastName: String = "",
    @field:JsonKey("FatherBirthDateShamsi")
    var fatherBirthDateShamsi: String = "",
    @field:JsonKey("FatherHeight")
    var fatherHeight: Int = 0,
    @field:JsonKey("FatherWeight")
    var fatherWeight: Int = 0

)
