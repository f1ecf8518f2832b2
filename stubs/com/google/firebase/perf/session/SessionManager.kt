// Stand-in for Firebase Performance Monitoring (not served by Maven Central): the monitor's session
// holder, named by the component factory in perf/provider; with nothing measured it holds nothing.
package com.google.firebase.perf.session

class SessionManager
