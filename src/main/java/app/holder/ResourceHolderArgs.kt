package app.holder

/** A string resource with its format arguments given as one array. */
fun ResourceHolder(labelResId: Int, labelFormatArgs: Array<out Any?>): ResourceHolder =
    ResourceHolder(labelResId, *labelFormatArgs)
