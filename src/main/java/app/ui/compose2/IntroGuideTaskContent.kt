/*
 * Defines a fixed list of four intro guide tasks and the composables that draw one task as a
 * clickable card. TaskItem wraps the optional footer text in a footer slot and picks an icon from
 * the completed and mandatory flags. It then hands the texts, image and click callback to
 * ClickableCard. TaskIcon and TaskIconBordered draw the two circular play-icon badges, and
 * IntroGuideContainer only places its content in a Box aligned to the top start.
 */
package app.ui.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exercise.model.ExerciseStoryLookup
import app.exercise.model.HypnotizabilityTestStoryLookup
import app.holder.TextHolder
import app.ui.theme.CompletedTaskBackground
import app.ui.theme.IconBorderDark
import app.ui.theme.IconBorderLight
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.themedColor
import com.zalvara.reverihealth.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Fixed tasks held in a persistent list; the first is the only completed one and also the only
 * mandatory one, so it is the only task that shows an icon.
 */
val introGuideTasks = persistentListOf(
    IntroGuideTaskItem(
        id = "1",
        type = ExerciseStoryLookup("1"),
        title = TextHolder("Improve Sleep"),
        subtitle = TextHolder("Do this before you go to bed."),
        footerText = TextHolder("Self-hypnosis exercise  ·  5 - 11 min"),
        imageRes = R.drawable.yc_ic_nodes,
        isCompleted = true,
        isMandatory = true
    ),
    IntroGuideTaskItem(
        id = "1",
        type = HypnotizabilityTestStoryLookup,
        title = TextHolder("Hypnotizability test"),
        subtitle = TextHolder("Take the test and discover your hypnotizability profile."),
        footerText = TextHolder("6 - 8 min"),
        imageRes = R.drawable.yc_learn_video_quiz,
        isCompleted = false,
        isMandatory = false
    ),
    IntroGuideTaskItem(
        id = "1",
        type = ExerciseStoryLookup("2"),
        title = TextHolder("Box Breathing"),
        subtitle = TextHolder("Do this to face stress with structured breathing."),
        footerText = TextHolder("Breathing exercise  ·  3 - 8 min+"),
        imageRes = R.drawable.yc_ic_intro_intro,
        isCompleted = false,
        isMandatory = false
    ),
    IntroGuideTaskItem(
        id = "1",
        type = ExerciseStoryLookup("2"),
        title = TextHolder("Unwind from Work"),
        subtitle = TextHolder("Do this to leave your work day behind."),
        footerText = TextHolder("Self-hypnosis exercise  ·  5 min"),
        imageRes = R.drawable.yc_ic_nodes_bold,
        isCompleted = false,
        isMandatory = false
    )
)

@Composable
fun TaskItem(
    task: IntroGuideTaskItem,
    modifier: Modifier = Modifier,
    onTaskClick: () -> Unit
) {
    // Copied into a local so that the null check below still holds inside the footer lambda.
    val footerText = task.footerText
    val footer: (@Composable () -> Unit)? = if (footerText != null) {
        { TaskFooterText(footerText) }
    } else {
        // With no footer text, ClickableCard receives a null footer slot.
        null
    }

    // Completion is checked first, so the first task, which is both completed and mandatory, gets
    // TaskIcon; a mandatory-only task would get the bordered badge, and every other task gets an
    // empty slot.
    val icon: @Composable () -> Unit = when {
        task.isCompleted -> {
            { TaskIcon() }
        }

        task.isMandatory -> {
            { TaskIconBordered() }
        }

        else -> {
            {}
        }
    }

    // The subtitle style and colour are read from the theme's composition locals at this call
    // site.
    ClickableCard(
        imageRes = task.imageRes,
        title = task.title,
        modifier = modifier,
        subtitle = task.subtitle,
        subtitleStyle = LocalAppTypography.current.bodySmall,
        subtitleColor = LocalAppColors.current.textSecondary,
        onClick = onTaskClick,
        footer = footer,
        icon = icon
    )
}

@Composable
fun IntroGuideContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

@Composable
fun TaskIcon() {
    // A circle filled with CompletedTaskBackground behind the play icon, with no border.
    Surface(
        shape = CircleShape,
        color = CompletedTaskBackground
    ) {
        IconTheme(
            iconRes = R.drawable.yc_learn_video_play,
            contentDescription = null
        )
    }
}

@Composable
fun TaskIconBordered() {
    // Shows the same play icon as TaskIcon, but on the theme's icon background, with a 1.5 dp ring
    // whose colour themedColor chooses from the light and dark border colours.
    Surface(
        shape = CircleShape,
        color = LocalAppColors.current.iconBackground,
        border = BorderStroke(1.5.dp, themedColor(IconBorderLight, IconBorderDark))
    ) {
        // The arguments are positional (modifier, vertical arrangement, horizontal alignment,
        // content), which centres the icon in the column.
        Column(
            Modifier,
            Arrangement.Center,
            Alignment.CenterHorizontally,
            {
                IconTheme(
                    iconRes = R.drawable.yc_learn_video_play,
                    contentDescription = null
                )
            }
        )
    }
}
