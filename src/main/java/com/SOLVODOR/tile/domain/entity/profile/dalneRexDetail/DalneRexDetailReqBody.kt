/*
 * Request body of three strings sent under capitalized JSON keys, each empty unless set.
 */
package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import com.google.gson.annotations.SerializedName as JsonKey

data class DalneRexDetailReqBody(
        @JsonKey("EncChildId")
        var encChildId: String = "",
        @JsonKey("Token")
        var token: String = "",
        @JsonKey("InstanceEncId")
        var instanceEncId: String = ""
)
