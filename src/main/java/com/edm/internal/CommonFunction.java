package com.edm.internal;

/**
 * Helpers shared by the services.
 */
public class CommonFunction {

	/**
	 * Name of the log file of one step of a task attempt; logback.xml writes it as log/<name>.log.
	 */
	public String getLogFile(int serviceNo, Integer taskId, Integer attemptNo, int stepNo) {
		return serviceNo + "_" + taskId + "_" + attemptNo + "_" + stepNo;
	}

}
