package com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail

import json.JsonKey

/**
 * All three fields default to empty strings, never null.
 */
data class DalneRexDetailReqBody(
        @JsonKey("EncChildId")
        var encChildId: String = "",
        @JsonKey("Token")
        var token: String = "",
        @JsonKey("InstanceEncId")
        var instanceEncId: String = ""
)
