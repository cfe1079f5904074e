/*
 * Gson request body for a parent profile update, carrying EncId and Token with the region, gender
 * and, for mother and father separately, name, Shamsi birth date, height and weight.
 */
package com.SOLVODOR.tile.domain.entity.profile.updateParent

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson uses the b_2 strings as JSON keys, so renaming a property leaves the payload unchanged,
 * while editing a key string changes what is sent; every parameter has a default, so the class can
 * be built with no arguments.
 */
data class UpdateParentReqBody(
    @field:b_2("EncId")
    var encId: String = "",

    @field:b_2("Token")
    var token: String = "",

    @field:b_2("RegionId")
    var regionId: Int = 0,

    @field:b_2("Gender")
    var gender: Int = 0,

    @field:b_2("MotherFisrtName")
    var motherFirstName: String = "",

    @field:b_2("MotherLastName")
    var motherLastName: String = "",

    @field:b_2("MotherBirthDateShamsi")
    var motherBirthDateShamsi: String = "",

    @field:b_2("MotherHeight")
    var motherHeight: Int = 0,

    @field:b_2("MotherWeight")
    var motherWeight: Double = 0.0,

    @field:b_2("FatherFisrtName")
    var fatherFirstName: String = "",

    @field:b_2("FatherLastName")
    var fatherLastName: String = "",

    @field:b_2("FatherBirthDateShamsi")
    var fatherBirthDateShamsi: String = "",

    @field:b_2("FatherHeight")
    var fatherHeight: Int = 0,

    @field:b_2("FatherWeight")
    var fatherWeight: Double = 0.0,
)
