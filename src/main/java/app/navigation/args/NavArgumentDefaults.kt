package app.navigation.args

import Eh.p_2
import V2.P_2
import V2.h_2

/** Configures a navArgument builder: sets `a.b` and the type [P_2.j]. */
public object NavArgumentDefaults : p_2(1), Function1<h_2, Unit> {
    /**
     * This is a shared object, so every argument configured with it gets the same two settings.
     */
    public override operator fun invoke(builder: h_2) {
        builder.a.b = true
        builder.b(P_2.j)
        return Unit
    }
}
