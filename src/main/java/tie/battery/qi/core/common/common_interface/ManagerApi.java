/*
 * Lifecycle contract for framework parts: onCreate sets them up, onDestroy tears them down.
 */
package tie.battery.qi.core.common.common_interface;

public interface ManagerApi {
	/**
	 * 在此方法中onCreate来初始化框架的需要的东西
	 */
	void onCreate();
	/**
	 * 在此方法中onDestroy来结束框架的需要的东西
	 */
	void onDestroy();

}
