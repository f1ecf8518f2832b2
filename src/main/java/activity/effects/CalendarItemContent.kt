/*
 * Item lambdas for a lazy list: top and bottom spacers sized by the small type scale, a header,
 * and a close icon for a row. The LazyItemScope receivers let each be passed directly as an item
 * body.
 */
package activity.effects

import activity.components.CalendarListHeader
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import app.theme2.LocalTypeScaleMini
import app.theme2.LocalTypeScaleSmall

/**
 * Height is read from LocalTypeScaleSmall at composition time.
 */
val CalendarTopPadding: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(LocalTypeScaleSmall.current.top))
}

val CalendarHeaderItem: @Composable LazyItemScope.() -> Unit = {
    CalendarListHeader()
}

/**
 * Mirrors the top spacer using the bottom value.
 */
val CalendarBottomPadding: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(LocalTypeScaleSmall.current.bottom))
}

// Content of a CardItem row: a close icon sized by the mini type scale
val CloseIconCardContent: @Composable RowScope.() -> Unit = {
    Icon(
        painterResource(R.drawable.icons_close_24),
        modifier = Modifier.height(LocalTypeScaleMini.current.large),
        contentDescription = null,
    )
}
