/*
 * Maps a package fqName to a package view by delegating to the module's factory, passing the
 * module's own storage manager.
 */
package app.descriptors

import app.declarations.PackageViewDescriptor
import app.names.FqName

class PackageFragmentLookup(private val module: ModuleDescriptorImpl) :
    Function1<FqName, PackageViewDescriptor> {
    override fun invoke(fqName: FqName): PackageViewDescriptor {
        return module.packageViewDescriptorFactory.createPackageViewDescriptor(
            module,
            fqName,
            module.storageManager
        )
    }
}
