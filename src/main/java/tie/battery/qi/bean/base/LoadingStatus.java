/*
 * Declaration order sets ordinals: Loading 0, Content 1, Empty 2, Error 3.
 */
package tie.battery.qi.bean.base;

//加载状态相关的枚举，用于UI层展示正在加载、加载完成、数据为空以及错误情况四种状态时的UI展示
public enum LoadingStatus {
    Loading,
    Content,
    Empty,
    Error
}
