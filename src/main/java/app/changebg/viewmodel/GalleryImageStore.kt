/*
 * Declares an empty store that adds no members to BaseStore.
 */
package app.changebg.viewmodel

import libcommon.binding.BaseStore

class GalleryImageStore : BaseStore(){

}
