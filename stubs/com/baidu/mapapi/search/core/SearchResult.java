// Stand-in for com.baidu.mapapi.search.core.SearchResult (base of Baidu search results).
// This is a stand-in written for this build, not the SDK: the public fields error and status.
package com.baidu.mapapi.search.core;

public class SearchResult {

    /**
     * This stub has only four error codes, while the SDK enum has many more.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR,
        SEARCH_SERVER_INTERNAL_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;

    public int status;
}
