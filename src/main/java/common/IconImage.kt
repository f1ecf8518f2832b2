package common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme2.IconResource

/** [icon] at its own size, undescribed: it stands beside a text that says what it is. */
@Composable
fun IconImage(icon: IconResource) {
    Icon(painterResource(icon.id), contentDescription = null)
}
