package errors

import app.billing.mapping.MappingFunction
import com.zalvara.reverihealth.core.exception.EvvetiaException
import io.evvetia.androidsdk.EvvetiaError

/**
 * The purchase SDK's error mapping, as the Java callbacks name it: MappingFunction's.
 */
object GlassfyErrors {
    @JvmStatic
    fun toEvvetiaException(error: EvvetiaError): EvvetiaException = MappingFunction.toEvvetiaException(error)
}
