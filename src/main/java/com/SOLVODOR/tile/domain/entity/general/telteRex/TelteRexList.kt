/*
 * One TelteRexData list entry: an integer Id, a string EncId, a Persian name and a logo file name,
 * each defaulting when absent.
 */
package com.SOLVODOR.tile.domain.entity.general.telteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class TelteRexList(
    @JsonKey("Id")
    var id: Int = 0,
    @JsonKey("EncId")
    var encId: String= "",
    @JsonKey("NamePersian")
    var namePersian: String= "",
    @JsonKey("LogoFileName")
    var logoFileName: String= "",
)
