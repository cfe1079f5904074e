package childtype.holder

import childtype.ChildTypeRepository

/** Holds the ChildTypeRepository for LoadChildTypeViewModel (Profile/LoadChildTypes). */
class ChildTypeHolder(val repository: ChildTypeRepository)
