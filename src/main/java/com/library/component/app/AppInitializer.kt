package com.library.component.app

/**
 * A module's start-up step: ComponentRegistry.register(className) creates it and calls onCreate.
 */
interface AppInitializer {
    fun onCreate()
}
