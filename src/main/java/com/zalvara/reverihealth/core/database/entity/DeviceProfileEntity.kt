/*
 * Describes a device profile. App identifiers and timestamps default to null, while hardware and
 * OS fields default to android.os.Build values, so a no-argument instance describes the running
 * device.
 */
package com.zalvara.reverihealth.core.database.entity

import android.os.Build
import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class DeviceProfileEntity(

    val appVersion: String? = null,

    val appBuildNumber: String? = null,

    val gaid: String? = null,

    val appsFlyerUID: String? = null,

    val manufacturer: String = Build.MANUFACTURER,

    val model: String = Build.MODEL,

    val osVersionName: String = Build.VERSION.RELEASE,

    val osSDK: String = "${Build.VERSION.SDK_INT}",

    val docCreatedAt: Timestamp? = null,

    val docUpdatedAt: Timestamp? = null
) {

    // Equality and hashing consider only the device hardware and OS fields.
    override fun equals(other: Any?): Boolean {
        // Anything other than a DeviceProfileEntity, including null, is unequal, and profiles that
        // differ only in app version, identifiers or timestamps compare equal.
        return (other as? DeviceProfileEntity)?.let {
            manufacturer == it.manufacturer
                && model == it.model
                && osVersionName == it.osVersionName
                && osSDK == it.osSDK
        } ?: false
    }

    /**
     * Combines the same four fields as equals, so equal profiles always hash alike.
     */
    override fun hashCode(): Int =
        ((manufacturer.hashCode() * 31 + model.hashCode()) * 31 + osVersionName.hashCode()) * 31 + osSDK.hashCode()
}
