/*
 * At app startup, registers LoginActivityOpener under the simple name of ActivityCallback, so
 * lookups by that name receive it.
 */
package com.drarivia.relieved.ui.user

import com.drarivia.relieved.callback.ActivityCallback
import com.library.component.app.AppInitializer
import com.library.component.registry.ComponentRegistry

class UserModuleRegistrar : AppInitializer {

    private var registry: ComponentRegistry = ComponentRegistry.getInstance()

    override fun onCreate() {
        registry.register(ActivityCallback::class.java.simpleName, LoginActivityOpener())
    }
}
