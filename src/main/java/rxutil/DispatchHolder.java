/*
 * Holds one mutable element and a classId, and each method switches on classId by itself to decide
 * how to read element: as key-to-command rules in a, a callback target in accept, an argument to
 * l_2.a or l_2.b in b, a per-index lookup in c, and child edge measurement in d and f. The typed
 * constructors fix classId at 0, 1 or 2 and build element; the two-argument one takes both from
 * the caller. Each branch casts element to the type it needs, so a mismatched pairing throws
 * ClassCastException. accept with classId other than 0 or 1 replaces element, which getValue and k
 * then return.
 */
package rxutil;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.MappedKeys;

import bh.B2_2;

import e3.J_2;
import e3.e0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.util.collections.B_2;

import app.navigation8.F_2;
import app.navigation8.H_2;
import app.navigation8.n_2;
import app.navigation8.o_2;
import app.navigation8.t_2;
import app.navigation8.u_2;
import app.navigation8.y_2;

import ui2.w0_2;

import x.l_2;

public final class DispatchHolder implements u_2, Rg.f_2, KeyMapping, b4.g_2, e0_2 {
    /**
     * Not final: accept replaces it for classIds other than 0 and 1.
     */
    public Object element;
    public final int classId;

    public DispatchHolder(Object element, int classId) {
        this.classId = classId;
        this.element = element;
    }

    public DispatchHolder(float f, float f2, t_2 vector) {
        this.classId = 0;
        // One spring spec per vector dimension.
        kotlin.ranges.c_2 range = kotlin.ranges.f_2.m(0, vector.b());
        // B_2.n sets only the starting capacity; the loop below fills the list.
        ArrayList arrayList = new ArrayList<>(B_2.n(range, 10));
        Kh.c_2 it = range.iterator();
        while (it.c) {
            int index = it.b();
            // Each entry shares f and f2 and takes vector.a(index), added in index order, so list
            // position i matches vector.a(i); with three dimensions c(2) is valid and c(3) throws.
            arrayList.add(new H_2(f, f2, vector.a(index)));
        }
        this.element = arrayList;
    }

    public DispatchHolder(float f, float f2) {
        this.classId = 1;
        // Single entry, so c returns it for every index.
        this.element = new H_2(f, f2, 0.01f);
    }

    public DispatchHolder(F_2 animation) {
        // element must be an F_2, which the default branch of c returns as is.
        this.classId = 2;
        this.element = animation;
    }

    /**
     * For classId 0, element is the shortcutModifier predicate and the rules are self-contained;
     * for any other classId, element is a fallback KeyMapping consulted only when no rule here
     * matches. A null result means no command.
     */
    @Override
    public KeyCommand a(KeyEvent event) {
        KeyCommand command = null;
        switch (this.classId) {
            case 0:
                {
                    Function1 shortcutModifier = (Function1) this.element;
                    // Shortcut plus Shift is checked first and only Z maps, to REDO; any other key
                    // returns null without trying the rules below, so shortcut+Shift+C gives null,
                    // not COPY.
                    if ((Boolean) shortcutModifier.invoke(new n0.b_2(event)) && event.isShiftPressed()) {
                        long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                        if (n0.a_2.a(key, MappedKeys.Z)) {
                            return KeyCommand.REDO;
                        }
                        return null;
                    }
                    if ((Boolean) shortcutModifier.invoke(new n0.b_2(event))) {
                        long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                        // Insert is an alternate copy key under the shortcut modifier; with Shift
                        // alone, Insert maps to PASTE below.
                        if (n0.a_2.a(key, MappedKeys.C) || n0.a_2.a(key, MappedKeys.Insert)) {
                            return KeyCommand.COPY;
                        }
                        if (n0.a_2.a(key, MappedKeys.V)) {
                            return KeyCommand.PASTE;
                        }
                        if (n0.a_2.a(key, MappedKeys.X)) {
                            return KeyCommand.CUT;
                        }
                        if (n0.a_2.a(key, MappedKeys.A)) {
                            return KeyCommand.SELECT_ALL;
                        }
                        if (n0.a_2.a(key, MappedKeys.Y)) {
                            return KeyCommand.REDO;
                        }
                        if (n0.a_2.a(key, MappedKeys.Z)) {
                            return KeyCommand.UNDO;
                        }
                        return null;
                    }
                    // When Ctrl is held but the shortcut predicate rejected the event, no command
                    // is returned and the arrow and editing rules are not tried.
                    if (event.isCtrlPressed()) {
                        return command;
                    }
                    // Shift turns cursor moves into selection moves; Enter, Backspace, Delete and
                    // Tab have no Shift form here and yield null.
                    if (event.isShiftPressed()) {
                        long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                        if (n0.a_2.a(key, MappedKeys.DirectionLeft)) {
                            command = KeyCommand.SELECT_LEFT_CHAR;
                        } else if (n0.a_2.a(key, MappedKeys.DirectionRight)) {
                            command = KeyCommand.SELECT_RIGHT_CHAR;
                        } else if (n0.a_2.a(key, MappedKeys.DirectionUp)) {
                            command = KeyCommand.SELECT_UP;
                        } else if (n0.a_2.a(key, MappedKeys.DirectionDown)) {
                            command = KeyCommand.SELECT_DOWN;
                        } else if (n0.a_2.a(key, MappedKeys.PageUp)) {
                            command = KeyCommand.SELECT_PAGE_UP;
                        } else if (n0.a_2.a(key, MappedKeys.PageDown)) {
                            command = KeyCommand.SELECT_PAGE_DOWN;
                        } else if (n0.a_2.a(key, MappedKeys.MoveHome)) {
                            command = KeyCommand.SELECT_LINE_START;
                        } else if (n0.a_2.a(key, MappedKeys.MoveEnd)) {
                            command = KeyCommand.SELECT_LINE_END;
                        } else if (n0.a_2.a(key, MappedKeys.Insert)) {
                            command = KeyCommand.PASTE;
                        }
                    } else {
                        long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                        if (n0.a_2.a(key, MappedKeys.DirectionLeft)) {
                            command = KeyCommand.LEFT_CHAR;
                        } else if (n0.a_2.a(key, MappedKeys.DirectionRight)) {
                            command = KeyCommand.RIGHT_CHAR;
                        } else if (n0.a_2.a(key, MappedKeys.DirectionUp)) {
                            command = KeyCommand.UP;
                        } else if (n0.a_2.a(key, MappedKeys.DirectionDown)) {
                            command = KeyCommand.DOWN;
                        } else if (n0.a_2.a(key, MappedKeys.PageUp)) {
                            command = KeyCommand.PAGE_UP;
                        } else if (n0.a_2.a(key, MappedKeys.PageDown)) {
                            command = KeyCommand.PAGE_DOWN;
                        } else if (n0.a_2.a(key, MappedKeys.MoveHome)) {
                            command = KeyCommand.LINE_START;
                        } else if (n0.a_2.a(key, MappedKeys.MoveEnd)) {
                            command = KeyCommand.LINE_END;
                        } else if (n0.a_2.a(key, MappedKeys.Enter)) {
                            command = KeyCommand.NEW_LINE;
                        } else if (n0.a_2.a(key, MappedKeys.Backspace)) {
                            command = KeyCommand.DELETE_PREV_CHAR;
                        } else if (n0.a_2.a(key, MappedKeys.Delete)) {
                            command = KeyCommand.DELETE_NEXT_CHAR;
                        } else if (n0.a_2.a(key, MappedKeys.Paste)) {
                            command = KeyCommand.PASTE;
                        } else if (n0.a_2.a(key, MappedKeys.Cut)) {
                            command = KeyCommand.CUT;
                        } else if (n0.a_2.a(key, MappedKeys.Copy)) {
                            command = KeyCommand.COPY;
                        } else if (n0.a_2.a(key, MappedKeys.Tab)) {
                            command = KeyCommand.TAB;
                        }
                    }
                    return command;
                }
            default:
                // Shift+Ctrl is tested before Ctrl alone, so Ctrl+Shift+Left gives
                // SELECT_LEFT_WORD rather than LEFT_WORD.
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (n0.a_2.a(key, MappedKeys.DirectionLeft)) {
                        command = KeyCommand.SELECT_LEFT_WORD;
                    } else if (n0.a_2.a(key, MappedKeys.DirectionRight)) {
                        command = KeyCommand.SELECT_RIGHT_WORD;
                    } else if (n0.a_2.a(key, MappedKeys.DirectionUp)) {
                        command = KeyCommand.SELECT_PREV_PARAGRAPH;
                    } else if (n0.a_2.a(key, MappedKeys.DirectionDown)) {
                        command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                    }
                } else if (event.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (n0.a_2.a(key, MappedKeys.DirectionLeft)) {
                        command = KeyCommand.LEFT_WORD;
                    } else if (n0.a_2.a(key, MappedKeys.DirectionRight)) {
                        command = KeyCommand.RIGHT_WORD;
                    } else if (n0.a_2.a(key, MappedKeys.DirectionUp)) {
                        command = KeyCommand.PREV_PARAGRAPH;
                    } else if (n0.a_2.a(key, MappedKeys.DirectionDown)) {
                        command = KeyCommand.NEXT_PARAGRAPH;
                    } else if (n0.a_2.a(key, MappedKeys.H)) {
                        command = KeyCommand.DELETE_PREV_CHAR;
                    } else if (n0.a_2.a(key, MappedKeys.Delete)) {
                        command = KeyCommand.DELETE_NEXT_WORD;
                    } else if (n0.a_2.a(key, MappedKeys.Backspace)) {
                        command = KeyCommand.DELETE_PREV_WORD;
                    } else if (n0.a_2.a(key, MappedKeys.Backslash)) {
                        command = KeyCommand.DESELECT;
                    }
                } else if (event.isShiftPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (n0.a_2.a(key, MappedKeys.MoveHome)) {
                        command = KeyCommand.SELECT_LINE_LEFT;
                    } else if (n0.a_2.a(key, MappedKeys.MoveEnd)) {
                        command = KeyCommand.SELECT_LINE_RIGHT;
                    }
                } else if (event.isAltPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (n0.a_2.a(key, MappedKeys.Backspace)) {
                        command = KeyCommand.DELETE_FROM_LINE_START;
                    } else if (n0.a_2.a(key, MappedKeys.Delete)) {
                        command = KeyCommand.DELETE_TO_LINE_END;
                    }
                }
                // Falls back to the wrapped mapping when nothing matched here.
                return command == null ? ((KeyMapping) this.element).a(event) : command;
        }
    }

    /**
     * classId 0 ignores obj and runs element; classId 1 passes element and the incoming object to
     * Sg.b_2.d; any other value stores obj as the new element.
     */
    @Override
    public void accept(Object obj) {
        switch (this.classId) {
            case 0:
                ((Rg.a_2) this.element).run();
                return;
            case 1:
                Pg.b_2 disposable = (Pg.b_2) obj;
                B2_2 observer = (B2_2) this.element;
                Sg.b_2.d(observer, disposable);
                return;
            default:
                // A non-Pg.b_2 argument throws ClassCastException before element changes.
                this.element = (Pg.b_2) obj;
                return;
        }
    }

    /**
     * Both branches build the initial state from u.e_2.b with 0.0f, f2 and 28; a result other than
     * COROUTINE_SUSPENDED is cast to x.a_2, while the suspended marker is passed back unchanged so
     * the caller suspends.
     */
    public Object b(w0_2 scope, float f, float f2, x.c_2 onAnimationStep, x.g_2 continuation) {
        switch (this.classId) {
            case 0:
                {
                    Object result = l_2.a(scope, f, u.e_2.b(0.0f, f2, 28), (y_2) this.element, onAnimationStep, continuation);
                    return result != vh.a_2.COROUTINE_SUSPENDED ? (x.a_2) result : result;
                }
            default:
                {
                    o_2 animationState = u.e_2.b(0.0f, f2, 28);
                    // Magnitude comes from f and sign from f2: f = -100 and f2 = 5 give 100, and
                    // f2 = 0 gives 0 whatever f is.
                    float abs = Math.abs(f);
                    Object result = l_2.b(scope, Math.signum(f2) * abs, f, animationState, (n_2) this.element, onAnimationStep, continuation);
                    return result != vh.a_2.COROUTINE_SUSPENDED ? (x.a_2) result : result;
                }
        }
    }

    /**
     * The index is used only for classId 0, where an index outside the list throws
     * IndexOutOfBoundsException; classId 1 returns its one entry for any index.
     */
    public F_2 c(int index) {
        switch (this.classId) {
            case 0:
                return (H_2) ((List) this.element).get(index);
            case 1:
                return (H_2) this.element;
            default:
                return (F_2) this.element;
        }
    }

    /**
     * Adds the layout params' b offset and the margin to the view's right edge (classId 0) or
     * bottom edge (other values); for example right 200, b.right 8 and rightMargin 16 give 224.
     * Layout params must be J_2.
     */
    public int d(View view) {
        switch (this.classId) {
            case 0:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (J_2) view.getLayoutParams();
                    return view.getRight() + ((J_2) view.getLayoutParams()).b.right + layoutParams.rightMargin;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (J_2) view.getLayoutParams();
                    return view.getBottom() + ((J_2) view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
                }
        }
    }

    /**
     * Does nothing for every classId.
     */
    @Override
    public void e() {
    }

    /**
     * Mirror of d: subtracts the b offset and the margin from the left edge (classId 0) or top
     * edge; for example left 40, b.left 8 and leftMargin 16 give 16.
     */
    public int f(View view) {
        switch (this.classId) {
            case 0:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (J_2) view.getLayoutParams();
                    return view.getLeft() - ((J_2) view.getLayoutParams()).b.left - layoutParams.leftMargin;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (J_2) view.getLayoutParams();
                    return view.getTop() - ((J_2) view.getLayoutParams()).b.top - layoutParams.topMargin;
                }
        }
    }

    /**
     * Both branches return element, so classId has no effect here; after accept in the storing
     * mode this is the last object received.
     */
    public Object getValue() {
        switch (this.classId) {
            case 0:
                return this.element;
            default:
                return this.element;
        }
    }

    /**
     * Same element as getValue.
     */
    @Override
    public Object k() {
        return this.element;
    }
}
