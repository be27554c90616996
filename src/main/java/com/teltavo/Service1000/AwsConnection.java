/*
 * Uploads a local file to an S3 bucket and renames objects there, building a fresh S3 client from
 * static access keys for each call. connect turns the key pair and region name into a client. Both
 * operations call it, use the client, then shut it down in finally. Failures are logged, not
 * thrown: connect yields null, writeJarsToS3 yields 0 and renameFile just returns.
 */
package com.teltavo.Service1000;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.TransferManagerBuilder;
import com.amazonaws.services.s3.transfer.Upload;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AwsConnection {
	
	private static final Logger systemLogger = LoggerFactory.getLogger(AwsConnection.class);

	/**
	 * An unknown region name makes Regions.fromName throw, which like any build failure is logged
	 * and turned into a null client, so callers must expect null.
	 */
	public static AmazonS3 connect(String accesskey, String secretKey, String region) {
		systemLogger.info("Trying to connect to S3...");
		try {

			AWSCredentials credentials = new BasicAWSCredentials(accesskey, secretKey);
			return AmazonS3ClientBuilder.standard()
					.withCredentials(new AWSStaticCredentialsProvider(credentials)).withRegion(Regions.fromName(region))
					.build();

		} catch (Exception e) {

			systemLogger.info("Could not Connect {}", e);
			return null;
		}
	}
	

	/**
	 * Returns the size in bytes that S3 reports for the uploaded object, or 0 when the local file
	 * is absent or any step fails. The object key is jarName alone, and folderPath is not used. A
	 * null client from connect makes the upload throw, and the catch logs it.
	 */
	public static Long writeJarsToS3(String accesskey, String secretKey, String region, String jarName,
			String folderPath, String bucketName, String fileDirectory) {

		Long lengthOfFile = 0L;
		AmazonS3 s3Client = null;
		TransferManager tm = null;

		try {

			System.out.println(jarName);
			System.out.println(folderPath);
			System.out.println(bucketName);
			System.out.println(fileDirectory);

			s3Client = connect(accesskey, secretKey, region);
			systemLogger.info("s3Client {}", s3Client);

			systemLogger.info("Jars To Be Moved In S3 {}", jarName);
			systemLogger.info("bucket Name {}", bucketName);

			File tempFile = new File(fileDirectory + "/" + jarName);
			boolean fileExist = tempFile.exists();
			systemLogger.info("fileExist {}", fileExist);

			System.out.println(jarName);

			if (fileExist) {
				System.out.println("File Exists");
				System.out.println(s3Client);
				System.out.println(bucketName + " " + jarName + " " + tempFile);
				tm = TransferManagerBuilder.standard().withS3Client(s3Client).build();
				Upload upload = tm.upload(bucketName, jarName, tempFile);
				// Blocks until the transfer ends, so the metadata read below sees the finished
				// object.
				upload.waitForCompletion();

				lengthOfFile = s3Client.getObjectMetadata(bucketName, jarName).getContentLength();

			}

			systemLogger.info("lengthOfFile {}", lengthOfFile);

		} catch (Exception e) {
			System.out.println(e.getMessage());

			systemLogger.info("Exception While WritingJars to S3 {}", e);
		} finally {
			// Each call builds its own client and transfer manager, so it frees their threads and
			// connections here.
			if (tm != null) {
				// false leaves the S3 client open here; it is shut down on its own just below.
				tm.shutdownNow(false);
			}
			if (s3Client != null) {
				s3Client.shutdown();
			}
		}

		return lengthOfFile;
	}

	public static void renameFile(String accessKey, String secretkeyAws, String region, String fileName,
			String folderPath, String bucket, String newName) {

		AmazonS3 s3Client = null;
		try {
			s3Client = connect(accessKey, secretkeyAws, region);

			// Copy comes before delete, so a failed copy leaves the original in place, while a
			// failed delete leaves both keys.
			s3Client.copyObject(bucket, fileName, bucket, newName);
			s3Client.deleteObject(bucket, fileName);

			systemLogger.info("##Renaming File Completed####");

		} catch (Exception e) {
			systemLogger.info("Exception While Renaming {}", e);

		} finally {
			if (s3Client != null) {
				s3Client.shutdown();
			}
		}

	}

}
