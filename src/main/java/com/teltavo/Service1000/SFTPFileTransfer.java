/*
 * Moves files to a remote SFTP server and manages its paths through JSch, using password login
 * with host keys checked against known_hosts. Every public operation first calls checkConnection,
 * which opens a session and an sftp channel and stores them in the static fields. The operation
 * then works through that channel and closes both with disconnect in finally. Because the
 * connection lives in shared static fields, each operation relies on the one it has just opened.
 * Failures are logged and rethrown, except in checkIfFileExist, which turns them into false.
 */
package com.teltavo.Service1000;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.File;
import java.io.FileInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SFTPFileTransfer {

	private static final Logger systemLogger = LoggerFactory.getLogger(SFTPFileTransfer.class);

	/**
	 * Set by checkConnection and read by every other method; they hold only the most recent
	 * connection and are not cleared by disconnect.
	 */
	static Session session = null;
	static Channel channel = null;
	static ChannelSftp sftpChannel = null;

	/**
	 * Strict checking against the user's known_hosts makes an unlisted host fail to connect. A
	 * failure is printed and thrown. nameOfJarTobeMoved and folderPath are not used here.
	 */
	public static ChannelSftp checkConnection(String userName, String password, String host, String port,
			String nameOfJarTobeMoved, String folderPath) throws JSchException {

		systemLogger.info("#####Establishing Connection ######");

		try {

			JSch jsch = new JSch();
			jsch.setKnownHosts(System.getProperty("user.home") + File.separator + ".ssh" + File.separator + "known_hosts");
			// A non-numeric port makes parseInt throw, and that is printed and thrown below like
			// any connection failure.
			session = jsch.getSession(userName, host, Integer.parseInt(port));
			session.setConfig("StrictHostKeyChecking", "yes");
			session.setPassword(password);

			session.connect();

			// Used for File Transfer
			channel = session.openChannel("sftp");
			channel.connect();
			// The stored channel is also returned, but the other methods here use the static
			// field, not the return value.
			sftpChannel = (ChannelSftp) channel;

			systemLogger.info("###Connected Successfully###");

		} catch (Exception e) {
			System.out.println("Exception while Making the SFTP Connection " + e.getMessage());
			throw e;
		}

		return sftpChannel;
	}

	/**
	 * Copies fileDirectory/nameOfJarTobeMoved into the remote folderPath under the same name. When
	 * the two directory strings match ignoring case, it skips the transfer but still connects and
	 * disconnects. A missing local file is only logged, so nothing is sent and no error is raised.
	 */
	public static void upload(String userName, String password, String host, String port, String nameOfJarTobeMoved,
			String folderPath,String fileDirectory) throws JSchException, SftpException {
		FileInputStream fis = null;

		systemLogger.info("Source Directory = {}" , fileDirectory);

		checkConnection(userName, password, host, port, nameOfJarTobeMoved, folderPath);

				if(!fileDirectory.equalsIgnoreCase(folderPath)) {
		try {
			// Change to output directory
			sftpChannel.cd(folderPath);

			systemLogger.info("Output Destination Directory {}" , sftpChannel.pwd());

			File tempFile = new File(fileDirectory + "/" + nameOfJarTobeMoved);
			boolean fileExist = tempFile.exists();
			systemLogger.info("fileExist {}", fileExist);

			systemLogger.info("File NAme {}" , nameOfJarTobeMoved);

			if (fileExist) {

				sftpChannel.put(fileDirectory + "/" + nameOfJarTobeMoved, folderPath.concat("/" + nameOfJarTobeMoved));
				systemLogger.info("File Copied Successfully!!!");

			}

		
			} catch (Exception e) {

			systemLogger.info("Error Occured While Transffer{}", e);
			throw e;
		} finally {
			disconnect();
		}} else {
			System.out.println("src and dest in same path" );
			disconnect();
		}
		

	}

	/**
	 * Reports true when the named file can be opened in folderPath. A missing file or folder, or a
	 * failed connection, makes a call throw, which the catch logs and turns into false.
	 */
	public static boolean checkIfFileExist(String userName, String password, String host, String port,
			String nameOfJarTobeMoved, String folderPath) {

		boolean result = false;

		try {
			checkConnection(userName, password, host, port, nameOfJarTobeMoved, folderPath);

			sftpChannel.cd(folderPath);
			systemLogger.info("current path {}" , sftpChannel.pwd());

			if (sftpChannel.get(nameOfJarTobeMoved) != null) {
				result = true;
			} else {
				result = false;
			}

			} catch (Exception e) {
			systemLogger.info("Error While Checking The path @ {}" , folderPath);
		} finally {
			disconnect();
		}

		return result;

	}

	// Creates every missing segment of the slash-separated folder below folderPath
	public static void createDirectoryIfNotExist(String userName, String password, String host, String port,
			String folder, String folderPath) throws JSchException, SftpException {

		try {
			checkConnection(userName, password, host, port, null, folderPath);

			// parentStructure collects the segments already handled, joined by /, relative to
			// folderPath. Paths are joined without a separator, so folderPath must end in / for
			// them to nest under it. For folderPath /data/ and folder a/b, segment a gives
			// /data/a, then b gives /data/ + a/ + b = /data/a/b.
			String parentStructure = "";
			String newPath = "";

			// An empty folder creates nothing; the method only connects and disconnects.
			if (folder.length() > 0) {

				if (folder.contains("/")) {

					String[] multipleFolder = folder.split("/");

					for (String temp : multipleFolder) {
						systemLogger.info("Multiple folder name {}" , temp);

						if ((parentStructure != null && !parentStructure.isEmpty())) {

							newPath = folderPath + parentStructure.concat("/") + temp;

							systemLogger.info("Path Name {}" , newPath);
							systemLogger.info("parentStructure {}" , parentStructure);
							systemLogger.info("Current Working directory {}" , sftpChannel.pwd());

							sftpChannel.cd(folderPath + parentStructure);

							// cd doubles as the existence test: a failing cd means the folder is
							// absent, so it is made and then entered.
							try {
								sftpChannel.cd(newPath);

							} catch (SftpException e) {
								sftpChannel.mkdir(newPath);
								sftpChannel.cd(newPath);
							}

							parentStructure = parentStructure.concat("/") + temp;

						} else {
							newPath = folderPath + temp;
							parentStructure += temp;

							try {
								sftpChannel.cd(newPath);
							} catch (SftpException e) {
								sftpChannel.mkdir(newPath);
								sftpChannel.cd(newPath);
							}

						}

					}

				} else {

					newPath = folderPath + folder;

					try {
						sftpChannel.cd(newPath);
					} catch (SftpException e) {
						sftpChannel.mkdir(newPath);
						sftpChannel.cd(newPath);
					}

				}

			}

		} catch (Exception e) {

			systemLogger.info("Exception while Checking or Creating Folder Path {}" , e);
			throw e;
		} finally {

			disconnect();

		}

	}
	
		
	/**
	 * fileName and newName are resolved inside folderPath after the cd, so both are relative to
	 * it.
	 */
	public static void renameFile(String userName,String password,String host,String port,String fileName,String folderPath,String newName) throws JSchException, SftpException { 
		 try {
			checkConnection(userName, password, host,port,fileName, folderPath);
			sftpChannel.cd(folderPath);
			sftpChannel.rename(fileName, newName);
			
		} catch (Exception e) {
			systemLogger.info("Excetion While Renaming {}", e);
			throw e;
		}finally {
			disconnect();
		}
	}

	// Closes the channel and the session that checkConnection opened, as far as it got.
	private static void disconnect() {
		if (sftpChannel != null) {
			sftpChannel.disconnect();
		}
		if (session != null) {
			session.disconnect();
		}
	}

	
}
