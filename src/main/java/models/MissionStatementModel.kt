/*
 * Carries two texts, the statement and its origin, and writes each to its own setter on a
 * MissionStatementView.
 */
package models

import android.content.Context
import v9.MissionStatementView

/** A company's mission statement and its origin, on the company's home tab. */
class MissionStatementModel : PostItemModel<MissionStatementModel, MissionStatementView>() {
    private var missionStatement: CharSequence? = null
    private var origin: CharSequence? = null

    fun missionStatement(missionStatement: CharSequence?): MissionStatementModel = apply { this.missionStatement = missionStatement }

    fun origin(origin: CharSequence?): MissionStatementModel = apply { this.origin = origin }

    override fun createView(context: Context) = MissionStatementView(context)

    override fun bind(view: MissionStatementView) {
        view.setMissionStatement(missionStatement)
        view.setOrigin(origin)
    }

    /**
     * Both texts are listed, so a change to either makes the list differ; CharSequence values are
     * compared by their own equals.
     */
    override fun attributes(): List<Any?> = listOf(missionStatement, origin)
}
