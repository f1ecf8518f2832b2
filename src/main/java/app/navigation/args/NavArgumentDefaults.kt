package app.navigation.args

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

/** Configures a navArgument builder: sets `a.b` and the type [NavType.j]. */
public object NavArgumentDefaults : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    /**
     * This is a shared object, so every argument configured with it gets the same two settings.
     */
    public override operator fun invoke(builder: NavArgumentBuilder) {
        builder.nullable = true
        builder.type = NavType.StringType
        return Unit
    }
}
