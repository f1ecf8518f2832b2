@file:JvmMultifileClass
@file:JvmName("AppFilesDirs")

package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** The image [imageRes] in place of content not there yet, tinted [tint]. */
@JvmName("Placeholder")
@Composable
fun Placeholder(imageRes: Int, tint: Color = Color.Unspecified) {
    Icon(painterResource(imageRes), contentDescription = null, tint = tint)
}
