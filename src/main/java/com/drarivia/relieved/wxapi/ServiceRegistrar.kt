/*
 * Registers this module's service implementation in the shared component registry when the
 * initializer's onCreate runs.
 */
package com.drarivia.relieved.wxapi

import com.drarivia.relieved.callback.VoidCallback
import com.library.component.app.AppInitializer
import com.library.component.registry.ComponentRegistry
import module.service.callback.impl.IVoidCallbackImpl

/**
 * 用于注册该业务线的服务实现
 */
class ServiceRegistrar : AppInitializer {

    private val registry: ComponentRegistry = ComponentRegistry.getInstance()

    override fun onCreate() {
        // Keyed by the interface's simple class name, so lookups must use that same string.
        registry.register(VoidCallback::class.java.simpleName, IVoidCallbackImpl())
    }

}
