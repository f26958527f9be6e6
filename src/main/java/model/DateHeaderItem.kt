package model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A date section header of SelectableFileAdapter (item types 0 and 1). */
class DateHeaderItem(val timestamp: Long, override val itemType: Int) : MultiItemEntity
