/*
 * Hooks the session setup that its log lines call Branch.IO into the activity lifecycle. onStart
 * runs the setup only while branchHelper.initComplete is false. onNewIntent reruns it only once
 * that flag is true, after tagging the intent with a force-new-session extra. Both paths pass
 * branchHelper.callback and the current intent's data before the final call.
 */
package com.zalvara.core.analytics.branch

import android.content.Intent
import androidx.activity.ComponentActivity
import app.branch.BranchSession
import branchlink.d_2
import logging.Logger2
import executors.b_2

abstract class BranchInitActivity : ComponentActivity() {

    /**
     * Must be assigned before onStart or onNewIntent runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var branchHelper: BranchSession

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so getIntent below returns the new intent, which then receives the
        // extra and supplies the data.
        setIntent(intent)

        if (branchHelper.initComplete) {
            Logger2.instance.info("Reinit Branch.IO session")
            val currentIntent = getIntent()
            currentIntent.putExtra("branch_force_new_session", true)
            // Start a fresh session for the new intent
            val sessionBuilder = d_2.l(this)
            val callback = branchHelper.callback
            b_2.q1("InitSessionBuilder setting BranchReferralInitListener withCallback with $callback")
            sessionBuilder.a = callback
            val data = currentIntent.data
            b_2.q1("InitSessionBuilder setting withData with $data")
            sessionBuilder.c = data
            // Only this reinit path sets this field; onStart never does.
            sessionBuilder.d = true
            sessionBuilder.a()
        }
    }

    /**
     * Declared final, so subclasses cannot override the init check.
     */
    final override fun onStart() {
        super.onStart()
        if (branchHelper.initComplete.not()) {
            Logger2.instance.info("Init Branch.IO session")
            val sessionBuilder = d_2.l(this)
            val callback = branchHelper.callback
            b_2.q1("InitSessionBuilder setting BranchReferralInitListener withCallback with $callback")
            sessionBuilder.a = callback
            val data = intent.data
            b_2.q1("InitSessionBuilder setting withData with $data")
            sessionBuilder.c = data
            sessionBuilder.a()
        }
    }
}
