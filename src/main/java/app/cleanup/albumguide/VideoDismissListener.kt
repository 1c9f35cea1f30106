/*
 * Stops and suspends the dialog's video before dismissing it when the video is tapped.
 */
package app.cleanup.albumguide

import android.view.View

/** 点击关闭视频对话框的点击监听。 */
internal class VideoDismissListener(val dialog: VideoDialogFragment) : View.OnClickListener {

  override fun onClick(v: View) {
    dialog.binding.video.stopPlayback()
    dialog.binding.video.suspend()
    dialog.dismiss()
  }
}
