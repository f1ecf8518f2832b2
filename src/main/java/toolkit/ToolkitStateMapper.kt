package toolkit

/** The toolkit's card mapping, under the name the view-model DI builds it by. */
typealias ToolkitStateMapper = ExerciseItemsMapperHolder
