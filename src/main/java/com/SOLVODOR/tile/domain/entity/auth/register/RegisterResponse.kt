/*
 * Holds a registration reply that Gson decodes, using the JsonKey alias of SerializedName to bind
 * each PascalCase JSON key to its camelCase property.
 */
package com.SOLVODOR.tile.domain.entity.auth.register

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because every parameter has a default, the class gets a no-argument constructor, so keys missing
 * from the JSON keep these defaults.
 */
data class RegisterResponse(
    @JsonKey("Data")
        var data: RegisterData = RegisterData(),
    @JsonKey("TimeTick")
        var timeTick: Long = 0,
    @JsonKey("HasError")
        var hasError: Boolean = false,
    @JsonKey("Errors")
        var errors: java.util.ArrayList<String> = java.util.ArrayList(),
    @JsonKey("ForceReLogin")
        var forceReLogin: Boolean = false,
    @JsonKey("EndUserError")
        var endUserError: String = "",
    @JsonKey("HasEndUserError")
        var hasEndUserError: Boolean = false
)
