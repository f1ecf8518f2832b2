/*
 * Serves as a lambda for navigation setup: kind 0 only casts its input to NavGraphBuilder, while
 * other kinds give a NavArgumentBuilder the string type; the companion holds one shared instance
 * for each of kinds 0 to 3.
 */
package app.credit

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

class NavArgumentConfigurator(val kind: Int) :
  Function1<Any?, Unit> {
  fun configure(builder: NavArgumentBuilder) {
    val stringType = NavType.StringType
    when (this.kind) {
      1, 2 -> {
        builder.type = stringType
      }
      else -> {
        // Kind 3 and any unlisted kind also allow null.
        builder.type = stringType
        builder.nullable = true
      }
    }
  }

  override fun invoke(value: Any?) {
    when (this.kind) {
      // Variant 0 only checks the receiver type and configures nothing.
      0 -> value as NavGraphBuilder
      else -> configure(value as NavArgumentBuilder)
    }
  }

  companion object {
    val EMPTY = NavArgumentConfigurator(0)
    val STRING_ARGUMENT = NavArgumentConfigurator(1)
    val OTHER_STRING_ARGUMENT = NavArgumentConfigurator(2)
    val NULLABLE_STRING_ARGUMENT = NavArgumentConfigurator(3)
  }
}
