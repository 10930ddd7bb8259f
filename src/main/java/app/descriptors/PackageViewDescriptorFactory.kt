/*
 * Pluggable creation of package views for a module: callers pass the module, package name and
 * storage manager, and the factory returns the view, with DefaultFactory as the stock
 * implementation.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

interface PackageViewDescriptorFactory {
    /**
     * Implementations decide whether views are cached or built fresh on each call.
     */
    fun createPackageViewDescriptor(
        module: ModuleDescriptorImpl,
        fqName: FqName,
        storageManager: StorageManager
    ): PackageViewDescriptor

    /**
     * Builds a plain LazyPackageViewDescriptorImpl on each call; another implementation of this
     * interface can replace it.
     */
    object DefaultFactory : PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(
            module: ModuleDescriptorImpl,
            fqName: FqName,
            storageManager: StorageManager
        ): PackageViewDescriptor {
            return LazyPackageViewDescriptorImpl(module, fqName, storageManager)
        }
    }

    companion object {
        /**
         * Capability key typed to this factory, so a module can carry a factory under it; the
         * string is only its debug name.
         */
        val DEBUG_NAME = ModuleCapability<PackageViewDescriptorFactory>("PackageViewDescriptorFactory")
    }
}
