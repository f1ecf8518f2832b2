/*
 * True only for RELEASE; any other build type gives false.
 */
package buildinfo

import app.config2.BuildType

fun BuildType.isReleaseBuild(): Boolean = this == BuildType.RELEASE
