/*
 * A one-method callback, generic over the type of the clicked view.
 */
package listener

/**
 * 视图点击回调，回传被点击的视图
 */
interface ViewClick<T> {
    fun call(view: T)
}
