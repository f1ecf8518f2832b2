/*
 * Two scaffold entry points resolve omitted arguments and render a scaffold. PaddedScaffold merges
 * the window insets with the padding read from defaultLocalProvider into one remembered Z_2, keeps
 * it in step through an effect keyed on insets, padding and layout direction, and hands everything
 * to n2_2.b. BlurredScaffold resolves its own defaults, including two blur flags that default to
 * false, and passes a BlurredScaffoldContent lambda with the container color to m0_2.G0. Both run
 * the same order of steps: build dirty bits from changed and defaults, then either reuse the
 * arguments or resolve defaults, render, and finally store a lambda built from the resolved values
 * in the d field of the scope returned by v().
 */
package app.blur.content

import androidx.compose.ui.Modifier
import L.l0_2
import L.l2_2
import L.n2_2
import N5.m0_2
import l7.u_2
import theme.AppColors
import theme.AppThemeLocals
import u0.n0_2
import app.ui.content.t0_2
import app.ui.content2.Z_2
import app.ui.content2.g0_2
import app.ui.content2.w0_2

// Padding de contenu supplémentaire, ajouté aux insets de fenêtre par PaddedScaffold.
val defaultLocalProvider = O.p1_2(ZeroPaddingFactory.INSTANCE)

/**
 * Scaffold dont les insets de contenu combinent [contentWindowInsets] et le padding fourni par
 * [defaultLocalProvider] ; un effet resynchronise ces insets quand l'une des sources change.
 *
 * Les bits de [defaults] indiquent les paramètres à remplacer par leur valeur par défaut.
 */
fun PaddedScaffold(
    modifier: Modifier?,
    topBar: Function2<Any?, Any?, Any?>?,
    bottomBar: Function2<Any?, Any?, Any?>?,
    snackbarHost: Function2<Any?, Any?, Any?>?,
    floatingActionButton: Function2<Any?, Any?, Any?>?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: w0_2?,
    content: Dh.l_2,
    composer: O.m_2,
    changed: Int,
    defaults: Int,
) {
    // The composer is cast to O.q_2, so a composer of any other type throws ClassCastException
    // here; W receives this function's own group key.
    val composerImpl = composer as O.q_2
    composerImpl.W(-89945509)
    // These locals start as the caller's values and are overwritten only where a default is
    // resolved, so both n2_2.b and the scope lambda at the end see the resolved values.
    var currentTopBar = topBar
    var currentBottomBar = bottomBar
    var currentSnackbarHost = snackbarHost
    var currentPosition = floatingActionButtonPosition
    var currentContainerColor = containerColor
    var currentContentColor = contentColor
    // Each parameter owns a three-bit field of dirty, starting at bit 1 for modifier and moving up
    // by three for each later parameter. The code writes 6 when the default applies, 4 when g or i
    // reports the value as changed, and 2 otherwise, and it keeps the caller's field when changed
    // already fills it. Example: defaults bit 1 set gives changed or 6; with no default and a zero
    // field, a modifier seen as changed by g gives changed or 4.
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val topBarDefault = defaults and 2
    if (topBarDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(topBar)) 32 else 16)
    }
    val bottomBarDefault = defaults and 4
    if (bottomBarDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(bottomBar)) 256 else 128)
    }
    val snackbarHostDefault = defaults and 8
    if (snackbarHostDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(snackbarHost)) 2048 else 1024)
    }
    val fabDefault = defaults and 0x10
    if (fabDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.i(floatingActionButton)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        // For position, colors and insets, a defaulted value is never compared because the
        // defaults test short-circuits; the field gets the value 2 shifted into place (65536 is 2
        // shifted left by 15) and is cleared to 0 once the default is resolved.
        dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.e(floatingActionButtonPosition)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.f(containerColor)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.f(contentColor)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.g(contentWindowInsets)) 67108864 else 33554432)
    }
    // A defaulted content is marked 805306368, which is 6 shifted into the field at bits 28 to 30.
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 805306368
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 536870912 else 268435456)
    }
    // The mask 0x5b6db6db with target 306783378 accepts dirty only when bit 0 is clear and every
    // field reads 2 or 6, meaning its low bit is set and its high bit is clear. If B() then also
    // returns true, P() is called and the arguments pass on unchanged. Example: all ten fields at
    // 2 sum to exactly 306783378, while one field at 4 fails the test.
    val resolvedModifier: Modifier?
    val resolvedFab: Function2<Any?, Any?, Any?>?
    val resolvedInsets: w0_2?
    if ((0x5b6db6db and dirty) == 306783378 && composerImpl.B()) {
        composerImpl.P()
        resolvedModifier = modifier
        resolvedFab = floatingActionButton
        resolvedInsets = contentWindowInsets
    } else {
        // Otherwise, after R(), the code either keeps the arguments or resolves the defaults.
        composerImpl.R()
        // When bit 0 of changed is set and A() returns false, the arguments are kept as given and
        // only the fields of a defaulted position, colors or insets are cleared to 0, so those
        // fields carry no 2, 4 or 6 marker.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xe000000.inv()
            }
            resolvedModifier = modifier
            resolvedFab = floatingActionButton
            resolvedInsets = contentWindowInsets
        } else {
            // Defaults are resolved here: a0.k_2.b replaces the modifier, and
            // BlurScaffoldSingletons supplies the four slot lambdas.
            resolvedModifier = if (modifierDefault != 0) a0.k_2.b else modifier
            if (topBarDefault != 0) {
                currentTopBar = BlurScaffoldSingletons.paddedTopBar
            }
            if (bottomBarDefault != 0) {
                currentBottomBar = BlurScaffoldSingletons.paddedBottomBar
            }
            if (snackbarHostDefault != 0) {
                currentSnackbarHost = BlurScaffoldSingletons.paddedSnackbarHost
            }
            resolvedFab = if (fabDefault != 0) {
                BlurScaffoldSingletons.paddedFloatingActionButton
            } else {
                floatingActionButton
            }
            // Each default resolved below also clears its dirty field, because the earlier
            // comparison looked at the caller's argument and not at the value now used.
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
                currentPosition = 2
            }
            if ((defaults and 0x40) != 0) {
                currentContainerColor = (composerImpl.m(AppThemeLocals.LocalAppColors) as AppColors).background
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                // The content color is derived from the container color resolved just above, so a
                // defaulted container color feeds into it and this order must stay.
                currentContentColor = l0_2.b(currentContainerColor, composerImpl)
                dirty = dirty and 0x1c00000.inv()
            }
            if ((defaults and 0x100) != 0) {
                // V(757124140) and t(false) bracket the default insets lookup; BlurredScaffold
                // passes the same key around the same lookup.
                composerImpl.V(757124140)
                val defaultInsets = androidx.compose.material3.d_2.k(composerImpl)
                composerImpl.t(false)
                resolvedInsets = defaultInsets
                dirty = dirty and 0xe000000.inv()
            } else {
                resolvedInsets = contentWindowInsets
            }
        }
        composerImpl.u()
        // The padding and the layout direction are read on every pass that is not skipped, and
        // both key the effect below.
        val padding = composerImpl.m(defaultLocalProvider) as g0_2
        val layoutDirection = composerImpl.m(n0_2.k) as O0.l_2
        composerImpl.V(-1586019935)
        // The combined insets object is made once. A new Z_2, built by merging resolvedInsets with
        // PaddingValuesInsets(padding) through z.a_2, is created only when K() yields the O.l_2.a
        // marker and is reused otherwise, so later changes reach it only through the effect.
        var insetsValue = composerImpl.K()
        val empty = O.l_2.a
        if (insetsValue === empty) {
            val paddingInsets = PaddingValuesInsets(padding)
            val combinedInsets = z.a_2(resolvedInsets, paddingInsets)
            insetsValue = Z_2(combinedInsets)
            composerImpl.h0(insetsValue)
        }
        val mutableInsets = insetsValue as Z_2
        composerImpl.t(false)
        composerImpl.V(-1586019716)
        // The effect lambda is rebuilt when the insets field reads 4, when it reads 0 and
        // g(resolvedInsets) reports a change, or when g(padding) does; `or` does not
        // short-circuit, so g(padding) runs every time. Example: field 0 gives 0x6000000 after the
        // xor, which is above 67108864, so g decides; field 2 gives exactly 67108864 and the
        // second test fails as well.
        val invalid = (((dirty and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.g(resolvedInsets) ||
            (0x6000000 and dirty) == 67108864) or composerImpl.g(padding)
        var effectValue = composerImpl.K()
        if (invalid || effectValue === empty) {
            // The new effect captures the same mutableInsets object that is later given to n2_2.b.
            effectValue = UpdateInsetsEffect(mutableInsets, resolvedInsets, padding, null)
            composerImpl.h0(effectValue)
        }
        @Suppress("UNCHECKED_CAST")
        val insetsEffect = effectValue as Function2<Any?, Any?, Any?>
        composerImpl.t(false)
        // Recalcule les insets combinés quand les insets, le padding ou la direction changent.
        O.s_2.c(resolvedInsets, padding, layoutDirection, insetsEffect, composerImpl)
        // n2_2.b gets the remembered Z_2 instead of resolvedInsets, while the u_2.m0 lambda passes
        // resolvedInsets and content through t0_2. The flags copy the first nine fields of dirty
        // and set the top two fields to 6.
        n2_2.b(
            resolvedModifier,
            currentTopBar,
            currentBottomBar,
            currentSnackbarHost,
            resolvedFab,
            currentPosition,
            currentContainerColor,
            currentContentColor,
            mutableInsets,
            u_2.m0(composerImpl, -407888726, t0_2(5, resolvedInsets, content)),
            composerImpl,
            (dirty and 0xe) or 0x36000000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                (0xe000 and dirty) or (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000),
            0,
        )
    }
    // When v() returns null, nothing is stored. Otherwise its d gets an l2_2 built from the
    // resolved values plus the caller's original changed and defaults, not the computed dirty.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = l2_2(
            resolvedModifier,
            currentTopBar,
            currentBottomBar,
            currentSnackbarHost,
            resolvedFab,
            currentPosition,
            currentContainerColor,
            currentContentColor,
            resolvedInsets,
            content,
            changed,
            defaults,
            1,
        )
    }
}

/**
 * Scaffold posé sur une surface de couleur [containerColor] ; [blurTopBar] et [blurBottomBar]
 * sont transmis au contenu avec les barres correspondantes.
 *
 * Les bits de [defaults] indiquent les paramètres à remplacer par leur valeur par défaut.
 */
fun BlurredScaffold(
    modifier: Modifier?,
    containerColor: Long,
    topBar: Function2<Any?, Any?, Any?>?,
    bottomBar: Function2<Any?, Any?, Any?>?,
    snackbarHost: Function2<Any?, Any?, Any?>?,
    floatingActionButton: Function2<Any?, Any?, Any?>?,
    floatingActionButtonPosition: Int,
    contentWindowInsets: w0_2?,
    blurTopBar: Boolean,
    blurBottomBar: Boolean,
    content: Dh.l_2,
    composer: O.m_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // This follows the same steps as PaddedScaffold, with ten fields in dirty (modifier, color,
    // four slots, position, insets and two blur flags) and content tracked alone in dirty1, which
    // is built from changed1.
    val composerImpl = composer as O.q_2
    composerImpl.W(-1280747478)
    // These locals mirror the parameters and are replaced only when their defaults are resolved.
    var currentColor = containerColor
    var currentTopBar = topBar
    var currentBottomBar = bottomBar
    var currentPosition = floatingActionButtonPosition
    var currentBlurTopBar = blurTopBar
    var currentBlurBottomBar = blurBottomBar
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // The color is compared with f only when defaults bit 2 is clear; a defaulted color gets 16,
    // which is 2 in the field at bits 4 to 6.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.f(containerColor)) 32 else 16)
    }
    val topBarDefault = defaults and 4
    if (topBarDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(topBar)) 256 else 128)
    }
    val bottomBarDefault = defaults and 8
    if (bottomBarDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(bottomBar)) 2048 else 1024)
    }
    val snackbarHostDefault = defaults and 0x10
    if (snackbarHostDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.i(snackbarHost)) 16384 else 8192)
    }
    val fabDefault = defaults and 0x20
    if (fabDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.i(floatingActionButton)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.e(floatingActionButtonPosition)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.g(contentWindowInsets)) 8388608 else 4194304)
    }
    // The blur flags are compared with h, and a defaulted flag is marked 6 at once, like the slot
    // lambdas.
    val blurTopBarDefault = defaults and 0x100
    if (blurTopBarDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.h(blurTopBar)) 67108864 else 33554432)
    }
    val blurBottomBarDefault = defaults and 0x200
    if (blurBottomBarDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.h(blurBottomBar)) 536870912 else 268435456)
    }
    // The ten fields of dirty already fill bits 1 to 30, so content gets dirty1: 6 when defaulted,
    // 4 when i reports a change, and 2 otherwise.
    val dirty1 = if ((defaults and 0x400) != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (composerImpl.i(content)) 4 else 2)
    } else {
        changed1
    }
    // Skipping also needs (dirty1 and 0xb) == 2, meaning the content field reads 2 or 6 and bit 0
    // is clear. For example, dirty1 = 4 gives 0 and forces a full pass.
    val resolvedModifier: Modifier?
    val resolvedSnackbarHost: Function2<Any?, Any?, Any?>?
    val resolvedFab: Function2<Any?, Any?, Any?>?
    val resolvedInsets: w0_2?
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
        resolvedModifier = modifier
        resolvedSnackbarHost = snackbarHost
        resolvedFab = floatingActionButton
        resolvedInsets = contentWindowInsets
    } else {
        composerImpl.R()
        // With bit 0 of changed set and A() false, the arguments are kept and the fields of a
        // defaulted color, position or insets are cleared; the insets field is cleared in the last
        // assignment of this branch.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            resolvedModifier = modifier
            resolvedSnackbarHost = snackbarHost
            resolvedFab = floatingActionButton
            resolvedInsets = contentWindowInsets
            dirty = if ((defaults and 0x80) != 0) dirty and 0x1c00000.inv() else dirty
        } else {
            // Resolved defaults are: modifier a0.k_2.b, color from the theme background, slot
            // lambdas from BlurScaffoldSingletons, position 2, insets from d_2.k, and false for
            // both blur flags.
            resolvedModifier = if (modifierDefault != 0) a0.k_2.b else modifier
            if ((defaults and 2) != 0) {
                // The color is resolved first because it is passed both to m0_2.G0 and into
                // BlurredScaffoldContent.
                currentColor = (composerImpl.m(AppThemeLocals.LocalAppColors) as AppColors).background
                dirty = dirty and 0x70.inv()
            }
            if (topBarDefault != 0) {
                currentTopBar = BlurScaffoldSingletons.blurredTopBar
            }
            if (bottomBarDefault != 0) {
                currentBottomBar = BlurScaffoldSingletons.blurredBottomBar
            }
            resolvedSnackbarHost = if (snackbarHostDefault != 0) {
                BlurScaffoldSingletons.blurredSnackbarHost
            } else {
                snackbarHost
            }
            resolvedFab = if (fabDefault != 0) {
                BlurScaffoldSingletons.blurredFloatingActionButton
            } else {
                floatingActionButton
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
                currentPosition = 2
            }
            if ((defaults and 0x80) != 0) {
                composerImpl.V(757124140)
                resolvedInsets = androidx.compose.material3.d_2.k(composerImpl)
                composerImpl.t(false)
                dirty = dirty and 0x1c00000.inv()
            } else {
                resolvedInsets = contentWindowInsets
            }
            if (blurTopBarDefault != 0) {
                currentBlurTopBar = false
            }
            if (blurBottomBarDefault != 0) {
                currentBlurBottomBar = false
            }
        }
        composerImpl.u()
        // m0_2.G0 gets the modifier and the color, whose dirty fields are copied into its flags
        // with 0x180 (6 in the third field) added. It also gets a u_2.m0 lambda wrapping
        // BlurredScaffoldContent, which carries every other value and the color again.
        m0_2.G0(
            resolvedModifier,
            currentColor,
            u_2.m0(
                composerImpl,
                1943655584,
                BlurredScaffoldContent(
                    resolvedSnackbarHost,
                    resolvedFab,
                    currentPosition,
                    resolvedInsets,
                    currentBlurTopBar,
                    currentTopBar,
                    currentBlurBottomBar,
                    currentBottomBar,
                    currentColor,
                    content,
                ),
            ),
            composerImpl,
            (dirty and 0xe) or 0x180 or (dirty and 0x70),
            0,
        )
    }
    // As in PaddedScaffold, a non-null scope gets a BlurredScaffoldRecompose holding the resolved
    // values and the caller's changed, changed1 and defaults.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = BlurredScaffoldRecompose(
            resolvedModifier,
            currentColor,
            currentTopBar,
            currentBottomBar,
            resolvedSnackbarHost,
            resolvedFab,
            currentPosition,
            resolvedInsets,
            currentBlurTopBar,
            currentBlurBottomBar,
            content,
            changed,
            changed1,
            defaults,
        )
    }
}
