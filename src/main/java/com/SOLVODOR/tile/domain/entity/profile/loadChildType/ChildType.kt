/*
 * Holds one child type record that Gson maps from the JSON keys Id, IsSpecial and TypeName.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildType

import com.google.gson.annotations.SerializedName as JsonKey

data class ChildType(
    @JsonKey("Id")
    var id: Int = 0,
    @JsonKey("IsSpecial")
    var isSpecial: Boolean = false,
    @JsonKey("TypeName")
    var typeName: String = ""
)
