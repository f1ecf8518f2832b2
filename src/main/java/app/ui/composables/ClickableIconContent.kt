/*
 * Draws an optional tinted icon centred in a padded box, which accepts clicks only when clickable
 * is true and loading is false.
 */
package app.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme2.IconResource
import app.theme2.LocalAppSpacing
import app.theme2.LocalIconSizes

@Composable fun ClickableIconContent(
  clickable: Boolean,
  loading: Boolean,
  onClick: () -> Unit,
  icon: IconResource?,
  tint: Color
) {
  // Padding is applied before clickable, so the outer padding band is not part of the click area.
  var boxModifier = Modifier.padding(LocalAppSpacing.current.boxPadding)
  // While loading, no click handler is attached, so taps do nothing and no click indication
  // appears.
  if (clickable && !loading) {
    boxModifier = boxModifier.clickable(onClick = onClick)
  }
  Box(
    modifier = boxModifier,
    contentAlignment = Alignment.Center
  ) {
    // With a null icon, the box keeps its padding but draws nothing.
    if (icon != null) {
      // The null contentDescription makes accessibility services ignore the icon.
      Icon(
        painter = painterResource(icon.id),
        contentDescription = null,
        modifier = Modifier.padding(LocalIconSizes.current.iconPadding),
        tint = tint,
      )
    }
  }
}
