/*
 * Holds one test item as Gson reads it from JSON, binding each property to its capitalized JSON
 * key through SerializedName, imported under the alias b_2. The nested answer items arrive as a
 * typed list of AnswerTypeRelItemsJSONModel.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadSingleTest

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When Gson
 * builds the object through it, a missing JSON key keeps that default.
 */
data class SingleTestItem(
    @b_2("Id")
    var id: Int = 0,
    @b_2("EncId")
    var encId: String = "",
    @b_2("Description")
    var description: String = "",
    @b_2("MeasureUnit")
    var measureUnit: String = "",
    @b_2("Title")
    var title: String = "",
    @b_2("AnswerType")
    var answerType: Int = 0,
    @b_2("AnswerTypeRelId")
    var answerTypeRelId: Int = 0,
    @b_2("Level")
    var level: Int = 0,
    @b_2("SportTestDefinitionId")
    var sportTestDefinitionId: Int = 0,
    @b_2("CategoryJsonItem")
    var categoryJsonItem: String = "",
    @b_2("CategoryJsonItem_Title")
    var categoryJsonItem_Title: String = "",
    @b_2("AnswerTypeRelTitle")
    var answerTypeRelTitle: String = "",
    @b_2("AnswerTypeRelBaseType")
    var answerTypeRelBaseType: Int = 0,
    @b_2("AnswerTypeRelItemsJSON")
    var answerTypeRelItemsJSON: String = "",
    @b_2("AnswerTypeRelItemsJSONModel")
    var answerTypeRelItemsJSONModel: ArrayList<AnswerTypeRelItemsJSONModel> = arrayListOf(),
    @b_2("MirrorSportTestItemDefinitionId")
    var mirrorSportTestItemDefinitionId: String = "",
)
