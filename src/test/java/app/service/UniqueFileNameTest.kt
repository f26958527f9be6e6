package app.service

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test

/** The recovery copies go through FileUtils.getUniqueFile: a name in use gets the next free _N. */
class UniqueFileNameTest {
    @Test
    fun aTakenNameGetsTheNextFreeNumberAndKeepsItsExtension() {
        val dir = Files.createTempDirectory("recovery").toFile()
        val target = File(dir, "photo.jpg")
        // A name that is still free comes back unchanged.
        assertEquals(target, FileUtils.getUniqueFile(target))
        target.writeText("first")
        assertEquals("photo_1.jpg", FileUtils.getUniqueFile(target).name)
        File(dir, "photo_1.jpg").writeText("second")
        // Numbering skips past taken names: with photo_1 in use, the next is photo_2.
        assertEquals("photo_2.jpg", FileUtils.getUniqueFile(target).name)
        // With no extension, the suffix goes at the end of the name.
        assertEquals("notes_1", FileUtils.getUniqueFile(File(dir, "notes").apply { writeText("x") }).name)
    }
}
