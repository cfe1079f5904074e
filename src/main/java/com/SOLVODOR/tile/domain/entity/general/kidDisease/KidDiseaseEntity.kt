/*
 * Plain id and title pair with no serialization annotations, so its property names serve as keys.
 */
package com.SOLVODOR.tile.domain.entity.general.kidDisease

data class KidDiseaseEntity(
    var id:Int = 0,
    var title:String = ""
)
