package app.prompt

import androidx.fragment.app.DialogFragment

/** The prompt whose continue button posts "result_continue" under "result_ok" and closes it. */
class ContinueDialogFragment : DialogFragment()
