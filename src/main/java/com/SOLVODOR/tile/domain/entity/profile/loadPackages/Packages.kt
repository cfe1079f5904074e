/*
 * Wraps the server's "Result" array of LoadPackagesResult entries, which stays an empty list when
 * the key is absent.
 */
package com.SOLVODOR.tile.domain.entity.profile.loadPackages

import com.google.gson.annotations.SerializedName as JsonKey

data class Packages(@JsonKey("Result")
                    var result: ArrayList<LoadPackagesResult> = arrayListOf()
)
