/*
 * Callbacks a caller implements to hear when an update check starts and finishes.
 */
package com.jalrizo.updater;

public interface UpdateUI {
	
	//准备检测更新
	void checkContinue();
	
	//检测更新完毕
	void checkComplete();
}
