// Stand-in for Firebase Performance Monitoring (not served by Maven Central): nothing is measured or
// sent, so traces are no-ops.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    companion object {
        @JvmStatic
        fun startTrace(traceName: String): Trace = Trace(traceName)
    }
}
