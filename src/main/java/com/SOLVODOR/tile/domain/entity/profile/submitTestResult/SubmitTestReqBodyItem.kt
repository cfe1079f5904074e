/*
 * Holds one request item, which Gson maps to the JSON keys EncId, Id and Value.
 */
package com.SOLVODOR.tile.domain.entity.profile.submitTestResult

import com.google.gson.annotations.SerializedName as b_2

data class SubmitTestReqBodyItem (

	@b_2("EncId")
	var encId : String = "",
	@b_2("Id")
	var id : Int = 0,
	@b_2("Value")
	var value : Double = 0.0
)
