package entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of a MultiItemAdapter list; itemType picks the row layout registered with addItemType. */
interface ListItem : MultiItemEntity
