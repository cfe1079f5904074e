/*
 * Holds one result item read by Gson, with each PascalCase JSON key mapped to a mutable property
 * through the aliased SerializedName annotation. Some nested data stays as raw JSON strings, such
 * as CategoryJson and SportTestItemAnswerTypeItemsJSON, next to a list of strings.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so a no-argument constructor exists, and keys missing from the
 * JSON keep these defaults; a missing Value, for example, stays 0.0.
 */
data class FinalResultJsonItems(
    @b_2("Id")
    var id: Int = 0,
    @b_2("AnswerType")
    var answerType: Int = 0,
    @b_2("CategoryJson")
    var categoryJson: String = "",
    @b_2("CategoryJsonText")
    var categoryJsonText: String = "",
    @b_2("Description")
    var description: String = "",
    @b_2("Level")
    var level: Int = 0,
    @b_2("MeasureUnit")
    var measureUnit: String = "",
    @b_2("Title")
    var title: String = "",
    @b_2("Value")
    var value: Double = 0.0,
    @b_2("SportTestItemAnswerTypeBaseType")
    var sportTestItemAnswerTypeBaseType: Int = 0,
    @b_2("SportTestItemAnswerTypeItemsJSON")
    var sportTestItemAnswerTypeItemsJSON: String = "",
    @b_2("SportTestItemAnswerTypeItemsJSONItems")
    var sportTestItemAnswerTypeItemsJSONItems: ArrayList<String> = arrayListOf(),
    @b_2("IsFakeAnswer")
    var isFakeAnswer: Boolean = false,
    @b_2("SportTestItemAnswerTypeTitle")
    var sportTestItemAnswerTypeTitle: String = ""
)
