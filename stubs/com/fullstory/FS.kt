// Stand-in for FullStory's FS facade (session-replay analytics). The FullStory SDK is not served by
// Maven Central, so this keeps only the members the app calls: the log_* calls go to
// android.util.Log, the wrapped connection and drawable calls do the plain platform work, and
// page/event/identify/anonymize are kept in memory instead of being sent anywhere.
package com.fullstory

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log
import java.net.URLConnection

object FS {
    /** A page as recorded by [page]; [start] marks it as the current page. */
    class Page(val name: String, val properties: Map<*, *>?) {
        fun start() {
            synchronized(FS) { startedPages += this }
        }
    }

    class Event(val name: String, val properties: Map<*, *>?)

    val startedPages = mutableListOf<Page>()
    val events = mutableListOf<Event>()

    /** The id given to the last [identify] call, null once [anonymize] runs. */
    var userId: String? = null
        private set
    val userVars = mutableMapOf<Any?, Any?>()

    @JvmStatic
    fun init(application: Context, base: Context) {
    }

    @JvmStatic
    fun page(name: String, properties: Map<*, *>?): Page = Page(name, properties)

    @JvmStatic
    fun event(name: String, properties: Map<*, *>?) {
        synchronized(this) { events += Event(name, properties) }
    }

    @JvmStatic
    fun identify(uid: String?, userVars: Map<*, *>?) {
        synchronized(this) {
            if (uid != userId) this.userVars.clear()
            userId = uid
            userVars?.let { this.userVars.putAll(it) }
        }
    }

    @JvmStatic
    fun anonymize() {
        synchronized(this) {
            userId = null
            userVars.clear()
        }
    }

    @JvmStatic
    fun urlconnection_wrapInstance(connection: URLConnection): URLConnection = connection

    @JvmStatic
    fun Resources_getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun Resources_getDrawable(resources: Resources, id: Int): Drawable? = resources.getDrawable(id)

    @JvmStatic
    fun log_v(tag: String?, msg: String?, tr: Throwable?): Int = Log.v(tag, msg.orEmpty(), tr)

    @JvmStatic
    fun log_d(tag: String?, msg: String?): Int = Log.d(tag, msg.orEmpty())

    @JvmStatic
    fun log_d(tag: String?, msg: String?, tr: Throwable?): Int = Log.d(tag, msg.orEmpty(), tr)

    @JvmStatic
    fun log_i(tag: String?, msg: String?): Int = Log.i(tag, msg.orEmpty())

    @JvmStatic
    fun log_w(tag: String?, msg: String?): Int = Log.w(tag, msg.orEmpty())

    @JvmStatic
    fun log_w(tag: String?, tr: Throwable?): Int = Log.w(tag, tr)

    @JvmStatic
    fun log_w(tag: String?, msg: String?, tr: Throwable?): Int = Log.w(tag, msg.orEmpty(), tr)

    @JvmStatic
    fun log_e(tag: String?, msg: String?, tr: Throwable?): Int = Log.e(tag, msg.orEmpty(), tr)
}
