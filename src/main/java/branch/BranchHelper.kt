package branch

import app.branch.BranchLinkParams
import kotlinx.coroutines.flow.Flow

/**
 * The Branch links the app is opened with.
 */
interface BranchHelper {
    val linkEvents: Flow<BranchLinkParams>
}
