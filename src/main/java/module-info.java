/**
 * Opens the package to JAXB for reflective binding; javafx.base supplies Duration.
 */
module com.garribex.linkedmedia {
    requires jakarta.xml.bind;
    requires javafx.base;
    exports com.garribex.linkedvideo;
    opens com.garribex.linkedvideo to jakarta.xml.bind;
}
