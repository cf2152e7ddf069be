/*
 * An edit action that replaces the whole tagline and introduction form.
 */
package app.profile.edit

import app.experience.share.TaglineAndIntroductionForm

data class SetForm(
    val form: TaglineAndIntroductionForm,
) : FormEdit()
