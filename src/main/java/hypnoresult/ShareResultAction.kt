package hypnoresult

import app.garsara.state.GarsaRaAction

/** Share the test result. */
object ShareResultAction : GarsaRaAction()
