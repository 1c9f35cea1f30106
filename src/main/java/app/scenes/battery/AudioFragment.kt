/*
 * Fills a popup screen from the activity-scoped PopupScenesViewModel and reports which of its two
 * buttons was tapped. render reads state.params to set the title, icon, caption and button texts.
 * It then anchors a LottieOverlay animation on the first button once that button has a layout.
 * Each button removes the overlay and calls the callback set through create, which must happen
 * before any tap. onDestroyView removes the overlay too.
 */
package app.scenes.battery

import androidx.fragment.app.Fragment
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.R
import ui.task.databinding.TaskDataBindingBase
import app.reader.library.tracking.LottieOverlay
import app.ad.delay.PopupScenesViewModel
import base.ui.BaseFragment
import app.media.model.JunkListener
import common.status.StatusHolder
import util.codec.StringDecoder
import util.text.TextHelper

class AudioFragment : BaseFragment() {
	/**
	 * Scoped to the activity rather than this fragment, so render reads whatever params the
	 * activity or other fragments stored in the shared model.
	 */
	private val viewModel by lazy {
		ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
	}
	private val lottieOverlay by lazy {
		LottieOverlay(
			StringDecoder.decode(byteArrayOf(), 185),
			oOOOoOo0.o0OoOOoO(byteArrayOf(), 194),
			true,
			this
		)
	}
	/**
	 * Holds the view returned by attachAnimation. It stays null until the overlay has been
	 * attached, yet the click handlers and onDestroyView pass it to removeFromParent regardless.
	 */
	private var overlayView: View? = null
	/**
	 * The click handlers call this with !!, so it must be non-null before either button is tapped.
	 * create sets it.
	 */
	var callback: JunkListener<Fragment, Boolean, Int>? = null

	companion object {
		fun create(callback: JunkListener<Fragment, Boolean, Int>): AudioFragment {
			val fragment = AudioFragment()
			fragment.callback = callback
			return fragment
		}
	}

	override fun defaultFlags(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
		return DataBindingUtil.inflate<TaskDataBindingBase>(inflater, R.layout.nf_fragment_scenes_batrry_pre, group, false)!!
	}

	override fun render() {
		val popType = state.params.state.index
		val title = state.params.state.name
		// pop types 17 and 23 get a coloured part in the title
		if (popType == 17) {
			val value = StatusHolder.Current.currentState
			val text = "$title$value%"
			val builder = SpannableString(text)
			builder.setSpan(
				ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 160))),
				title.length,
				text.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			requireBinding<TaskDataBindingBase>().titleText.text = builder
		} else if (popType == 23) {
			val fistStr = StringDecoder.decode(byteArrayOf(), 40)
			val spanStr = TextHelper.concat(
				fistStr,
				TextHelper.appendDecoded(byteArrayOf(), 59, StringBuilder().append(title))
			)
			val builder = SpannableString(spanStr)
			// The first span colours the two characters at indices 1 and 2. The second starts at
			// the end of fistStr and covers title.length + 1 characters; for fistStr length 5 and
			// title length 4 it spans 5 to 10.
			builder.setSpan(
				ForegroundColorSpan(Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 114))),
				1,
				3,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			builder.setSpan(
				ForegroundColorSpan(Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 149))),
				fistStr.length,
				fistStr.length + title.length + 1,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			requireBinding<TaskDataBindingBase>().titleText.text = builder
		} else {
			requireBinding<TaskDataBindingBase>().titleText.text = title
		}
		val scenes = state.params.popupInfo

		// popupInfo is used directly as a drawable resource id.
		requireBinding<TaskDataBindingBase>().iconImage.setImageResource(scenes)
		requireBinding<TaskDataBindingBase>().contentText.text = state.params.state.caption
		requireBinding<TaskDataBindingBase>().firstButton.text = state.params.state.hint
		val text2 = state.params.state.label
		// An empty or null label hides the second button entirely, so only the first button can be
		// tapped.
		if (TextUtils.isEmpty(text2)) {
			requireBinding<TaskDataBindingBase>().secondButton.visibility = View.GONE

		} else {
			requireBinding<TaskDataBindingBase>().secondButton.visibility = View.VISIBLE
			requireBinding<TaskDataBindingBase>().secondButton.text = text2
		}
		val view = requireBinding<TaskDataBindingBase>().firstButton
		// If the button already has a layout, the overlay is attached now. Otherwise a one-shot
		// listener waits for the next layout pass and removes itself first, so the overlay
		// attaches at most once per render. Both paths skip attaching while the fragment is not
		// visible.
		if (view.isLaidOut && !view.isLayoutRequested) {
			if (isVisible) {
				overlayView = lottieOverlay.attachAnimation(
					requireBinding<TaskDataBindingBase>().rootLayout,
					requireBinding<TaskDataBindingBase>().firstButton,
					sizeDp = 130f
				)
			}
		} else {
			// anchor the overlay once the button has been laid out
			view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				override fun onLayoutChange(
					v: View, left: Int, top: Int, right: Int, bottom: Int,
					oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
				) {
					v.removeOnLayoutChangeListener(this)
					if (isVisible) {
						overlayView = lottieOverlay.attachAnimation(
							requireBinding<TaskDataBindingBase>().rootLayout,
							requireBinding<TaskDataBindingBase>().firstButton,
							sizeDp = 130f
						)
					}
				}
			})
		}
		// The first button reports true with code 1 and the second reports false with code 2, each
		// after removing the overlay.
		requireBinding<TaskDataBindingBase>().firstButton.setOnClickListener { _ ->
			lottieOverlay.removeFromParent(overlayView)
			callback!!.invoke(this, true, 1)
		}
		requireBinding<TaskDataBindingBase>().secondButton.setOnClickListener { _ ->
			lottieOverlay.removeFromParent(overlayView)
			callback!!.invoke(this, false, 2)
		}
	}

	val state: PopupScenesViewModel
		get() {
			return viewModel
		}

	override fun onHidden() {

	}


	override fun onDestroyView() {
		super.onDestroyView()
		// Removes the overlay so it does not stay attached after this fragment's view is gone.
		lottieOverlay.removeFromParent(overlayView)
	}
}
