/*
 * Plain holder for a city with its identifiers, where coordinates are kept as strings rather than
 * numbers.
 */
package com.SOLVODOR.tile.domain.entity.city

data class CityEntity(
    var  id: Int = 0,
    var  cityId: String = "",
      var  title: String = "",
      var  lat: String = "",
      var  lng: String = ""
)
