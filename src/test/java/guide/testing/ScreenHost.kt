/*
 * Test helpers that show a composable in its own Robolectric activity and tap its controls by
 * label. tap waits through awaitMain until the label appears, then runs that control's click
 * action. controls finds the Compose root view and walks its unmerged semantics tree, keying each
 * clickable node by its first text.
 */
package guide.testing

import testing.awaitMain
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric

/** Shows [content] in an activity of its own, as a route's screen shows in the app. */
fun showScreen(content: @Composable () -> Unit): Activity =
    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { it.setContent(content = content) }

/** Taps the control whose first text is [label], once it shows. */
fun tap(activity: Activity, label: String) {
    // Rebuilds the map on every poll, since each looper idle may recompose new controls.
    awaitMain(10_000) { controls(activity).containsKey(label) }
    controls(activity).getValue(label).config[SemanticsActions.OnClick].action!!.invoke()
}

/** The controls shown, by the first text inside each. */
private fun controls(activity: Activity): Map<String?, SemanticsNode> {
    val root = composeRoot(activity.window.decorView) ?: return emptyMap()
    val found = mutableMapOf<String?, SemanticsNode>()
    // The node's own first Text entry, else the first one found depth-first among its children.
    fun firstText(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
            ?: node.children.firstNotNullOfOrNull(::firstText)
    fun walk(node: SemanticsNode) {
        // putIfAbsent keeps the first node reached in pre-order, so an outer clickable beats a
        // nested one with the same text. A clickable with no text anywhere is keyed by null.
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) found.putIfAbsent(firstText(node), node)
        node.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return found
}

private fun composeRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    // Depth-first over children, returning the first ViewRootForTest found.
    if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
    return null
}
