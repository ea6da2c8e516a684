// Stand-in for the in-house framework com.heid.frame: the app's event bus, over Otto.
package com.heid.frame.bus

import com.squareup.otto.Bus

object AppBus {
    private val bus = Bus()

    fun post(event: Any) = bus.post(event)

    fun register(subscriber: Any) = bus.register(subscriber)

    fun unregister(subscriber: Any) = bus.unregister(subscriber)
}
