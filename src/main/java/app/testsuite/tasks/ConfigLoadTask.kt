/*
 * Runnable whose kind picks one of three jobs. Kind 0 rebuilds a controller's list of rows from
 * the registry's configuration items, splits them into sorted sections with headers, and then
 * reapplies the adapter's current filter. Kind 1 delivers a null result to a ResultListener. Any
 * other kind drains a TaskScheduler's queue, running each task with optional FINE-level timing
 * logs and handing itself back to the scheduler's driver when a task throws.
 */
package app.testsuite.tasks

import android.content.Context
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem
import listeners.ResultListener
import registry.ItemRegistry
import registry.TestSuiteState
import scheduling.TaskLogging
import scheduling.TaskScheduler
import viewmodels.ConfigGroup
import viewmodels.ConfigItemViewModel
import viewmodels.HeaderItem
import viewmodels.TestDeviceNotice
import java.util.logging.Level

class ConfigLoadTask(val payload: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val controller = payload as RemoteConfigController
                val groupType: Int = controller.groupType
                // Group type 0 takes the presenter's grouping of all registry items at groupIndex;
                // type 1 wraps every registry item in one group of type 5; any other value leaves
                // config null, and the !! below throws.
                val config: ConfigGroup? = when (groupType) {
                    0 -> TestSuiteState.presenter().groupItems(ItemRegistry.items.values).groups[controller.groupIndex]
                    1 -> {
                        val values = ArrayList(ItemRegistry.items.values)
                        ConfigGroup(values, 5, 2131952205)
                    }
                    else -> {
                        null
                    }
                }
                val items: MutableList<ConfigurationItem> = config!!.items

                // Cleared first so the new rows replace the previous ones instead of being
                // appended to them.
                controller.listItems.clear()

                val entries: List<Any?> = when {
                    // An empty group shows only a header with the presenter's empty message for
                    // that group type.
                    items.isEmpty() -> {
                        val emptyHeader = HeaderItem(TestSuiteState.presenter().emptyMessageRes(config.type))
                        listOf(emptyHeader)
                    }

                    else -> {
                        buildList<Any?> {
                            // When the presenter allows it, the notice is added only while debug
                            // mode is off and the TEST_DEVICE flag in the ads shared preferences
                            // is false or absent.
                            if (TestSuiteState.presenter().showsTestDeviceNotice()) {
                                val cxt = ItemRegistry.context()!!
                                val isDebugging = TestSuiteState.settings().debugMode
                                // The notice is skipped for group type 5
                                val showTestDeviceHeader = !isDebugging &&
                                    !cxt.getSharedPreferences(
                                        "com.google.android.gms.ads.SHARED_PREFS",
                                        Context.MODE_PRIVATE
                                    ).getBoolean("com.google.android.gms.ads.TEST_DEVICE", false) &&
                                    config.type != 5
                                if (showTestDeviceHeader) {
                                    add(TestDeviceNotice())
                                }
                            }
                            val priorityItems: MutableList<ConfigItemViewModel> = ArrayList()
                            val allItems: MutableList<ConfigItemViewModel> = ArrayList()
                            val fallbackItems: MutableList<ConfigItemViewModel> = ArrayList()
                            // j() is checked before i(), so an item for which both are true lands
                            // in the first section; items with neither go to the middle section.
                            for (item in items) {
                                val adapter: ConfigItemViewModel = TestSuiteState.presenter().toViewModel(item)
                                if (item.j()) {
                                    priorityItems.add(adapter)
                                } else if (item.i()) {
                                    fallbackItems.add(adapter)
                                } else {
                                    allItems.add(adapter)
                                }
                            }
                            // Each section is sorted on its own by the view models' natural order,
                            // so the sections keep their fixed order.
                            priorityItems.sort()
                            allItems.sort()
                            fallbackItems.sort()

                            val priorityHeader = HeaderItem(2131952212)
                            val otherHeader = HeaderItem(2131952209)
                            val fallbackHeader = HeaderItem(2131952217)
                            // A section with no items gets no header, so the list never shows an
                            // empty heading.
                            if (priorityItems.isNotEmpty()) {
                                add(priorityHeader)
                                addAll(priorityItems)
                            }
                            if (allItems.isNotEmpty()) {
                                add(otherHeader)
                                addAll(allItems)
                            }
                            if (fallbackItems.isNotEmpty()) {
                                add(fallbackHeader)
                                addAll(fallbackItems)
                            }
                        }
                    }
                }
                controller.listItems.addAll(entries)
                val driver = controller.adapter
                // Reapplying the current filter text makes the adapter show the new rows through
                // its filter, not unfiltered.
                driver.ItemFilter().filter(driver.filterText)
            }
            1 -> {
                val conn = payload as ResultListener
                conn.onResultReceived(null)
            }

            else -> {
                val executor = payload as TaskScheduler
                // Runs queued tasks until none is left
                while (true) {
                    // The scheduler's lock is held only while taking the next task, so tasks run
                    // without it; null ends the loop.
                    val task = synchronized(executor) { executor.nextTask() } ?: break

                    val logger = task.lane!!

                    // The log level is checked once per task; startTime stays -1 when logging is
                    // off and is then never read.
                    val isLoggingEnabled = TaskScheduler.logger.isLoggable(Level.FINE)
                    var startTime = -1L
                    if (isLoggingEnabled) {
                        startTime = System.nanoTime()
                        TaskLogging.log(task, logger, "starting")
                    }

                    try {
                        TaskScheduler.runTask(executor, task)
                    } catch (e: Throwable) {
                        // The failure log sits in finally, so it is written even if execute
                        // throws, and the original error is rethrown afterwards.
                        try {
                            // Hand this runner back so the remaining tasks still get run
                            executor.driver.execute(this)
                        } finally {
                            if (isLoggingEnabled) {
                                val elapsedNs = System.nanoTime() - startTime
                                TaskLogging.log(
                                    task,
                                    logger,
                                    "failed a run in ${TaskLogging.formatDuration(elapsedNs)}"
                                )
                            }
                        }
                        throw e
                    }
                    if (isLoggingEnabled) {
                        val elapsedNs = System.nanoTime() - startTime
                        TaskLogging.log(
                            task,
                            logger,
                            "finished run in ${TaskLogging.formatDuration(elapsedNs)}"
                        )
                    }
                }
            }

        }
    }

}
