/*
 * Holds the payload nested under Data in SubmitTestResultResponse, which Gson fills from the keys
 * Isok, EncInstanceId and Tick.
 */
package com.SOLVODOR.tile.domain.entity.profile.submitTestResult

import com.google.gson.annotations.SerializedName as b_2

data class SubmitTestResultData (

	@b_2("Isok")
	var isOk : Boolean = false,
	@b_2("EncInstanceId")
	var encInstanceId : String = "",
	@b_2("Tick")
	var tick : Long = 0
)
