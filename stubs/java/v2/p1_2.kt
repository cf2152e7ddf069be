// Stand-in for androidx.paging's RemoteMediator.MediatorResult.Error under its minified name
// v2.p1_2: a remote load that failed with the given error.
@file:OptIn(ExperimentalPagingApi::class)

package v2

import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator

typealias p1_2 = RemoteMediator.MediatorResult.Error
