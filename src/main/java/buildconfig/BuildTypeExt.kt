/*
 * True only for the DEBUG build type.
 */
package buildconfig

import app.config2.BuildType

fun BuildType.isDebugBuild(): Boolean = this == BuildType.DEBUG
