package app.viewmodel

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import ui3.ButtonBuilder

// Hilt's component look-ups, under the names ViewModelFactory calls them by.

/** [component] (a component, or what holds one) as the entry point [entryPointClass]. */
fun ButtonBuilder.entryPoint(entryPointClass: Class<*>, component: Any): Any = EntryPoints.get(component, entryPointClass)

/** The application's component; [context] is the application, which holds it. */
fun ButtonBuilder.applicationComponent(context: Context): Any = (context as GeneratedComponentManager<*>).generatedComponent()
