package com.core.common.dialog

import app.mirorio.main.common.award.AudioFragment as AwardSlot

/** One reward of the scratch card: its coins and the award slot (which of the page's award dialogs) it goes to. */
class RewardInfo(val slot: AwardSlot, val coins: Float)
