/*
 * Describes one child record whose JSON keys Gson takes from the SerializedName annotations,
 * imported here under the alias b_2. Every field is a mutable var with a default, so Kotlin also
 * generates a parameterless constructor.
 */
package com.SOLVODOR.tile.domain.entity.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson matches each field by the key in its annotation, not by the property name, so a key such as
 * the one on childNumberInSequence must stay exactly as written. The folder default is evaluated
 * for each new instance, giving each Child its own ChildrenFolder.
 */
data class Child(

    @b_2("Id")
    var id: Int = 0,

    @b_2("UserId")
    var userId: Int = 0,

    @b_2("EncId")
    var encId: String = "",

    @b_2("FirstName")
    var firstName: String = "",

    @b_2("LastName")
    var lastName: String = "",

    @b_2("NickName")
    var nickName: String = "",

    @b_2("ChildTypeName")
    var childTypeName: String = "",

    @b_2("Gender")
    var gender: Int = 0,

    @b_2("ChildAge")
    var childAge: Double = 0.0,

    @b_2("HasImage")
    var hasImage: Boolean = false,

    @b_2("ChildImage")
    var childImage: String = "",

    @b_2("ChildImageBase64")
    var childImageBase64: String = "",

    @b_2("ChildNumberInSequecnce")
    var childNumberInSequence: Int = 0,

    @b_2("ChildTypeId")
    var childTypeId: Int = 0,

    @b_2("ShowNormalPlans")
    var showNormalPlans: Boolean = false,

    @b_2("BirthWeight")
    var birthWeight: Double = 0.0,

    @b_2("BirthHeight")
    var birthHeight: Double = 0.0,

    @b_2("BirthDate")
    var birthDate: String = "",

    @b_2("BirthDateShamsi")
    var birthDateShamsi: String = "",

    @b_2("CreateDate")
    var createDate: String = "",

    @b_2("CreateDateShamsi")
    var createDateShamsi: String = "",

    @b_2("Folder")
    var folder: ChildrenFolder = ChildrenFolder()
)
