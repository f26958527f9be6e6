/*
 * Keeps process-wide scan results in six categories: image, video, audio, document, archive and
 * other. Each category has a growing result list and a fixed array of three slots. All are static
 * fields for Java callers; none can be reassigned, only mutated.
 */
package data.filter

import com.recovery.core.bean.RecoveryFileInfo
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Shared per-category results; each category list is synchronized, but iterating one still needs a
 * lock on that list.
 */
object RecoveryFileCache {
    /**
     * The element type is nullable, so a null entry can be stored and readers must allow for it.
     * The same wrapping applies to the next four lists.
     */
    @JvmField
    val imageResults: MutableList<RecoveryFileInfo?> = Collections.synchronizedList<RecoveryFileInfo>(ArrayList<RecoveryFileInfo?>())

    @JvmField
    val videoResults: MutableList<RecoveryFileInfo?> = Collections.synchronizedList<RecoveryFileInfo>(ArrayList<RecoveryFileInfo?>())

    @JvmField
    val audioResults: MutableList<RecoveryFileInfo?> = Collections.synchronizedList<RecoveryFileInfo>(ArrayList<RecoveryFileInfo?>())

    @JvmField
    val documentResults: MutableList<RecoveryFileInfo?> = Collections.synchronizedList<RecoveryFileInfo>(ArrayList<RecoveryFileInfo?>())

    @JvmField
    val archiveResults: MutableList<RecoveryFileInfo?> = Collections.synchronizedList<RecoveryFileInfo>(ArrayList<RecoveryFileInfo?>())

    /** The recent files: copied while the scan thread adds to it, so its iterators work on a snapshot. */
    @JvmField
    val otherResults: MutableList<RecoveryFileInfo?> = CopyOnWriteArrayList<RecoveryFileInfo?>()

    /**
     * Three slots, indices 0 to 2, all null at first; index 3 throws IndexOutOfBoundsException.
     * Each get or set is atomic, but changing two slots together is not. The other five slot
     * arrays follow the same rules.
     */
    @JvmField
    val imageSlots: AtomicReferenceArray<RecoveryFileInfo?> = AtomicReferenceArray<RecoveryFileInfo?>(3)

    @JvmField
    val videoSlots: AtomicReferenceArray<RecoveryFileInfo?> = AtomicReferenceArray<RecoveryFileInfo?>(3)

    @JvmField
    val audioSlots: AtomicReferenceArray<RecoveryFileInfo?> = AtomicReferenceArray<RecoveryFileInfo?>(3)

    @JvmField
    val documentSlots: AtomicReferenceArray<RecoveryFileInfo?> = AtomicReferenceArray<RecoveryFileInfo?>(3)

    @JvmField
    val archiveSlots: AtomicReferenceArray<RecoveryFileInfo?> = AtomicReferenceArray<RecoveryFileInfo?>(3)

    @JvmField
    val otherSlots: AtomicReferenceArray<RecoveryFileInfo?> = AtomicReferenceArray<RecoveryFileInfo?>(3)
}
