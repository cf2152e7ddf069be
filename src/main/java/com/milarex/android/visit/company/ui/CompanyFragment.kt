package com.milarex.android.visit.company.ui

import androidx.fragment.app.Fragment

/** A company's page; its toolbar's navigation button goes back. */
class CompanyFragment : Fragment()
