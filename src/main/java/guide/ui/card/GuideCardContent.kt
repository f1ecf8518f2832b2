/*
 * Renders one part of a guide card from a GuideInProgressWarningViewState, and section picks the
 * part. Section 0 draws the model's progress icon inside a BoxWithConstraintsScope. Section 1
 * draws the title text and then a ChipSurface whose content is a ComposeLambda built on the same
 * model. Any other value draws the description text. invoke casts its untyped arguments and
 * dispatches, and sections other than 0 go through renderBody, which switches on section again.
 * Each body either composes or calls skipToGroupEnd.
 */
package guide.ui.card

import animation.ComposeLambda

import composables.ComposableLambdas

import coroutines.CoroutineLauncher

import functions.ComposableContentFunction

import app.goalchange.event.GuideInProgressWarningViewState

import app.ui.compose.ChipSurface
import app.ui.compose.Text

import modifiers.CardModifierScope

import runtime.Composer
import runtime.ComposerImpl

import scopes.BoxWithConstraintsScope
import app.ui.content2.ColumnScope2

import shapes.CornerShapes

import app.theme2.AppTheme
import app.theme2.ButtonColors
import app.theme2.Spacing
import app.theme2.TypographyScheme

import widgets.AppFilesDirs

class GuideCardContent(
	val model: GuideInProgressWarningViewState,
	val section: Int,
) : ComposableContentFunction {
	// One composable body per section.
	override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
		when (section) {
			0 -> {
				val boxScope = scope as BoxWithConstraintsScope
				val composerArg = composer as Composer
				val mask = (changed as Number).toInt()

				var resolvedMask = mask
				// When bits 0xE hold nothing for the scope, the composer is asked, giving 4 if the
				// scope changed and 2 if not; for example, changed 0x10 with an unchanged scope
				// becomes 0x12.
				if (resolvedMask and 0xe == 0) {
					resolvedMask =
						resolvedMask or if ((composerArg as ComposerImpl).changed(boxScope)) 4 else 2
				}
				// 0x12 masked by 0x5B stays 0x12, so with a skipping composer the body is skipped;
				// 0x14 masks to 0x10 and composes.
				if (resolvedMask and 0x5B != 0x12 || !(composerArg as ComposerImpl).isSkipping()) {
					// The size argument is a third of the box's maximum width, for example 120 for
					// a maximum of 360.
					val sizedModifier =
						androidx.compose.foundation.layout.c_2.j(
							CardModifierScope.base,
							boxScope.maxWidth() / 3
						)

					AppFilesDirs.progressIcon(
						model.icon,
						sizedModifier,
						model.progress,
						0L, composerArg,
						0, 8
					)
				} else {
					(composerArg as ComposerImpl).skipToGroupEnd()
				}
			}
			1 -> renderBody(scope as ColumnScope2, composer as Composer, (changed as Number).toInt())
			else -> renderBody(scope as ColumnScope2, composer as Composer, (changed as Number).toInt())
		}
		return Unit
	}

	fun renderBody(
		columnScope: ColumnScope2,
		composer: Composer,
		mask: Int,
	) {
		when (section) {
			1 -> {
				// Only bits 0x51 are tested, so the ColumnScope receiver's own change state plays
				// no part here.
				if (mask and 0x51 == 0x10 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val typography = AppTheme.typography
					val composerImpl = composer as ComposerImpl
					Text.render(
						/* text = */ CoroutineLauncher.resolveString(this.model.title, composer),
						null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						((composerImpl.consume(typography) as TypographyScheme).title2), composer,
						0, 0, 65534
					)

					// The modifier nests c_2.d(base, 1f) inside a_2.f with 1.7777778f (16 divided
					// by 9); the shape comes from the theme's cornerRadius and the colour from
					// surfaceColor.
					ChipSurface.render(
						androidx.compose.foundation.layout.a_2.f(
							androidx.compose.foundation.layout.c_2.d(
								CardModifierScope.base,
								1f
							),
							1.7777778f
						),
						CornerShapes.rounded((composerImpl.consume(AppTheme.shapes) as Spacing).cornerRadius),
						(composerImpl.consume(AppTheme.colors) as ButtonColors).surfaceColor,
						0L,
						0f,
						0f,
						null,
						ComposableLambdas.composableLambda(composer, -151559776, ComposeLambda(this.model, 14)),
						composer,
						0xc00006,
						120
					)
				}
			}
			else -> {
				if (mask and 0x51 == 0x10 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val typography = AppTheme.typography
					Text.render(
						CoroutineLauncher.resolveString(this.model.description, composer),
						null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						(((composer as ComposerImpl).consume(typography) as TypographyScheme).body2), composer,
						0, 0, 65534
					)
				}
			}
		}
	}
}
