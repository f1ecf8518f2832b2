/*
 * Lays out two fixed sections in one lazy list: a title and the must-do exercises, then a title
 * and the recommended ones. Rows only draw the item's texts and pass the item's own click action
 * to onSelect. The list keeps no state.
 */
package app.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import exercise.events.ExerciseItem
import exercise.events.ExerciseSelectionAction
import exercise.events.ExerciseSelectionState

/**
 * The guide's two exercise sections (SectionContent): the must-do exercises, then the recommended
 * ones; tapping an exercise sends its click action to [onSelect].
 */
@Composable
fun ExerciseSectionsList(
    contentPadding: PaddingValues,
    state: ExerciseSelectionState,
    onSelect: (ExerciseSelectionAction) -> Unit,
) {
    LazyColumn(contentPadding = contentPadding) {
        // Each section title is shown even when its list is empty.
        item { SectionTitle(stringResource(R.string.exercise_badge_must_do)) }
        // Keys are prefixed by section, so an id present in both lists stays unique: 42 becomes
        // must:42 and recommended:42. An id repeated within one list would still clash.
        items(state.mustDoExercises, key = { "must:" + it.id }) { ExerciseRow(it, onSelect) }
        item { SectionTitle(stringResource(R.string.exercise_badge_recommended)) }
        items(state.recommendedExercises, key = { "recommended:" + it.id }) { ExerciseRow(it, onSelect) }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
}

@Composable
private fun ExerciseRow(item: ExerciseItem, onSelect: (ExerciseSelectionAction) -> Unit) {
    // The whole row is the tap target, and resolveText gives empty text for any null holder.
    Column(Modifier.fillMaxWidth().clickable { onSelect(item.clickAction) }.padding(vertical = 8.dp)) {
        Text(resolveText(item.title))
        Text(resolveText(item.subtitle), style = MaterialTheme.typography.bodySmall)
        Text(resolveText(item.badge), style = MaterialTheme.typography.labelSmall)
    }
}
