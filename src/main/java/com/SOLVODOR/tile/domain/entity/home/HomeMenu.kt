/*
 * Holds one home-menu entry: its title, integer image and light color, border color string, and
 * the Fragment it carries.
 */
package com.SOLVODOR.tile.domain.entity.home

import androidx.fragment.app.Fragment
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only fragment has no default value, so every construction must pass one.
 */
data class HomeMenu(
    @b_2("title")
    var title: String = "",
    @b_2("image")
    var image: Int = 0,
    @b_2("borderColor")
    var borderColor: String = "",
    @b_2("lightColor")
    var lightColor: Int = 0,
    @b_2("fragment")
    var fragment: Fragment
)
