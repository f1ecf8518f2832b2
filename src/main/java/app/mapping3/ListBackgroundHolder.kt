/*
 * Holds a ListBgResourceMapper for callers and adds no behaviour.
 */
package app.mapping3

import app.presentation.mapper.ListBgResourceMapper

class ListBackgroundHolder(
    val mapExerciseIdToListBgResource: ListBgResourceMapper
)
