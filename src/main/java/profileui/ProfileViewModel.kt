package profileui

import io.reactivex.rxjava3.subjects.PublishSubject

/** The own profile's view model: the section taps its screen reports. */
class ProfileViewModel {
    val actions: PublishSubject<SectionClicked> = PublishSubject.create()

    fun dispatch(action: SectionClicked) = actions.onNext(action)
}
