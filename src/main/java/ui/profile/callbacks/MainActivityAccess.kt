package ui.profile.callbacks

import androidx.navigation.NavController
import com.milarex.android.visit.ui.main.MainActivity
import mainscreen.MainViewModel

internal fun MainActivity.getViewModel(): MainViewModel = viewModel

/** The activity's served NavController, which the app's r2.G_2 wraps. */
internal fun MainActivity.getNavController(): NavController = navController.controller
