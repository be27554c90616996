/*
 * Runs App in a child process and checks what it printed, the task_status it left on bdi_tbl_34,
 * and its per-step log file.
 */
package com.teltavo.Service1000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.edm.internal.CommonFunction;

import java.io.File;

import org.junit.jupiter.api.Test;

class AppTest extends TaskFixture {

	@Test
	void wrongArgumentCountEndsWithTheMessageAndWritesNoStatus() throws Exception {
		taskRow(9101, 3, "");

		String output = runApp("9101", "1");

		assertTrue(output.contains("Service 1000 Check arguments for this program."), output);
		// taskRow fills only the id and inputs columns, so a null status shows that the run wrote
		// none.
		assertNull(status(9101));
	}

	@Test
	void taskWhosePlatformHasNoRowIsRecordedFailAndLogsToItsFile() throws Exception {
		// Removing platform 9199 leaves the task pointing at a platform with no bdi_tbl_1018 row.
		sql("delete from bdi_tbl_1018 where bdi_attrib_170 = ?", 9199);
		taskRow(9102, 9199, "");
		// getLogFile(1000, 9102, 1, 0) gives 1000_9102_1_0, so the file is log/1000_9102_1_0.log.
		// Deleting it first means a non-empty file proves this run wrote it.
		File logFile = new File("log", new CommonFunction().getLogFile(1000, 9102, 1, 0) + ".log");
		logFile.delete();

		runApp("9102", "1", "INFO");

		assertEquals("fail", status(9102));
		assertTrue(logFile.length() > 0);
	}

	@Test
	void updateTable34BindsTheTaskIdToTheUpdate() throws Exception {
		taskRow(9103, 3, "");
		taskRow(9104, 3, "");
		// These statics are set directly before the call. The test expects 9103 bound to the ? so
		// only that row changes and 9104 stays null.
		App.taskId = 9103;
		App.attempt_no = 1;

		App.updateTable34("update bdi_tbl_34 set task_status = 'updated' where bdi_attrib_560 = ?");

		assertEquals("updated", status(9103));
		assertNull(status(9104));
	}

}
