package app.config

import U1.X_2
import U1.h_2
import O.z0_2
import b2.H_2
import app.config2.AppBuildConfig

class ReleaseConfigBuilder(
    h: H_2,
    @JvmField val router: AppBuildConfig
) : h_2(h){

    override fun m(): X_2{
        // Builds on the parent's result instead of replacing it, so base entries always come
        // first.
        val baseConfig = super.m()

        // Extends the base set with a fixed list of extra entries.
        val builder = z0_2(1)
        builder.b(baseConfig.a)
        builder.i(7)
        builder.i(9)
        builder.i(6)
        builder.i(8)
        builder.i(5)
        return X_2(builder.e())
    }
}
