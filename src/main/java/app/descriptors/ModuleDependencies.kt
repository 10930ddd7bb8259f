package app.descriptors

class ModuleDependencies(private val dependencies: List<ModuleDescriptorImpl>) :
    PlatformResultCallback {
    override fun getAllDependencies(): List<ModuleDescriptorImpl> = dependencies

    /**
     * Only the given dependencies are reported; both other collections are always empty.
     */
    override fun getModulesWhoseInternalsAreVisible(): Set<ModuleDescriptorImpl> = setOf()

    override fun getExpectedByModules(): List<ModuleDescriptorImpl> = listOf()
}
