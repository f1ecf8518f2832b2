// Stand-in for Firebase Performance Monitoring (not served by Maven Central): a trace that records
// nothing.
package com.google.firebase.perf.metrics

@Suppress("UNUSED_PARAMETER")
class Trace internal constructor(val name: String) {
    fun stop() {}
    fun putAttribute(attribute: String, value: String) {}
    fun incrementMetric(metricName: String, incrementBy: Long) {}
}
