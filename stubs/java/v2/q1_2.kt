// Stand-in for androidx.paging's RemoteMediator.MediatorResult.Success under its minified name
// v2.q1_2: a remote load that succeeded, its argument telling whether the end was reached.
@file:OptIn(ExperimentalPagingApi::class)

package v2

import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator

typealias q1_2 = RemoteMediator.MediatorResult.Success
