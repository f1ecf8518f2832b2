package checks

import dagger.internal.Preconditions

/** The generated DI's null check, under the name ViewModelSwitchProvider calls it by. */
object NullChecks {
    @JvmStatic fun <T : Any> requireProvided(value: T): T = Preconditions.checkNotNull(value)
}
