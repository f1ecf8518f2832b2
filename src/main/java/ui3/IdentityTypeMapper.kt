package ui3

import Ji.B_2

/**
 * Returns the same instance it receives, with nothing mapped.
 */
val IdentityTypeMapper: (B_2) -> B_2 = { it }
