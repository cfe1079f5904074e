/*
 * Gson model for a response that wraps a list of Child under Result, together with task-status
 * fields. Every property has a default, so keys missing from the JSON keep these values.
 */
package com.SOLVODOR.tile.domain.entity.auth

import com.google.gson.annotations.SerializedName as JsonKey
import com.SOLVODOR.tile.domain.entity.profile.Child

data class AllChildes (
    @JsonKey("Result") var result: ArrayList<Child> =  ArrayList(),
    @JsonKey("Id") var id: Int = 0,
    @JsonKey("Exception") var exception: String = "",
    @JsonKey("Status") var status: Int = 0,
    @JsonKey("IsCanceled") var IsCanceled: Boolean = false,
    @JsonKey("IsCompleted") var IsCompleted: Boolean = false,
    @JsonKey("CreationOptions") var creationOptions: Long = 0,
    @JsonKey("AsyncState") var asyncState: String = "",
    @JsonKey("IsFaulted") var isFaulted: Boolean = false

)
