package rom;

/** OPPO ColorOS: its version is the system property ro.build.version.opporom. */
public final class OppoRom {
    public static RomDetector.Rom create() {
        // An unset or unreadable property yields an empty version name.
        return new RomDetector.Rom(RomDetector.getSystemProperty("ro.build.version.opporom"));
    }
}
