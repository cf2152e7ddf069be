package shared

import androidx.lifecycle.ViewModel

/** Shared by the project screen and its gallery pager: the image the pager shows. */
class GalleryParentViewModel : ViewModel() {
    var selectedIndex: Int = 0
}
