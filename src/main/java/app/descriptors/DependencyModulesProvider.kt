/*
 * Supplies a module's content provider on demand by combining the package fragment providers of
 * all its dependencies into one composite provider, so dependencies must be set before it is
 * invoked.
 */
package app.descriptors

class DependencyModulesProvider(private val module: ModuleDescriptorImpl) :
    Function0<CompositePackageFragmentProvider> {

    override fun invoke(): CompositePackageFragmentProvider {
        val dependencies = module.dependencies
        if (dependencies != null) {
            val descriptors = dependencies.getAllDependencies()
            // The !! throws if any dependency has no package fragment provider.
            return CompositePackageFragmentProvider(descriptors.map { it.packageFragmentProvider!! })
        } else {
            throw AssertionError("Dependencies of module " + module.getDisplayName() + " were not set before querying module content")
        }
    }
}
