package app.di.providers;

/**
 * Marker type passed to the component builder and implementation constructors.
 */
public class ModuleMarker {

    /**
     * Holds no state. Only its type selects the constructor it is passed to.
     */
    public ModuleMarker() {
    }

}
