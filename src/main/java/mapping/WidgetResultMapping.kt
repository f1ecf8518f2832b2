package mapping

import app.garsara.state.HypnoWidgetResult

/** The result level of a test score. */
fun Double.toWidgetResult(): HypnoWidgetResult = HypnoWidgetResult.forScore(this)
