// Waits here, not compiled: the case of MainActivityTest for a denied all-files access. Under Robolectric
// the denial set on AppOpsManager doesn't reach Environment.isExternalStorageManager() once another test
// has run in the JVM, so the dialog never shows; it goes back into MainActivityTest when that is solved.
    @Test
    fun aWithoutAllFilesAccessTheConfirmDialogAsksAndCancelClosesHome() {
        allowAllFiles(AppOpsManager.MODE_ERRORED)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { home.supportFragmentManager.findFragmentByTag("RequestPermissionDialog") != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("RequestPermissionDialog")
        assertNotNull(dialog)
        // The dialog's cancel button.
        dialog!!.requireView().findViewById<View>(R.id.button1).performClick()
        idleUntil { home.isFinishing }
        assertTrue(home.isFinishing)
    }
