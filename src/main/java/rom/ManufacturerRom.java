package rom;

/** The system that RomDetector recognises by its maker: no version property of its own, so the build's display name. */
public final class ManufacturerRom {
    public static RomDetector.Rom create() {
        // Gives the same version name as DefaultRom does.
        return new RomDetector.Rom(android.os.Build.DISPLAY);
    }
}
