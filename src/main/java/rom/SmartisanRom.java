package rom;

/** Smartisan OS: its version is the system property ro.smartisan.version. */
public final class SmartisanRom {
    public static RomDetector.Rom create() {
        // An empty version name means the property is unset or unreadable.
        return new RomDetector.Rom(RomDetector.getSystemProperty("ro.smartisan.version"));
    }
}
