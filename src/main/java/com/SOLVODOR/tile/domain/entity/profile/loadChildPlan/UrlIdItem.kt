/*
 * Maps the tuple-style keys m_Item1 to m_Item3 onto a title, an encId and a done flag.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadChildPlan

import com.google.gson.annotations.SerializedName as JsonKey

data class UrlIdItem(
    @JsonKey("m_Item1")
    var title: String = "",
    @JsonKey("m_Item2")
    var encId: String = "",
    @JsonKey("m_Item3")
    var isDone: Boolean = false

)
