/*
 * Callback reporting progress as a percentage or as downloaded and total bytes.
 */
package listener

/**
 * 进度回调接口
 */
interface ProgressListener {
    fun onProgress(percentage: Int)
    fun onRangeProgress(downloadBytes: Int, totalBytes: Int)
}
