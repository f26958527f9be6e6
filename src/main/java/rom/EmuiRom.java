package rom;

/** Huawei EMUI: its version is the system property ro.build.version.emui. */
public final class EmuiRom {
    public static RomDetector.Rom create() {
        // The version name is empty, never null, when the property is unset or unreadable.
        return new RomDetector.Rom(RomDetector.getSystemProperty("ro.build.version.emui"));
    }
}
