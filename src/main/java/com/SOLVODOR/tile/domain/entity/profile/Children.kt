/*
 * Gson model pairing a list of Child entries with a numeric tick.
 */
package com.SOLVODOR.tile.domain.entity.profile

import com.google.gson.annotations.SerializedName as b_2

data class Children (
	@b_2("Result") var result : ArrayList<Child> = arrayListOf(),
	@b_2("Tick") var tick : Long = 0

)
