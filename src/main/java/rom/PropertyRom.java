package rom;

/** The system that RomDetector recognises by its own version property (the one the detector checks first). */
public final class PropertyRom {
    public static RomDetector.Rom create() {
        // A failed read leaves the version name empty, never null.
        return new RomDetector.Rom(RomDetector.getSystemProperty(""));
    }
}
