/*
 * Draws an icon spec's icon on a Material surface with the given colour and shadow elevation; the
 * file's functions join the AppFilesDirs Java class.
 */
@file:JvmMultifileClass
@file:JvmName("AppFilesDirs")

package appfiles

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import theme.IconSpec

/** [content]'s icon on a surface in [color], raised by [elevation]. */
@JvmName("showComponent")
@Composable
fun showComponent(content: IconSpec, modifier: Modifier = Modifier, elevation: Dp, color: Color) {
    Surface(modifier, color = color, shadowElevation = elevation) {
        // A null content description marks the icon as decorative.
        Icon(painterResource(content.iconRes), contentDescription = null)
    }
}
