/*
 * Lists every screen state a view model can report, from loading through content, empty and
 * failure.
 */
package state

/**
 * Page states that a BaseViewModel posts to viewStatus and that BaseActivity and BaseFragment
 * show through LoadSir.
 */
enum class LoadState {
    SHOW_CONTENT, EMPTY, NO_MORE_DATA, CONNECTION_FAILED, REFRESH_ERROR, LOADING, LOAD_MORE_FAILED
}
