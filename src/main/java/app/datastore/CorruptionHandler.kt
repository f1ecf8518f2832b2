/*
 * Turns a DataStore CorruptionException into replacement data by invoking the produceNewData
 * function, given either to the secondary constructor or assigned later.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import app.flow3.DataCorruptionHandler

class CorruptionHandler() :
    DataCorruptionHandler {

    var produceNewData: ((CorruptionException) -> Any)? = null

    constructor(produceNewData: (CorruptionException) -> Any) : this() {
        this.produceNewData = produceNewData
    }

    override fun handleCorruption(ex: CorruptionException): Any {
        // produceNewData must be set before DataStore calls this; if it is still null, the !!
        // throws NullPointerException.
        return produceNewData!!.invoke(ex)
    }
}
