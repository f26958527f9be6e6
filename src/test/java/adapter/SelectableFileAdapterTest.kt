package adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.entity.MultiItemEntity
import file.recovery.data.bean.Picture
import java.io.File
import java.nio.file.Files
import model.DateHeaderItem
import model.FileEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectableFileAdapterTest {
    @Test
    fun checkBoxesSelectOneFileEachSelectAllTakesEveryFileAndClearingEmptiesIt() {
        val dir = Files.createTempDirectory("scan").toFile()
        // Each file is given content so it exists on disk. The three entries follow one date
        // header.
        val entries = (1..3).map { FileEntry(Picture("jpg", File(dir, "p$it.jpg").apply { writeText("x") }, 0), 2, null, 2) }
        // The header sits first, so the entries take list indexes 1 to 3.
        val adapter = SelectableFileAdapter(ArrayList<MultiItemEntity>(listOf(DateHeaderItem(0L, 0)) + entries))
        var changes = 0
        var clears = 0
        adapter.selectionListener = object : SelectableFileAdapter.SelectionListener {
            override fun onSelectionChanged() { changes++ }
            override fun onSelectionCleared() { clears++ }
        }
        // One checked box is reused. Its checked state, not the entry, decides whether the click
        // adds or removes.
        val box = CheckBox(RuntimeEnvironment.getApplication()).apply { isChecked = true }
        FileCheckClickListener(entries[0], adapter).onClick(box)
        FileCheckClickListener(entries[2], adapter).onClick(box)
        assertEquals(listOf("p1.jpg", "p3.jpg"), adapter.getSelectedFiles().map { it.file.name })
        assertFalse(adapter.allSelected)
        // A file that was handled leaves the selection; the other stays selected.
        adapter.removeRecoveryFile(entries[0].recoveryFile)
        assertEquals(listOf("p3.jpg"), adapter.getSelectedFiles().map { it.file.name })

        // The flag alone selects nothing; applyAllSelection turns it into a selection of every
        // file.
        adapter.allSelected = true
        adapter.applyAllSelection()
        assertEquals(3, adapter.getSelectedFiles().size)
        assertTrue(adapter.isAllSelected())

        box.isChecked = false
        FileCheckClickListener(entries[1], adapter).onClick(box)
        assertEquals(2, adapter.getSelectedFiles().size)
        // Unchecking any one file drops the all-selected flag.
        assertFalse(adapter.allSelected)

        adapter.clearSelection()
        assertEquals(0, adapter.getSelectedFiles().size)
        // Three change callbacks across the steps above, and exactly one clear callback.
        assertEquals(3 to 1, changes to clears)
    }
}
