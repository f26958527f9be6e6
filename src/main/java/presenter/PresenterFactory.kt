package presenter

import file.recovery.feature.selectlanguage.SelectLanguageActivity

/** What a language row's click acts on: the language screen that built the row. */
class PresenterFactory(@JvmField val activity: SelectLanguageActivity)
