package com.teltavo.Service1000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Both transfer jobs, each from a source tree of its own that the test's platform points at.
 */
class TransferTest extends TaskFixture {

	/**
	 * The seven top-level jars are created under onedata/ and are expected at the root of every
	 * destination.
	 */
	static final List<String> TOP_LEVEL_JARS = List.of("5150.jar", "9996.jar", "9999.jar", "7001.jar", "7002.jar",
			"7003.jar", "9998.jar");
	/**
	 * A millisecond prefix gives each run new destination folders, so objects or files left by an
	 * earlier run cannot satisfy the assertions.
	 */
	static final String run = "t" + System.currentTimeMillis();

	@TempDir
	Path source;

	/**
	 * These are the same properties runApp passes to the child JVM, set here for the direct
	 * AwsConnection calls in this JVM.
	 */
	@BeforeAll
	static void stubSettings() {
		System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", "stubs/regions.xml");
		System.setProperty("com.amazonaws.sdk.disableCertChecking", "true");
		System.setProperty("user.home", Path.of("stubs/run/home").toAbsolutePath().toString());
	}

	@BeforeEach
	void sourceTree() throws Exception {
		// Each file's content is its own relative path. Some files are expected under other names:
		// copied() lists lib/utils-1.0.jar and config/metadatabase.properties.
		List<String> files = new ArrayList<String>(List.of("upload/DT/usecase.txt", "onedata/lib/utils-2.0.jar",
				"onedata/lib/json-20180130.jar", "onedata/lib/Python_Executer.jar", "onedata/lib/bootstrap1.sh",
				"onedata/config/metadatabase_execution.properties", "onedata/config/logging.properties"));
		TOP_LEVEL_JARS.forEach(jar -> files.add("onedata/" + jar));
		for (String file : files) {
			Files.createDirectories(source.resolve(file).getParent());
			Files.writeString(source.resolve(file), file);
		}
	}

	/**
	 * What both jobs copy, relative to the destination folder.
	 */
	static List<String> copied() {
		// Only usecase.txt keeps its source path. The onedata/config and onedata/lib entries are
		// expected directly under config/ and lib/, with utils-2.0.jar arriving as utils-1.0.jar.
		List<String> copied = new ArrayList<String>(List.of("upload/DT/usecase.txt", "config/metadatabase.properties",
				"config/logging.properties", "lib/utils-1.0.jar", "lib/json-20180130.jar"));
		copied.addAll(TOP_LEVEL_JARS);
		return copied;
	}

	void objectStoragePlatform(int platformId, Integer scalabilityType) throws Exception {
		// The source path ends in "/". The bucket row in bdi_tbl_1020 is enciphered like the
		// credentials.
		platform(platformId, source + "/",
				"{\"access_key\":\"S3RVER\",\"secret_key\":\"S3RVER\",\"region\":\"us-east-1\"}", scalabilityType);
		sql("replace into bdi_tbl_1020 values (?, ?)", platformId, encipher("{\"bucket\":\"bkt/\"}"));
	}

	static Set<String> objects(String folder) {
		// Lists only keys under the folder prefix, so objects from other runs are excluded.
		return AwsConnection.connect("S3RVER", "S3RVER", "us-east-1").listObjects("bkt", folder).getObjectSummaries()
				.stream().map(S3ObjectSummary::getKey).collect(Collectors.toSet());
	}

	@Test
	void sftpTaskCopiesTheSourceTreeAndIsRecordedSuccess() throws Exception {
		// The folder sits in the SFTP user's home and is given to that user so the login can write
		// into it. Changing the owner needs sufficient privileges on this machine.
		Path destination = Files.createDirectories(Path.of("/home/s1000sftp", run));
		Files.setOwner(destination,
				destination.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName("s1000sftp"));
		platform(9211, source + "/",
				"{\"username\":\"s1000sftp\",\"pwd\":\"s1000sftp-pwd\",\"host\":\"127.0.0.1\",\"port\":\"2222\"}", 1);
		taskRow(9201, 9211, destination + "/");

		runApp("9201", "1", "INFO");

		assertEquals("success", status(9201));
		assertTrue(Files.isDirectory(destination.resolve("log")));
		for (String file : copied()) {
			assertTrue(Files.exists(destination.resolve(file)), file);
		}
		// The source jar name must not appear, only its renamed copy.
		assertFalse(Files.exists(destination.resolve("lib/utils-2.0.jar")));
	}

	@Test
	void objectStorageTaskWithNoScalabilityTypeCopiesTheSourceTreeAndIsRecordedSuccess() throws Exception {
		objectStoragePlatform(9212, null);
		taskRow(9202, 9212, run + "/");

		runApp("9202", "1", "INFO");

		assertEquals("success", status(9202));
		Set<String> objects = objects(run + "/");
		List<String> expected = copied();
		// Object storage with no scalability type is also expected to place the executor jar and
		// bootstrap script under bin/.
		expected.addAll(List.of("bin/Python_Executer.jar", "bin/bootstrap1.sh"));
		for (String file : expected) {
			assertTrue(objects.contains(run + "/" + file), file);
		}
		assertFalse(objects.contains(run + "/lib/utils-2.0.jar"));
	}

	@Test
	void objectStorageUploadLeavesNoTransferThreadsBehind() throws Exception {
		assertTrue(AwsConnection.writeJarsToS3("S3RVER", "S3RVER", "us-east-1", "5150.jar", "", "bkt/" + run + "-threads",
				source + "/onedata") > 0);

		// Polls up to 50 times at 100 ms, about 5 s, for upload worker threads to end.
		for (int wait = 0; wait < 50 && transferThreads() > 0; wait++) {
			Thread.sleep(100);
		}
		assertEquals(0, transferThreads());
	}

	static long transferThreads() {
		// Counts live threads by their name prefix.
		return Thread.getAllStackTraces().keySet().stream()
				.filter(thread -> thread.getName().startsWith("s3-transfer-manager-worker")).count();
	}

	@Test
	void sftpCallsThrowWhatFailsAndCloseTheirSession() throws Exception {
		String useCaseFolder = source + "/upload/DT";

		// A wrong password is expected to throw JSchException, and a missing remote folder
		// SftpException. Afterwards the shared session must be disconnected.
		assertThrows(JSchException.class, () -> SFTPFileTransfer.upload("s1000sftp", "wrong-pwd", "127.0.0.1", "2222",
				"usecase.txt", "/home/s1000sftp", useCaseFolder));
		assertThrows(SftpException.class, () -> SFTPFileTransfer.upload("s1000sftp", "s1000sftp-pwd", "127.0.0.1",
				"2222", "usecase.txt", "/home/s1000sftp/" + run + "-missing", useCaseFolder));
		assertFalse(SFTPFileTransfer.session.isConnected());
	}

	@Test
	void scalabilityType3UploadsNoLibrariesAndAMissingTopLevelJarFailsTheTask() throws Exception {
		objectStoragePlatform(9213, 3);
		taskRow(9203, 9213, run + "-type3/");
		// With 9999.jar removed, the task must be recorded as fail, though jars uploaded earlier
		// such as 5150.jar remain and no lib/ key appears.
		Files.delete(source.resolve("onedata/9999.jar"));

		runApp("9203", "1", "INFO");

		assertEquals("fail", status(9203));
		Set<String> objects = objects(run + "-type3/");
		assertTrue(objects.contains(run + "-type3/5150.jar"));
		assertTrue(objects.stream().noneMatch(key -> key.contains("/lib/")), objects.toString());
	}

}
