/*
 * Holds the identifiers, versions and storage details of a loaded exercise; toString lists every
 * field and prints absent nullable ones as null.
 */
package player2

import app.exercise2.Environment
import app.exercise2.StorageLocation

data class DebugInfoData(val exerciseId: String, val variantId: String?, val graphVersion: Int?, val audioVersion: Int?, val source: StorageLocation?, val bucket: Environment?) {
    override fun toString(): String = "DebugInfoData(exerciseId=${exerciseId}, variantId=${variantId}, graphVersion=${graphVersion}, audioVersion=${audioVersion}, source=${source}, bucket=${bucket})"
}
