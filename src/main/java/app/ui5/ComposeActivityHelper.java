/*
 * Installs composable content as an activity's content view, reusing the existing ComposeView when
 * it is the first child of the content frame. Otherwise a new ComposeView receives the content,
 * the decor view's empty owner slots are filled with the activity, and only then is the view
 * attached with wrap-content params.
 */
package app.ui5;

import text.layout.ViewModelScopeKt;

import speech.ViewEvent;

import composable.ComposableLambdaEntry;

import navigation.NavDestinationType;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeActivityHelper {
    /**
     * The value -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    public static final ViewGroup.LayoutParams EMPTY_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity activity, ComposableLambdaEntry content) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existingView = rootView.getChildAt(0);
        // Any other kind of first child, or an empty frame, leads to a new view, and
        // setContentView then replaces whatever the frame held.
        ComposeView composeView = (ComposeView) (existingView instanceof ComposeView ? existingView : null);
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(activity);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            ComponentActivity componentActivity = activity;
            View decorView = componentActivity.getWindow().getDecorView();
            // Each owner is written only when its slot is empty, so owners already set on the
            // decor view are kept.
            if (ViewModelScopeKt.get(decorView) == null) {
                ViewModelScopeKt.set(decorView, componentActivity);
            }
            if (ViewEvent.get(decorView) == null) {
                ViewEvent.set(decorView, componentActivity);
            }
            if (NavDestinationType.getOwner(decorView) == null) {
                NavDestinationType.setOwner(decorView, componentActivity);
            }
            activity.setContentView(newView, EMPTY_LAYOUT_PARAMS);
        }
    }
}
