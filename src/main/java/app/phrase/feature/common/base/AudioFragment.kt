package app.phrase.feature.common.base

/** Base of the phrase page's award panel ([app.phrase.data.PanelController]); it holds nothing of its own. */
abstract class AudioFragment
