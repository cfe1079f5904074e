/*
 * Models the JSON envelope returned when packages are loaded. Gson's SerializedName, imported as
 * JsonKey, binds each capitalized server key to a Kotlin property.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadPackages

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson to use. Keys
 * missing from the JSON keep these defaults, such as false for hasError or an empty errors list.
 */
data class LoadPackagesResponse(@JsonKey("Data")
                                var data: LoadPackagesData = LoadPackagesData(),
                                @JsonKey("TimeTick")
                                var timeTick: Long = 0,
                                @JsonKey("HasError")
                                var hasError: Boolean = false,
                                @JsonKey("Errors")
                                var errors: ArrayList<String> = arrayListOf(),
                                @JsonKey("ForceReLogin")
                                var forceReLogin: Boolean = false,
                                @JsonKey("EndUserError")
                                var endUserError: String = "",
                                @JsonKey("HasEndUserError")
                                var hasEndUserError: Boolean = false
)
