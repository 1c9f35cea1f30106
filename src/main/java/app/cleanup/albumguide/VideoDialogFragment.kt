/*
 * Plays one video file in a dialog. The path is stored in the fragment arguments, read back when
 * the view is inflated, and handed to the VideoView along with prepared, error, click and
 * completion listeners. Playback is paused when the fragment pauses, and it is stopped and
 * suspended when the view is destroyed.
 */
package app.cleanup.albumguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cleanup.ui3.databinding.VideoBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.core.base.ui.kit.holder.DimensionsHolder

/** 显示视频文件的对话框。 可以通过点击视频关闭对话框。 */
class VideoDialogFragment() : BaseDialogFragment() {

  /** The path is kept in the arguments, so a dialog recreated with its screen plays it again. */
  constructor(videoPath: String) : this() {
    arguments = Bundle().apply { putString(PATH_KEY, videoPath) }
  }

  /**
   * Throws if the fragment was made with the no-argument constructor and never given a path.
   */
  val videoPath: String get() = requireArguments().getString(PATH_KEY)!!

  internal lateinit var binding: VideoBinding

  override fun initData() {}

  override fun getDialogHeight(): Int = DimensionsHolder.videoDialogHeight()

  override fun getDialogWidth(): Int = DimensionsHolder.videoDialogWidth()

  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
    binding = VideoBinding.inflate(inflater, group, false)

    binding.video.apply {
      setVideoPath(videoPath)
      setOnPreparedListener(VideoStartListener(this))
      setOnErrorListener(VideoErrorListener(this@VideoDialogFragment))
      setOnClickListener(VideoDismissListener(this@VideoDialogFragment))
      setOnCompletionListener(VideoCompletionListener(this@VideoDialogFragment))
    }

    return binding
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // This runs after super while the lateinit binding is still assigned, and suspend frees the
    // player's resources.
    binding.video.stopPlayback()
    binding.video.suspend()
  }

  override fun onPause() {
    super.onPause()
    if (binding.video.isPlaying) {
      binding.video.pause()
    }
  }

  companion object {
    private const val PATH_KEY = "videoPath"
  }
}
