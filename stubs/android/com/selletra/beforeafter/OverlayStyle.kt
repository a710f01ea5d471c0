// Stand-in for the overlay style of the Compose before/after slider com.selletra.beforeafter (its R.java
// is in the tree), which no registry here serves; written from its callers.
package com.selletra.beforeafter

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [width]: the diameter of the slider's thumb. */
class OverlayStyle(val width: Dp = 40.dp)
