package gallery

import com.milarex.android.visit.project.ui.gallery.GalleryPagerFragment

/** A page of the image gallery, which knows the pager fragment showing it. */
class GalleryHolder(var pagerFragment: GalleryPagerFragment?)
