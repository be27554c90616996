/*
 * Seeds the task, platform and use-case tables through JsonToMapConveter, enciphers credentials
 * with openssl in the format Decrypt reads, and launches App in a separate JVM. A test calls
 * platform and taskRow first, then runApp, then reads the outcome back with status. Row writes go
 * through execUpdateSQL, which swallows database errors, so a failed seed shows up only as a later
 * assertion failure.
 */
package com.teltavo.Service1000;

import com.edm.internal.JsonToMapConveter;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rows and runs of App as a child process, as a user starts it. Needs what stubs/start.sh starts.
 */
abstract class TaskFixture {

	static final Logger log = LoggerFactory.getLogger("test");

	/**
	 * Numbers values from 1, so params("a", 7) gives {1:"a", 2:7}. No values gives an empty map
	 * rather than null.
	 */
	static LinkedHashMap<Integer, Object> params(Object... values) {
		LinkedHashMap<Integer, Object> params = new LinkedHashMap<Integer, Object>();
		for (int i = 0; i < values.length; i++) {
			params.put(i + 1, values[i]);
		}
		return params;
	}

	static void sql(String sql, Object... values) throws Exception {
		// The task 0, attempt 1 and service 1000 only label the log line.
		JsonToMapConveter.execUpdateSQL(log, log, 0, 1, 0, "test", sql, params(values), 1000);
	}

	static Object status(int taskId) throws Exception {
		// get(0) throws IndexOutOfBoundsException when the task has no row. A row whose
		// task_status is null returns null.
		return JsonToMapConveter.getQueryResult(log, log, taskId, 1, 0, "test",
				"select task_status from bdi_tbl_34 where bdi_attrib_560 = ?", params(taskId), 1000).get(0)
				.get("task_status");
	}

	/**
	 * Enciphers as the README shows, with openssl and the key of config/metadatabase.properties.
	 */
	static String encipher(String plain) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream("config/metadatabase.properties")) {
			settings.load(in);
		}
		// These flags match the format Decrypt.getDeciphered reverses: base64 of "Salted__", the
		// salt and the cipher text.
		Process openssl = new ProcessBuilder("openssl", "enc", "-aes-256-cbc", "-pbkdf2", "-salt", "-base64", "-A",
				"-pass", "pass:" + settings.getProperty("cipher.key")).start();
		// Closing openssl's stdin sends end of input so it can finish. -A puts the output on one
		// line, and trim drops the trailing newline.
		try (OutputStream in = openssl.getOutputStream()) {
			in.write(plain.getBytes(StandardCharsets.UTF_8));
		}
		return new String(openssl.getInputStream().readAllBytes(), StandardCharsets.US_ASCII).trim();
	}

	static void platform(int platformId, String sourcePath, String credentials, Integer scalabilityType)
			throws Exception {
		// replace into overwrites the row with the same key, so reruns can reuse the same ids.
		// Values follow the table's column order.
		sql("replace into bdi_tbl_1018 values (?, ?, ?)", platformId, sourcePath, encipher(credentials));
		sql("replace into bdi_tbl_1019 values (?, ?)", platformId, scalabilityType);
	}

	/**
	 * The task's row, with use case id taskId, and that use case's file usecase.txt on the platform.
	 */
	static void taskRow(int taskId, int platformId, String folder) throws Exception {
		// The stored inputs carry taskId as bdi_attrib_440, which is the key of the bdi_tbl_45 row
		// inserted below.
		JSONObject inputs = new JSONObject().put("bdi_attrib_440", taskId).put("dst_folder_path", folder)
				.put("bdi_attrib_170", platformId);
		sql("replace into bdi_tbl_34 (bdi_attrib_560, bdi_attrib_562) values (?, ?)", taskId, inputs.toString());
		// Deleting first keeps reruns from adding a second bdi_tbl_45 row for the same use case.
		sql("delete from bdi_tbl_45 where bdi_attrib_440 = ?", taskId);
		sql("insert into bdi_tbl_45 values (?, ?, 'usecase.txt')", taskId, platformId);
	}

	/**
	 * Runs App in its own JVM with the flags the README gives, and returns what it printed.
	 */
	static String runApp(String... args) throws Exception {
		// Reuses this JVM's java binary and classpath, and passes the same properties that
		// TransferTest.stubSettings sets in-process.
		List<String> command = new ArrayList<String>(List.of(Path.of(System.getProperty("java.home"), "bin", "java")
				.toString(), "-cp", System.getProperty("java.class.path"),
				"-Duser.home=" + Path.of("stubs/run/home").toAbsolutePath(),
				"-Dcom.amazonaws.regions.RegionUtils.fileOverride=stubs/regions.xml",
				"-Dcom.amazonaws.sdk.disableCertChecking=true", App.class.getName()));
		command.addAll(List.of(args));
		// The name comes from the arguments, so runApp("9101", "1") writes target/app-9101-1.out.
		// Stderr is merged in, waitFor blocks until App exits, and the exit code is ignored.
		File output = new File("target", "app-" + String.join("-", args) + ".out");
		new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start().waitFor();
		return Files.readString(output.toPath());
	}

}
