/*
 * Pairs a Packages value with a Long tick, which Gson maps to and from the JSON keys Packages and
 * Tick.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadPackages

import com.google.gson.annotations.SerializedName as JsonKey

data class LoadPackagesData(
    @JsonKey("Packages")
    var packages: Packages = Packages(),
    @JsonKey("Tick")
    var tick: Long = 0
)
