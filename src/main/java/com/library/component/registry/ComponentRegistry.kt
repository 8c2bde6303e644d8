package com.library.component.registry

import com.library.component.app.AppInitializer

/**
 * Services that modules register under a key (the simple name of the service interface) and
 * that other modules look up by that key.
 */
class ComponentRegistry private constructor() {
    private val services = HashMap<String, Any>()

    fun register(key: String, service: Any) {
        services[key] = service
    }

    fun <T> getService(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return services[key] as T?
    }

    fun getComponent(key: String): Any? = services[key]

    companion object {
        val instance: ComponentRegistry = ComponentRegistry()
            @JvmName("instance") get

        fun getInstance(): ComponentRegistry = instance

        /**
         * Creates the AppInitializer of the given class and runs its onCreate at once.
         */
        fun register(className: String?) {
            (Class.forName(className!!).getDeclaredConstructor().newInstance() as AppInitializer).onCreate()
        }
    }
}
