package app.theme2;

import f0.q_2;
import f0.z_2;

import app.util.collections.A_2;

import z7.u0_2;

public abstract class ThemeRadii {
    /**
     * Built once at class load from q_2.f and an entry derived from AppColors.DarkGray, so reading
     * it first initializes AppColors.
     */
    public static final z_2 radii;

    static {
        int brushFlag = f0.n_2.a;
        long baseColor = q_2.f;
        q_2[] colors = {new q_2(baseColor), new q_2(q_2.b(AppColors.DarkGray, 0.1F))};
        radii = u0_2.B(A_2.g(colors));
    }
}
