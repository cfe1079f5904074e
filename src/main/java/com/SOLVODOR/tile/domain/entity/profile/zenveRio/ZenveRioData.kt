package com.SOLVODOR.tile.domain.entity.profile.zenveRio

import com.google.gson.annotations.SerializedName as JsonKey

data class ZenveRioData(

    @JsonKey("ToDo")
    var toDo: ZenveRioToDo = ZenveRioToDo(),

    @JsonKey("Tick")
    var tick: Long = 0L
)
