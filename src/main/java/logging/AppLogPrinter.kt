package logging

import android.util.Log
import com.elvishew.xlog.printer.Printer

/** Prints each XLog line to the Android log under its tag and level. */
class AppLogPrinter : Printer {
    override fun println(logLevel: Int, tag: String, msg: String) {
        // XLog's level is passed straight through and taken as an android.util.Log priority.
        Log.println(logLevel, tag, msg)
    }
}
