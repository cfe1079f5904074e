/*
 * Holds one plan record that Gson reads from JSON. Each field is filled from the key named in its
 * alias annotation, and the object can be passed through Java serialization.
 */
package com.SOLVODOR.tile.domain.entity.city

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

data class CartEntity ( @field:JsonKey("id")
                   var  id: Int = 0,
                   @field:JsonKey("encId")
                   var  encId: String = "",
                   @field:JsonKey("title")
                   var  title: String= "",
                   @field:JsonKey("description")
                   var  description: String = "",
                   @field:JsonKey("details")
                   var  details: String= "",
                   @field:JsonKey("planUnitFee")
                   var  planUnitFee: Long = 0L,
                   @field:JsonKey("zaribPlan")
                   var  zaribPlan: Int = 0,
                   @field:JsonKey("planType")
                   var  planType: Int = 0,
                   @field:JsonKey("maxDaysLength")
                   var  maxDaysLength: Int = 0,
                   @field:JsonKey("vat")
                   var  vat: Double = 0.0
):Serializable
