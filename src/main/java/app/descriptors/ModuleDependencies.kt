/*
 * Fixed dependency set for a module: all dependencies are the given list, while internals-visible
 * modules and expected-by dependencies are always empty.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

class ModuleDependencies(private val dependencies: List<ModuleDescriptorImpl>) :
    kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDependencies {
    override fun getAllDependencies(): List<ModuleDescriptorImpl> = dependencies

    override fun getModulesWhoseInternalsAreVisible(): Set<ModuleDescriptorImpl> = setOf()

    override fun getDirectExpectedByDependencies(): List<ModuleDescriptorImpl> = listOf()
}
