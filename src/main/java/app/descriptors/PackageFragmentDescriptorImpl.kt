/*
 * Base for package fragment descriptors contained in a module, with no annotations and no source;
 * its name is the short name of the package's fqName, visitors are routed to
 * visitPackageFragmentDescriptor, and toString yields "package " followed by the fqName.
 */
package app.descriptors

import app.annotations.Annotations
import app.declarations.DeclarationDescriptorVisitor
import app.declarations.ModuleDescriptor
import app.declarations.PackageFragmentDescriptor
import app.declarations.SourceElement
import app.names.FqName

abstract class PackageFragmentDescriptorImpl(module: ModuleDescriptor, final override val fqName: FqName) :
    BundleCreator(module, Annotations.EMPTY, fqName.shortName(), SourceElement.NO_SOURCE),
    PackageFragmentDescriptor {
    final override fun getContainingDeclaration(): ModuleDescriptor? {
        return super.getContainingDeclaration() as ModuleDescriptor?
    }

    override fun getSource() = SourceElement.NO_SOURCE

    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    override fun toString() = "package $fqName"
}
