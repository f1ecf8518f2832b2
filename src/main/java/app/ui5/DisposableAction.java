/*
 * Gives one Disposable type many teardown actions, chosen by kind and applied to a payload cast to
 * the type that kind expects. The actions unregister a launcher, cancel or release registrations,
 * clear stored references, unpin slots, stop a collector, run a deferred action, dismiss dialogs
 * and popups, and turn off keep-screen-on.
 */
package app.ui5;

import ui.lazy.SlotOwner;
import ui.lazy.SlotPin;

import text.layout.ViewModelScopeKt;

import app.flow.FlowCollector;

import runtime.Disposable;

import androidx.activity.result.ActivityResultLauncher;

import app.navigation8.NavigationEntry;

import effects.DeferredAction;

import permissions.PermissionStore;

import android.app.TimePickerDialog;
import android.view.View;

import androidx.compose.ui.window.PopupLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final /* synthetic */ class DisposableAction implements Disposable {
    public final int kind;
    public final Object payload;

    public DisposableAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object obj = this.payload;
        Unit unit = null;
        switch (kind) {
            case 0:
                // Kind 0 throws IllegalStateException when the launcher was never assigned, so
                // disposing before initialization fails loudly instead of doing nothing.
                ActivityResultLauncher launcher = ((LauncherHolder) obj).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                for (androidx.activity.c_2 cancellable : (CopyOnWriteArrayList<androidx.activity.c_2>) ((BackCallback) obj).b) {
                    cancellable.cancel();
                }
                return;
            case 2:
                ((NavigationEntry) obj).release();
                return;
            case 3:
                ((SlotOwner) obj).slot = null;
                return;
            case 4:
                SlotPin slotPin = (SlotPin) obj;
                // The count is read once before the loop, so unpin runs once for each pin present
                // at the start, even if unpinning shrinks pinCount.
                int size = slotPin.pinCount.size();
                for (int index = 0; index < size; index++) {
                    slotPin.unpin();
                }
                return;
            case 5:
                ((FlowCollector) obj).stop();
                return;
            case 6:
                ((DeferredAction) obj).action.invoke();
                return;
            case 7:
                androidx.compose.ui.window.b_2 dialog = (androidx.compose.ui.window.b_2) obj;
                dialog.dismiss();
                dialog.i.c();
                return;
            case 8:
                PopupLayout popupLayout = (PopupLayout) obj;
                popupLayout.c();
                // The entry set through ViewModelScopeKt is cleared before removeViewImmediate
                // detaches the popup synchronously rather than on a later pass.
                ViewModelScopeKt.set(popupLayout, null);
                popupLayout.G.removeViewImmediate(popupLayout);
                return;
            case 9:
                ((PermissionStore) obj).activeRequest = null;
                return;
            // Kind 10 only clears keep-screen-on and does not restore whatever value the view held
            // before.
            case 10:
                ((View) obj).setKeepScreenOn(false);
                return;
            // Kinds above 10, and any negative kind, dismiss a TimePickerDialog.
            default:
                ((TimePickerDialog) obj).dismiss();
                return;
        }
    }
}
