/*
 * Describes a process by its name, pid, importance and default-process flag.
 */
package firebase.sessions

data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
)
