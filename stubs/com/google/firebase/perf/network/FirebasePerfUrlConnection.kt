// Stand-in for Firebase Performance Monitoring (not served by Maven Central): connections are not
// measured, so instrument hands back the connection it was given.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
