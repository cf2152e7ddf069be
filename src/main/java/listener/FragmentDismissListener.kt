package listener

import com.milarex.android.visit.project.ui.gallery.GalleryPagerFragment

/** What a swipe to dismiss acts on: the gallery fragment and its views. */
class FragmentDismissListener(val fragment: GalleryPagerFragment, val binding: GalleryPagerFragment.Binding)
