package com.SOLVODOR.tile.domain.entity.profile.zenveRio

import json.JsonKey

data class ZenveRioData(

    @JsonKey("ToDo")
    var toDo: ZenveRioToDo = ZenveRioToDo(),

    @JsonKey("Tick")
    var tick: Long = 0L
)
