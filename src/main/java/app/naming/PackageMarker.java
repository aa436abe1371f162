package app.naming;

/** Marks the package whose name PackageNames.PACKAGE_NAME reads. */
public final class PackageMarker {
    private PackageMarker() {
    }
}
