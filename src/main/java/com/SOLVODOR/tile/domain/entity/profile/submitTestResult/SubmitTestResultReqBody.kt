/*
 * Holds the request body for submitting a test result, which Gson writes using the capitalized key
 * named in each b_2 annotation.
 */
package com.SOLVODOR.tile.domain.entity.profile.submitTestResult

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

data class SubmitTestResultReqBody (

	@b_2("Token")
	var token : String = "",
	@b_2("EncInstanceId")
	var encInstanceId : String? = null,
	@b_2("Test")
	var test : String = "",
	@b_2("Child")
	var child : String = "",
	@b_2("PracticeDoneCount")
	var practiceDoneCount : Int = 0,
	@b_2("Items")
	var items : ArrayList<SubmitTestReqBodyItem> = ArrayList()
)
