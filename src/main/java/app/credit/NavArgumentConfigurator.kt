package app.credit

import V2.C_2
import V2.P_2
import V2.h_2

class NavArgumentConfigurator(val kind: Int) :
  Function1<Any?, Unit> {
  fun configure(builder: h_2) {
    val stringType = P_2.j
    // Kinds 1 and 2 only set the string type; every other kind also sets builder.a.b to true.
    when (this.kind) {
      1, 2 -> {
        builder.b(stringType)
      }
      else -> {
        builder.b(stringType)
        builder.a.b = true
      }
    }
  }

  /**
   * A value of the wrong type throws ClassCastException; kind 0 never calls configure.
   */
  override fun invoke(value: Any?) {
    when (this.kind) {
      // Variant 0 only checks the receiver type and configures nothing.
      0 -> value as C_2
      else -> configure(value as h_2)
    }
  }

  companion object {
    val EMPTY = NavArgumentConfigurator(0)
    val STRING_ARGUMENT = NavArgumentConfigurator(1)
    val OTHER_STRING_ARGUMENT = NavArgumentConfigurator(2)
    val NULLABLE_STRING_ARGUMENT = NavArgumentConfigurator(3)
  }
}
