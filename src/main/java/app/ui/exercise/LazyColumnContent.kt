/*
 * Fills a list scope in one of two ways chosen by kind. Kind 0 first passes
 * GradientStyles.spacerItem to A_2.y, then calls w_2.j3 with scope, FavoriteExerciseKeyMapper and
 * content wrapped in ResponsiveItemLambda(5, ...). Any other kind calls w_2.j3 with no key mapper
 * and ResponsiveItemLambda(7, ...).
 */
package app.ui.exercise

import A.A_2
import T4.w_2
import W.a_2
import activity.effects.ResponsiveItemLambda
import kotlin.jvm.functions.Function1
import list.MainNavDestinationList

internal class LazyColumnContent(
    private val scope: MainNavDestinationList<*>,
    private val content: Function1<Any, Unit>,
    private val kind: Int,
) : Function1<A_2, Unit> {
    override fun invoke(listScope: A_2) {
        // Only 0 selects the first branch; every other value, negatives included, takes the else
        // branch.
        when (this.kind) {
            0 -> {
                A_2.y(listScope, GradientStyles.spacerItem)
                w_2.j3(
                    listScope,
                    this.scope,
                    FavoriteExerciseKeyMapper,
                    a_2(
                        ResponsiveItemLambda(5, this.content),
                        true,
                        -1142095888
                    ),
                    4
                )
            }
            else -> {
                // Passing null instead of FavoriteExerciseKeyMapper is the only difference here
                // besides the lambda number and the trailing arguments.
                w_2.j3(
                    listScope,
                    this.scope,
                    null,
                    a_2(
                        ResponsiveItemLambda(7, this.content),
                        true,
                        -369446234
                    ),
                    6
                )
            }
        }
    }
}
