/*
 * Shows the maintenance screen in Compose and, on each start after the first, asks the server for
 * the service status. Once the server reports that maintenance is over, it saves that status and
 * opens the home screen. The isFirstStart flag is the only state shared between starts.
 */
package com.milarex.android.visit.ui.servicemaintenance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import data.MigrateLegacyAccessTokenUseCase
import data.ServiceStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import preference.PreferenceStore
import router.AppRouter

@AndroidEntryPoint
class ServiceMaintenanceActivity : BaseActivity(1) {

    private var isFirstStart by MigrateLegacyAccessTokenUseCase(this, true)

    @Inject
    lateinit var preferenceStore: PreferenceStore
    @Inject
    lateinit var serviceStatusRepository: ServiceStatusRepository
    @Inject
    lateinit var appRouter: AppRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ServiceMaintenanceContent(activity = this)
        }
    }

    override fun onStart() {
        super.onStart()

        // The first onStart only clears the flag, so the status check runs on later starts, such
        // as a return from the background.
        if (!isFirstStart) {
            lifecycleScope.launch {
                val result = serviceStatusRepository.fetchStatus()
                // While maintenance continues nothing is saved and the screen stays open.
                if (!result.isMaintenance) {
                    preferenceStore.saveServiceStatus(result)
                    appRouter.openHome()
                }
            }
        } else {
            isFirstStart = false
        }
    }
}
