/*
 * Holds one practice item that Gson fills from JSON, mapping each capitalized key onto a property
 * through the aliased SerializedName annotation.
 */
package com.SOLVODOR.tile.domain.entity.profile.zenveRio

import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotations target the backing fields, which is where Gson reads them. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and any key missing
 * from the JSON leaves its property at an empty string, false or zero.
 */
data class ToDoPractice (
    @field:b_2("EncId") var encId:String = "",
    @field:b_2("ImageCharacterBase64") var imageCharacterBase64:String = "",
    @field:b_2("ThemeImageUrl") var themeImageUrl:String = "",
    @field:b_2("EncMusicId") var encMusicId:String = "",
    @field:b_2("IsGirl") var isGirl:Boolean = false,
    @field:b_2("LengthInSecond") var lengthInSecond:Int = 0,

    @field:b_2("EncParentId") var encParentId:String = "",
    @field:b_2("ParentImageCharacterBase64") var parentImageCharacterBase64:String = "",
    @field:b_2("ParentIsGirl") var parentIsGirl:Boolean = false,

    @field:b_2("PositionName") var positionName:String = "",
    @field:b_2("TwoSidePractice") var twoSidePractice:Boolean = false,
    @field:b_2("JumpingPreLengthInSecond") var jumpingPreLengthInSecond:Int = 0,
    @field:b_2("JumpingMainLengthInSecond") var jumpingMainLengthInSecond:Int = 0,
    @field:b_2("JumpingCounter") var jumpingCounter:Int = 0,
    @field:b_2("IsJumpingMode") var isJumpingMode:Boolean = false,
)
