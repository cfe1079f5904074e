/*
 * Holds one detail item as a Gson-mapped data class, binding each property to its capitalized JSON
 * key through SerializedName imported as JsonKey.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so keys absent from the JSON keep 0, 0.0, false, an empty string
 * or an empty list; categoryJson stays raw text and is not parsed here.
 */
data class DalneRexDetailItems(
        @JsonKey("Id")
        var id : Int = 0,

        @JsonKey("AnswerType")
        var answerType : Int = 0,

        @JsonKey("CategoryJson")
        var categoryJson : String = "",

        @JsonKey("CategoryJsonText")
        var categoryJsonText : String = "",

        @JsonKey("Description")
        var description : String = "",

        @JsonKey("Level")
        var level : Int = 0,

        @JsonKey("MeasureUnit")
        var measureUnit : String = "",

        @JsonKey("Title")
        var title : String = "",

        @JsonKey("Value")
        var value : Double = 0.0,

        @JsonKey("SportTestItemAnswerTypeBaseType")
        var sportTestItemAnswerTypeBaseType : Int = 0,

        @JsonKey("SportTestItemAnswerTypeItemsJSONItems")
        var sportTestItemAnswerTypeItemsJSONItems : ArrayList<SportTestItemAnswerTypeItemsJSONItems> = arrayListOf(),

        @JsonKey("IsFakeAnswer")
        var isFakeAnswer : Boolean = false,

        @JsonKey("SportTestItemAnswerTypeTitle")
        var sportTestItemAnswerTypeTitle : String = ""
)
