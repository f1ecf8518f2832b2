package app.navigation.lanrarex

import lambdas.LambdaBase
import navigation.NavArgumentBuilder
import navigation.NavArgumentTypes

/**
 * Kind 0 configures a string argument. Any other kind configures a boolean argument that defaults
 * to false when it is absent.
 */
class NavArgumentConfigurator(val kind: Int) : LambdaBase(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            0 -> builder.type(NavArgumentTypes.stringArgument)
            else -> {
                builder.defaultValue(false)
                builder.type(NavArgumentTypes.booleanArgument)
            }
        }
    }

    companion object {
        val stringArgument = NavArgumentConfigurator(0)
        val booleanArgument = NavArgumentConfigurator(1)
    }
}
