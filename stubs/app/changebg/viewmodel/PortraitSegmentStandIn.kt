// Stand-in for the portrait-segmentation server call (a hidden server protocol that can't be had): no cut-out comes back.
package app.changebg.viewmodel

fun ChangeBgEditViewModel.segmentPortraitPic(picPath: String) {
    previewEvent.postValue(null)
}
