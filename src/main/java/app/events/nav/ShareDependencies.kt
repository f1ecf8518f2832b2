/*
 * A plain holder passing ShareTestLinks and AppBuildConfig together; it is not a data class.
 */
package app.events.nav

import app.config2.AppBuildConfig
import app.sharing.ShareTestLinks

class ShareDependencies(val shareTestLinks: ShareTestLinks, val buildConfig: AppBuildConfig)
