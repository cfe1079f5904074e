/*
 * Holds one to-do plan read from JSON, with a list of practices, an optional closing shavasana
 * practice, their ids and the theme image and music paths.
 */
package com.SOLVODOR.tile.domain.entity.profile.zenveRio

import com.google.gson.annotations.SerializedName as b_2

/**
 * The aliased SerializedName maps each capitalized JSON key to a field, and every field has a
 * default, so a key missing from the JSON leaves an empty string, an empty list or null.
 */
data class ZenveRioToDo(
    @b_2("Practices")
    var practices : ArrayList<ToDoPractice> = arrayListOf(),
    @b_2("Shavasana")
    var shavasana: ToDoPractice? = null,
    @b_2("EncPlanId")
    var encPlanId: String = "",
    @b_2("EngineId")
    var engineId: String = "",
    @b_2("ThemeImageUrl")
    var themeImageUrl: String = "",
    @b_2("ThemeImageUrlMobile")
    var themeImageUrlMobile: String = "",
    @b_2("EncMusicId")
    var encMusicId: String = "",
    @b_2("MusicFilePath")
    var musicFilePath: String = "",
    @b_2("ShavasanaMusic")
    var shavasanaMusic: String = "",
    )
