package rom;

/** vivo Funtouch OS: its version is the system property ro.vivo.os.version. */
public final class VivoRom {
    public static RomDetector.Rom create() {
        // An unset or unreadable property gives an empty version name.
        return new RomDetector.Rom(RomDetector.getSystemProperty("ro.vivo.os.version"));
    }
}
