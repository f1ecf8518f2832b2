/*
 * Message-less data object in the sealed hierarchy, so one shared instance serves every use.
 */
package com.zalvara.reverihealth.core.exception

data object SkuNotFound : EvvetiaException(null)
