/*
 * Holds one package entry as the server sends it, with each property bound to its JSON key through
 * JsonKey; Packages gathers these into a list.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadPackages

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults on every parameter give Gson a no-argument constructor, so an absent key leaves 0, 0.0
 * or an empty string instead of null. Keys must match the server's casing exactly: itemMainId is
 * lowercase while every other key is capitalized, and VAT is all capitals.
 */
data class LoadPackagesResult(@JsonKey("Id")
                              var id: Int = 0,
                              @JsonKey("EncId")
                              var encId: String = "",
                              @JsonKey("Title")
                              var title: String = "",
                              @JsonKey("Description")
                              var description: String = "",
                              @JsonKey("Details")
                              var details: String = "",
                              @JsonKey("PlanUnitFee")
                              var planUnitFee: Long = 0,
                              @JsonKey("ZaribPlan")
                              var zaribPlan: Int = 0,
                              @JsonKey("PlanType")
                              var planType: Int = 0,
                              @JsonKey("MaxDaysLength")
                              var maxDaysLength: Int = 0,
                              @JsonKey("VAT")
                              var vat: Double = 0.0,
                              @JsonKey("itemMainId")
                              var itemMainId: String = "",
                              @JsonKey("Number")
                              var number: Int = 0,
                              @JsonKey("EncChildId")
                              var encChildId: String = "",
                              @JsonKey("ChildName")
                              var childName: String = "" ,
                              )
