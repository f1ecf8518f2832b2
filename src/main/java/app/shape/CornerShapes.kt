package app.shape

import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A shape whose corners are cut by this size, in dp (the radii of the theme). */
fun Float.cut(): Shape = CutCornerShape(dp)
