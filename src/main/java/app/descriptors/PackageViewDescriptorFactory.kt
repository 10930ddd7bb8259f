package app.descriptors

import app.declarations.PackageViewDescriptor
import app.names.FqName
import app.storage.StorageManager
import app.tasks.TaskName

interface PackageViewDescriptorFactory {
    fun createPackageViewDescriptor(
        module: ModuleDescriptorImpl,
        fqName: FqName,
        storageManager: StorageManager
    ): PackageViewDescriptor

    /**
     * Builds a plain PackageViewDescriptorImpl on each call; another implementation of this
     * interface can replace it.
     */
    object DefaultFactory : PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(
            module: ModuleDescriptorImpl,
            fqName: FqName,
            storageManager: StorageManager
        ): PackageViewDescriptor {
            return PackageViewDescriptorImpl(module, fqName, storageManager)
        }
    }

    companion object {
        val DEBUG_NAME = TaskName("PackageViewDescriptorFactory", 3)
    }
}
