/*
 * Describes a device by model; CREATE reads Build.MODEL once, when DeviceInfo is first
 * initialised.
 */
package com.github.tornelia.domain.model

import android.os.Build

/**
 * The device document written to "devices"; CREATE describes this device.
 */
class DeviceInfo(val model: String) : Mapper {
    override fun getMapper(): Map<String, Any> = Mapper.DefaultImpls.getMapper(this)

    companion object {
        @JvmField
        val CREATE = DeviceInfo(Build.MODEL)
    }
}
