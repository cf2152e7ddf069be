/*
 * Declares one call that returns a FetchResult or throws FetchException.
 */
package app.remote;

import result.FetchResult;

import java.util.EnumMap;

public interface RemoteLoader {

	FetchResult load(String requestType, int pageIndex, EnumMap options) throws FetchException;
}
