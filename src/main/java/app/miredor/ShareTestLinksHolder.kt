/*
 * Wraps one ShareTestLinks instance in its own holder class.
 */
package app.miredor

import app.sharing.ShareTestLinks

class ShareTestLinksHolder(
    val shareTestLinks: ShareTestLinks,
)
