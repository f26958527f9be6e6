/*
 * Shows a preview of up to three recovered files in one of two layouts chosen by type: three
 * thumbnail tiles with a count label, or two rectangle rows with an overflow counter. Construction
 * inflates the layout, looks up the child views, and attaches click listeners to the tiles and
 * rows. Callers set type and then call bindFiles, which shows or hides each child according to its
 * array entry and passes the number of files beyond three to setFoundCount. setFoundCount reads
 * type again to pick which text view gets the "+n" label.
 */
package file.recovery.feature.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import app.ui.clicks.ScanZipNavigationListener
import app.ui.clicks.ScanZipSelectAllListener
import app.ui.handlers.CaseClickListener
import app.ui.handlers.IndexedClickListener
import app.ui.listeners.ActionClickListener
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile

class MediaRankLayout(context: Context, set: AttributeSet?) : LinearLayout(context, set) {

    // 0: three media tiles, 1: two rectangle rows
    var type = 0
    var listener: OnCountListener? = null
    var onItemClickListener: OnItemClickListener? = null
    val countLabel: AppCompatTextView?
    val countGroup: Group?
    val firstMedia: MediaView?
    val secondMedia: MediaView?
    val thirdMedia: MediaView?

    val firstRectangle: MediaRectangleView?
    val secondRectangle: MediaRectangleView?
    val moreContainer: LinearLayout?
    val overflowCountText: AppCompatTextView?

    init {
        Log.d("PreViewLayout", "initView start ")
        // Inflation must come before the findViewById calls below, because it is what attaches the
        // children to this layout.
        inflate(context, R.layout.layout_preview_layout, this)

        // Each child is looked up by id after inflating and stays null if the layout has no view
        // with that id, so every later use goes through a null check.
        firstMedia = findViewById(R.id.item1)
        secondMedia = findViewById(R.id.item2)
        thirdMedia = findViewById(R.id.item3)
        countLabel = findViewById(R.id.count_label)
        countGroup = findViewById(R.id.bottom_container)


        firstRectangle = findViewById(R.id.model_container_top)
        secondRectangle = findViewById(R.id.model_container)
        moreContainer = findViewById(R.id.more_container)
        overflowCountText = findViewById(R.id.text_more_count)

        firstMedia?.setOnClickListener(ActionClickListener(this, 9))
        secondMedia?.setOnClickListener(IndexedClickListener(this, 7))
        thirdMedia?.setOnClickListener(CaseClickListener(this, 7))
        firstRectangle?.setOnClickListener(ScanZipSelectAllListener(this, 11))
        secondRectangle?.setOnClickListener(ScanZipNavigationListener(this, 7))
    }

    /**
     * Indexes files directly, so the array needs at least two entries for type 1 and three for
     * type 0, or it throws. Any type other than 0 or 1 leaves every child unchanged.
     */
    fun bindFiles(files: Array<IRecoveryFile?>, totalCount: Int) {
        val type = type
        if (type != 0) {
            if (type == 1) {
                // Type 1 hides the tile row's count group and shows the rectangle container
                // instead.
                countGroup?.setVisibility(View.GONE)
                moreContainer?.setVisibility(View.VISIBLE)

                val rectangle1 = firstRectangle
                val file = files[0]
                if (rectangle1 != null) {
                    if (file == null) {
                        rectangle1.setVisibility(View.GONE)
                    } else {
                        rectangle1.setVisibility(View.VISIBLE)
                        rectangle1.setDate(file)
                    }
                }
                val rectangle2 = secondRectangle
                val file2 = files[1]
                if (rectangle2 != null) {
                    if (file2 == null) {
                        rectangle2.setVisibility(View.GONE)
                    } else {
                        rectangle2.setVisibility(View.VISIBLE)
                        rectangle2.setDate(file2)
                    }
                }
                // The overflow is totalCount minus 3: totalCount 5 calls setFoundCount(2) and
                // shows "+2", while a totalCount of 3 or less hides the overflow text.
                val extra = totalCount - 3
                if (extra > 0) {
                    setFoundCount(extra)
                } else {
                    val overflow = overflowCountText
                    if (overflow != null) {
                        overflow.setVisibility(View.GONE)
                    }
                }
            }
        } else {
            // The count label starts INVISIBLE rather than GONE, so it keeps its space in the
            // group; only setFoundCount makes it visible.
            countGroup?.setVisibility(View.VISIBLE)
            countLabel?.setVisibility(View.INVISIBLE)
            moreContainer?.setVisibility(View.GONE)

            // A null entry hides that tile, as type 1 does for its rows.
            val file1 = files[0]
            if (file1 != null) {
                firstMedia?.setVisibility(View.VISIBLE)
                firstMedia?.setDate(file1)
            } else {
                firstMedia?.setVisibility(View.GONE)
            }
            val file2 = files[1]
            if (file2 != null) {
                secondMedia?.setVisibility(View.VISIBLE)
                secondMedia?.setDate(file2)
            } else {
                secondMedia?.setVisibility(View.GONE)
            }
            val file3 = files[2]
            if (file3 != null) {
                thirdMedia?.setVisibility(View.VISIBLE)
                thirdMedia?.setDate(file3)
            } else {
                thirdMedia?.setVisibility(View.GONE)
            }
            // A total of 3 or less does not hide the label again here; it stays INVISIBLE from the
            // step above.
            val extra = totalCount - 3
            if (extra > 0) {
                setFoundCount(extra)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setFoundCount(count: Int) {
        val type = type
        if (type != 0) {
            if (type == 1) {
                val overflow = overflowCountText
                if (overflow != null) {
                    overflow.setVisibility(View.VISIBLE)
                    overflow.setText("+" + count)
                }
            }
        } else {
            val label = countLabel
            if (label != null) {
                label.setVisibility(View.VISIBLE)
                label.setText("+" + count)
            }
        }
    }

    /** A tap on the preview of the file at index (0 to 2). */
    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    interface OnCountListener {
        fun onCountChanged(count: Int)
    }
}
