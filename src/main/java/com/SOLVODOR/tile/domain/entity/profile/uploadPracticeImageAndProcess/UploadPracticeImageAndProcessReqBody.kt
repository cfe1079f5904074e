/*
 * Five string fields that Gson serialises under the annotated keys, each empty until the caller
 * sets it.
 */
package com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImageAndProcess

import com.google.gson.annotations.SerializedName as JsonKey

data class UploadPracticeImageAndProcessReqBody(

    @JsonKey("Token")
    var token: String = "",

    @JsonKey("tokenValidate")
    var tokenValidate: String = "",

    @JsonKey("EnginId")
    var engineId: String = "",

    @JsonKey("EncPlanrelId")
    var encPlanRelId: String = "",
    @JsonKey("delEncGalleryId")
    var delEncGalleryId: String = "",
)
