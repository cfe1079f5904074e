/*
 * Gson model that groups animations, foods and logged practices with a Tick value.
 */
package com.SOLVODOR.tile.domain.entity.profile.sportFinish

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property has a default, so SportFinishDetail() starts with empty lists and a tick of 0;
 * loggedPractices maps to the JSON key LogedPractices.
 */
data class SportFinishDetail(
    @JsonKey("Animations") var animations: ArrayList<SportFinishAnimations> = arrayListOf(),
    @JsonKey("Foods") var foods: ArrayList<SportFinishFoods> = arrayListOf(),
    @JsonKey("LogedPractices") var loggedPractices: ArrayList<SportFinishLoggedPractices> = arrayListOf(),
    @JsonKey("Tick") var tick: Long = 0L)
