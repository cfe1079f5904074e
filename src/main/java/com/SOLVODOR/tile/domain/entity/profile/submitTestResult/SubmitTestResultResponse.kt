/*
 * Holds a test-result submission response as Gson reads it: Data carries the SubmitTestResultData
 * payload, and the other fields carry a response tick, error flags, error messages and a
 * ForceReLogin flag.
 */
package com.SOLVODOR.tile.domain.entity.profile.submitTestResult

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

data class SubmitTestResultResponse (

	@b_2("Data")
	var data : SubmitTestResultData = SubmitTestResultData(),
	@b_2("LastResponseTimeTick")
	var lastResponseTimeTick : Long = 0,
	@b_2("HasError")
	var hasError : Boolean = false,
	@b_2("Errors")
	var errors : ArrayList<String> = ArrayList(),
	@b_2("ForceReLogin")
	var forceReLogin : Boolean = false,
	@b_2("EndUserError")
	var endUserError : String = "",
	@b_2("HasEndUserError")
	var hasEndUserError : Boolean = false
)
