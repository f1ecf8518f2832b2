package app.expandable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.theme2.AppTheme

/**
 * The null content description keeps this decorative image out of accessibility. Crop fills the
 * full width by trimming edges, and the clip rounds its corners.
 */
val ExpandableColumnContent: @Composable ColumnScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_illus_audio_off),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.corners.medium)),
        contentScale = ContentScale.Crop,
    )
}
