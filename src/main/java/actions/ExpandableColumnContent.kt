package actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.mellalio.MellaLioState
import app.mellalio.ui.MellaLioFooter
import app.text.asComposable
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography
import s0.k_2

// Footer content, laid out inside the padding it is given.
internal fun mellaLioFooterContent(state: MellaLioState): @Composable (PaddingValues) -> Unit =
    { footerPadding ->
        MellaLioFooter(state, footerPadding)
    }

// Expandable column content showing the state's image across the full width with rounded corners.
internal fun expandableColumnImageContent(state: MellaLioState): @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(LocalAppSpacing.current.cornerRadius))
    Image(
        painter = painterResource(state.imageRes),
        contentDescription = null,
        modifier = modifier,
        contentScale = k_2.c
    )
}

// Expandable column content showing the state's title above its description.
internal fun expandableColumnTextContent(state: MellaLioState): @Composable ColumnScope.() -> Unit = {
    Text(
        text = state.title.asComposable(),
        style = LocalAppTypography.current.title2
    )
    Text(
        text = state.description.asComposable(),
        style = LocalAppTypography.current.caption1
    )
}
