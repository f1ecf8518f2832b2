package com.zalvara.reverihealth.feature.player.presentation.options.viewmodel

import app.auth3.GoalExerciseRepository
import app.exercise2.Exercise
import app.interaction.InteractionViewState
import app.presentation.mapper.ExerciseItemsMapper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The interaction options of [exercise], once: interactive first, then non-interactive, as
 * ExerciseItemsMapper lists them.
 */
fun GoalExerciseRepository.getInteractionOptions(exercise: Exercise): Flow<ImmutableList<InteractionViewState>> =
    flowOf(ExerciseItemsMapper().toExerciseItems(exercise).toImmutableList())
