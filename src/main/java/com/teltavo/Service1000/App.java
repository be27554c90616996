/*
 * Copies one task's deployment files from a local source tree to a remote target, either an S3
 * bucket or an SFTP server, and then records the task's outcome. main reads the task id, attempt
 * number and log level from the command line. It then uses JsonToMapConveter queries to load the
 * task's JSON inputs, the platform's source path, the use-case file names and the encrypted
 * credentials. The decrypted credentials choose the branch: an "access_key" entry routes files
 * through AwsConnection, and a "username" entry routes them through SFTPFileTransfer. Apart from
 * thrown exceptions, only the top-level jar step of either branch decides success. The static
 * fields carry the task identity that updateTable34 later reads.
 */
package com.teltavo.Service1000;

import com.edm.internal.CommonFunction;
import com.edm.internal.Decrypt;
import com.edm.internal.JsonToMapConveter;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * All state lives in static fields that main fills in and updateTable34 reads. The fields are
 * never reset, and main ends the process with System.exit, so one JVM run handles one task.
 */
public class App {

	/**
	 * Receives the progress and diagnostic messages of main and listOfConfigFiles. It is the only
	 * logger written to directly in this class; the other three are only handed to
	 * JsonToMapConveter calls.
	 */
	private static final Logger systemLogger = LoggerFactory.getLogger(App.class);
	/**
	 * Logger looked up by the name "timeBased". It is only passed along as the second logger
	 * argument of the query and update calls.
	 */
	private static Logger fileLogger = LoggerFactory.getLogger("timeBased");
	/**
	 * Logger named after the class's simple name, "App". It is passed as the first logger argument
	 * of every query call and of execUpdateSQL.
	 */
	private static Logger jdbcLogger = LoggerFactory.getLogger(App.class.getSimpleName());
	/**
	 * Logger named "Jar Movement". It is used only for the final task status updates through
	 * updateTaskDetails.
	 */
	static Logger logger = LoggerFactory.getLogger("Jar Movement");

	/**
	 * Task id taken from the first command-line argument. It is joined into the inputs query,
	 * passed to every query and status update, and bound as a string by updateTable34.
	 */
	static Integer taskId = null;
	/**
	 * Attempt number taken from the second command-line argument. It is passed to every query, to
	 * the log-file lookup and to execUpdateSQL.
	 */
	static Integer attempt_no = null;
	/**
	 * Third command-line argument. In this class it is only logged and is not applied to any
	 * logger.
	 */
	static String logLevel = null;
	/**
	 * Passed unchanged to every query, to the log-file lookup and to every task status update.
	 */
	private static final int service_no = 1000;
	/**
	 * Nothing in this class assigns it, so every query, the log-file lookup and updateTable34 use
	 * step 0.
	 */
	private static int step_no = 0;
	/**
	 * Platform id read with optInt, so it is 0 when the key is absent. It selects the source path,
	 * the credentials, the bucket details and the scalability type, and it is the second filter of
	 * the use-case file query.
	 */
	private static Integer platformId = null;
	/**
	 * Target folder read with optString, so it is the empty string when absent. On S3 it is
	 * appended to the bucket value; on SFTP it is the remote base directory that sub-folder names
	 * are concatenated onto directly.
	 */
	private static String folderPath = null;
	/**
	 * Use-case id read with optInt, so it is 0 when absent. It binds the first parameter of the
	 * use-case file query.
	 */
	private static Integer useCaseId = null;
	/**
	 * SFTP login values, filled only in the "username" branch from the decrypted credentials.
	 * optString leaves an empty string for any missing key, and the port is kept as text.
	 */
	private static String userName = null;
	private static String password = null;
	private static String host = null;
	private static String port = null;
	/**
	 * S3 values filled only in the "access_key" branch. bucketName is later rebuilt as the bucket
	 * value plus folderPath, and it gains and then loses a trailing slash between steps.
	 */
	private static String accessKey = null;
	private static String secretkeyAws = null;
	private static String region = null;
	private static String bucketName = null;

	/**
	 * Expects exactly three arguments: task id, attempt number and log level. Everything after
	 * argument parsing runs inside one try. Any exception there marks the task failed with the
	 * exception message, and the finally block exits the JVM with status 0 in every case.
	 */
	public static void main(String[] args) throws Exception {

		// Set only inside the top-level jar loops of either branch. When it is true, the task is
		// reported as failed even though nothing threw.
		boolean errorFlag = false;

		// Top-level jars written directly into the target folder, not into a sub-folder. In both
		// branches their outcome alone sets errorFlag.
		Set<String> jarSet = new HashSet<String>(Arrays.asList("5150.jar", "9996.jar", "9999.jar", "7001.jar",
				"7002.jar", "7003.jar", "9998.jar"));
		// Files written under the bucket's "bin" prefix, read from the same local onedata/lib
		// directory as the libraries. They are used only in the S3 branch.
		Set<String> awsBinSet = new HashSet<String>(Arrays.asList("Python_Executer.jar", "bootstrap1.sh"));

		// Remote directories handled before any SFTP upload. The SFTP uploads below write into
		// upload/DT, config, lib or folderPath itself, and this set is used only in that branch.
		Set<String> folderLists = new HashSet<String>(Arrays.asList("log", "lib", "config", "upload/DT"));

		// Library names uploaded into "lib" in both branches, skipped on S3 when the scalability
		// type is 3. HashSet gives no iteration order, so upload order is arbitrary. The
		// utils-2.0.jar rename follows immediately after that file's own upload, so it does not
		// depend on that order.
		Set<String> setOfLibs = new HashSet<String>(Arrays.asList("HdrHistogram-2.1.9.jar", "activation-1.1.jar",
				"hibernate-validator-6.0.18.Final.jar", "adal4j-1.0.0.jar", "hive-1.11.426.jar",
				"aggs-matrix-stats-client-5.6.0.jar", "hive-classification-3.0.0.jar", "aggs-matrix-stats-client-6.2.3.jar",
				"hive-common-1.2.1.jar", "aggs-matrix-stats-client-6.4.3.jar", "hive-contrib-2.3.3.jar",
				"annotations-1.3.2.jar", "hive-contrib-3.0.0.jar", "ant-1.6.5.jar", "hive-exec-2.3.3.jar", "ant-1.9.1.jar",
				"hive-exec-3.0.0.jar", "ant-launcher-1.9.1.jar", "hive-jdbc-1.2.1.jar", "antlr-2.7.7.jar",
				"HiveJDBC41.jar", "antlr-runtime-3.4.jar", "hive-llap-client-2.3.3.jar", "antlr-runtime-3.5.2.jar",
				"hive-llap-client-3.0.0.jar", "antlr-runtime-3.5.jar", "hive-llap-common-2.3.3.jar", "aopalliance-1.0.jar",
				"hive-llap-common-3.0.0.jar", "aopalliance-repackaged-2.5.0-b32.jar", "hive-llap-tez-2.3.3.jar",
				"apache-curator-2.12.0.pom", "hive-llap-tez-3.0.0.jar", "apache-curator-2.7.1.pom",
				"hive-metastore-1.2.1.jar", "apacheds-i18n-2.0.0-M15.jar", "hive_metastore.jar",
				"apacheds-kerberos-codec-2.0.0-M15.jar", "hive-serde-1.2.1.jar", "apache-log4j-extras-1.2.17.jar",
				"hive-serde-3.0.0.jar", "api-asn1-api-1.0.0-M20.jar", "hive-service-1.2.1.jar", "api-common-1.10.1.jar",
				"hive_service.jar", "apiguardian-api-1.0.0.jar", "hive-service-rpc-3.0.0.jar", "api-util-1.0.0-M20.jar",
				"hive-shims-0.20S-1.2.1.jar", "arrow-format-0.8.0.jar", "hive-shims-0.23-1.2.1.jar",
				"arrow-memory-0.8.0.jar", "hive-shims-1.2.1.jar", "arrow-vector-0.8.0.jar",
				"hive-shims-common-1.2.1.jar", "asm-3.1.jar", "hive-shims-scheduler-1.2.1.jar", "asm-4.1.jar",
				"hive-vector-code-gen-2.3.3.jar", "asm-all-5.0.2.jar", "hive-vector-code-gen-3.0.0.jar",
				"asm-commons-3.1.jar", "hk2-api-2.5.0-b32.jar", "asm-commons-4.1.jar", "hk2-locator-2.5.0-b32.jar",
				"asm-tree-3.1.jar", "hk2-utils-2.5.0-b32.jar", "audience-annotations-0.5.0.jar", "hppc-0.7.1.jar",
				"auto-value-annotations-1.7.4.jar", "hppc-0.7.2.jar", "avatica-1.11.0.jar", "hsqldb-1.8.0.10.jar",
				"avatica-1.8.0.jar", "htrace-core-3.0.4.jar", "avatica-metrics-1.8.0.jar",
				"htrace-core-3.1.0-incubating.jar", "avro-1.7.4.jar", "htrace-core4-4.2.0-incubating.jar", "avro-1.7.5.jar",
				"httpasyncclient-4.1.1.jar", "avro-1.7.7.jar", "httpasyncclient-4.1.2.jar",
				"aws-java-sdk-1.11.163.jar", "httpclient-4.1.3.jar", "aws-java-sdk-1.11.426.jar", "httpclient-4.4.1.jar",
				"aws-java-sdk-1.7.4.jar", "httpclient-4.4.jar", "aws-java-sdk-acm-1.11.163.jar", "httpclient-4.5.5.jar",
				"aws-java-sdk-acm-1.11.426.jar", "httpclient-cache-4.3.jar", "aws-java-sdk-acmpca-1.11.426.jar",
				"httpcore-4.1.3.jar", "aws-java-sdk-alexaforbusiness-1.11.426.jar", "httpcore-4.4.1.jar",
				"aws-java-sdk-api-gateway-1.11.163.jar", "httpcore-4.4.9.jar", "aws-java-sdk-api-gateway-1.11.426.jar",
				"httpcore-4.4.jar", "aws-java-sdk-applicationautoscaling-1.11.163.jar", "httpcore-nio-4.4.4.jar",
				"aws-java-sdk-applicationautoscaling-1.11.426.jar", "httpcore-nio-4.4.5.jar",
				"aws-java-sdk-appstream-1.11.163.jar", "i18n-util-1.0.4.jar", "aws-java-sdk-appstream-1.11.426.jar",
				"icu4j-60.2.jar", "aws-java-sdk-appsync-1.11.426.jar", "icu4j-charset-60.2.jar",
				"aws-java-sdk-athena-1.11.163.jar", "icu4j-localespi-60.2.jar", "aws-java-sdk-athena-1.11.426.jar",
				"ion-java-1.0.2.jar", "aws-java-sdk-autoscaling-1.11.163.jar", "ivy-2.4.0.jar",
				"aws-java-sdk-autoscaling-1.11.426.jar", "j2objc-annotations-1.3.jar",
				"aws-java-sdk-autoscalingplans-1.11.426.jar", "jackson-annotations-2.9.5.jar",
				"aws-java-sdk-batch-1.11.163.jar", "jackson-core-2.10.3.jar", "aws-java-sdk-batch-1.11.426.jar",
				"jackson-core-2.12.1.jar", "aws-java-sdk-budgets-1.11.163.jar", "jackson-core-2.6.3.jar",
				"aws-java-sdk-budgets-1.11.426.jar", "jackson-core-2.6.7.jar", "aws-java-sdk-cloud9-1.11.426.jar",
				"jackson-core-2.8.10.jar", "aws-java-sdk-clouddirectory-1.11.163.jar", "jackson-core-2.8.11.jar",
				"aws-java-sdk-clouddirectory-1.11.426.jar", "jackson-core-2.8.6.jar",
				"aws-java-sdk-cloudformation-1.11.163.jar", "jackson-core-2.9.2.jar",
				"aws-java-sdk-cloudformation-1.11.426.jar", "jackson-core-asl-1.9.13.jar",
				"aws-java-sdk-cloudfront-1.11.163.jar", "jackson-core-asl-1.9.2.jar",
				"aws-java-sdk-cloudfront-1.11.426.jar", "jackson-databind-2.10.3.jar",
				"aws-java-sdk-cloudhsm-1.11.163.jar", "jackson-databind-2.6.3.jar",
				"aws-java-sdk-cloudhsm-1.11.426.jar", "jackson-databind-2.6.7.1.jar",
				"aws-java-sdk-cloudhsmv2-1.11.426.jar", "jackson-databind-2.6.7.2.jar",
				"aws-java-sdk-cloudsearch-1.11.163.jar", "jackson-databind-2.8.11.jar",
				"aws-java-sdk-cloudsearch-1.11.426.jar", "jackson-databind-2.9.2.jar",
				"aws-java-sdk-cloudtrail-1.11.163.jar", "jackson-dataformat-cbor-2.6.7.jar",
				"aws-java-sdk-cloudtrail-1.11.426.jar", "jackson-dataformat-smile-2.8.10.jar",
				"aws-java-sdk-cloudwatch-1.11.163.jar", "jackson-dataformat-smile-2.8.6.jar",
				"aws-java-sdk-cloudwatch-1.11.319.jar", "jackson-dataformat-xml-2.10.1.jar",
				"aws-java-sdk-cloudwatch-1.11.426.jar", "jackson-dataformat-xml-2.8.11.jar",
				"aws-java-sdk-cloudwatch-1.11.559.jar", "jackson-dataformat-yaml-2.8.10.jar",
				"aws-java-sdk-cloudwatchmetrics-1.11.163.jar", "jackson-dataformat-yaml-2.8.6.jar",
				"aws-java-sdk-cloudwatchmetrics-1.11.426.jar", "jackson-datatype-jdk8-2.10.3.jar",
				"aws-java-sdk-codebuild-1.11.163.jar", "jackson-datatype-json-org-2.6.3.jar",
				"aws-java-sdk-codebuild-1.11.426.jar", "jackson-datatype-jsr310-2.10.3.jar",
				"aws-java-sdk-codecommit-1.11.163.jar", "jackson-datatype-jsr310-2.8.11.jar",
				"aws-java-sdk-codecommit-1.11.426.jar", "jackson-jaxrs-1.7.1.jar",
				"aws-java-sdk-codedeploy-1.11.163.jar", "jackson-jaxrs-1.8.3.jar",
				"aws-java-sdk-codedeploy-1.11.426.jar", "jackson-jaxrs-1.9.13.jar",
				"aws-java-sdk-codepipeline-1.11.163.jar", "jackson-jaxrs-1.9.2.jar",
				"aws-java-sdk-codepipeline-1.11.426.jar", "jackson-jaxrs-base-2.7.8.jar",
				"aws-java-sdk-codestar-1.11.163.jar", "jackson-jaxrs-json-provider-2.7.8.jar",
				"aws-java-sdk-codestar-1.11.426.jar", "jackson-mapper-asl-1.8.8.jar",
				"aws-java-sdk-cognitoidentity-1.11.163.jar", "jackson-mapper-asl-1.9.13.jar",
				"aws-java-sdk-cognitoidentity-1.11.426.jar", "jackson-mapper-asl-1.9.2.jar",
				"aws-java-sdk-cognitoidp-1.11.163.jar", "jackson-module-jaxb-annotations-2.10.1.jar",
				"aws-java-sdk-cognitoidp-1.11.426.jar", "jackson-module-jaxb-annotations-2.7.8.jar",
				"aws-java-sdk-cognitosync-1.11.163.jar", "jackson-module-jaxb-annotations-2.8.11.jar",
				"aws-java-sdk-cognitosync-1.11.426.jar", "jackson-module-parameter-names-2.10.3.jar",
				"aws-java-sdk-comprehend-1.11.426.jar", "jackson-xc-1.7.1.jar", "aws-java-sdk-config-1.11.163.jar",
				"jackson-xc-1.8.3.jar", "aws-java-sdk-config-1.11.426.jar", "jackson-xc-1.9.13.jar",
				"aws-java-sdk-connect-1.11.426.jar", "jackson-xc-1.9.2.jar", "aws-java-sdk-core-1.11.163.jar",
				"jakarta.activation-api-1.2.1.jar", "aws-java-sdk-core-1.11.313.jar",
				"jakarta.annotation-api-1.3.5.jar", "aws-java-sdk-core-1.11.319.jar",
				"jakarta.validation-api-2.0.2.jar", "aws-java-sdk-core-1.11.426.jar",
				"jakarta.xml.bind-api-2.3.2.jar", "aws-java-sdk-core-1.11.559.jar", "jamon-runtime-2.3.1.jar",
				"aws-java-sdk-costandusagereport-1.11.163.jar", "jamon-runtime-2.4.1.jar",
				"aws-java-sdk-costandusagereport-1.11.426.jar", "janino-2.7.6.jar",
				"aws-java-sdk-costexplorer-1.11.319.jar", "jasper-compiler-5.5.12.jar",
				"aws-java-sdk-costexplorer-1.11.426.jar", "jasper-compiler-5.5.23.jar",
				"aws-java-sdk-costexplorer-1.11.559.jar", "jasper-runtime-5.5.12.jar",
				"aws-java-sdk-datapipeline-1.11.163.jar", "jasper-runtime-5.5.23.jar",
				"aws-java-sdk-datapipeline-1.11.426.jar", "javassist-3.20.0-GA.jar", "aws-java-sdk-dax-1.11.163.jar",
				"javax.annotation-api-1.2.jar", "aws-java-sdk-dax-1.11.426.jar", "javax.annotation-api-1.3.2.jar",
				"aws-java-sdk-devicefarm-1.11.163.jar", "javax.el-3.0.1-b08.jar",
				"aws-java-sdk-devicefarm-1.11.426.jar", "javax.el-3.0.1-b11.jar",
				"aws-java-sdk-directconnect-1.11.163.jar", "javax.inject-1.jar",
				"aws-java-sdk-directconnect-1.11.426.jar", "javax.inject-2.5.0-b32.jar",
				"aws-java-sdk-directory-1.11.163.jar", "java-xmlbuilder-0.4.jar",
				"aws-java-sdk-directory-1.11.426.jar", "javax.servlet-api-3.1.0.jar",
				"aws-java-sdk-discovery-1.11.163.jar", "javax.servlet.jsp-2.3.2.jar",
				"aws-java-sdk-discovery-1.11.426.jar", "javax.servlet.jsp-api-2.3.1.jar",
				"aws-java-sdk-dlm-1.11.426.jar", "javax.servlet.jsp.jstl-1.2.0.v201105211821.jar",
				"aws-java-sdk-dms-1.11.163.jar", "javax.servlet.jsp.jstl-1.2.2.jar", "aws-java-sdk-dms-1.11.426.jar",
				"javax.ws.rs-api-2.0.1.jar", "aws-java-sdk-dynamodb-1.11.163.jar", "jaxb-api-2.2.11.jar",
				"aws-java-sdk-dynamodb-1.11.426.jar", "jaxb-api-2.2.2.jar", "aws-java-sdk-ec2-1.11.163.jar",
				"jaxb-impl-2.2.3-1.jar", "aws-java-sdk-ec2-1.11.426.jar", "jboss-logging-3.3.2.Final.jar",
				"aws-java-sdk-ecr-1.11.163.jar", "jcip-annotations-1.0-1.jar", "aws-java-sdk-ecr-1.11.426.jar",
				"jcip-annotations-1.0.jar", "aws-java-sdk-ecs-1.11.163.jar", "jcl-over-slf4j-1.7.7.jar",
				"aws-java-sdk-ecs-1.11.426.jar", "jcodings-1.0.18.jar", "aws-java-sdk-efs-1.11.163.jar",
				"jcodings-1.0.8.jar", "aws-java-sdk-efs-1.11.426.jar", "jdk.tools-1.7.jar",
				"aws-java-sdk-eks-1.11.426.jar", "jdk.tools-1.8.0_152.jar", "aws-java-sdk-elasticache-1.11.163.jar",
				"jdo-api-3.0.1.jar", "aws-java-sdk-elasticache-1.11.426.jar", "jersey-client-1.13.jar",
				"aws-java-sdk-elasticbeanstalk-1.11.163.jar", "jersey-client-1.19.jar",
				"aws-java-sdk-elasticbeanstalk-1.11.426.jar", "jersey-client-1.9.jar",
				"aws-java-sdk-elasticloadbalancing-1.11.163.jar", "jersey-client-2.25.1.jar",
				"aws-java-sdk-elasticloadbalancing-1.11.426.jar", "jersey-common-2.25.1.jar",
				"aws-java-sdk-elasticloadbalancingv2-1.11.163.jar", "jersey-container-servlet-core-2.25.1.jar",
				"aws-java-sdk-elasticloadbalancingv2-1.11.426.jar", "jersey-core-1.19.jar",
				"aws-java-sdk-elasticsearch-1.11.163.jar", "jersey-core-1.8.jar",
				"aws-java-sdk-elasticsearch-1.11.426.jar", "jersey-core-1.9.jar",
				"aws-java-sdk-elastictranscoder-1.11.163.jar", "jersey-guava-2.25.1.jar",
				"aws-java-sdk-elastictranscoder-1.11.426.jar", "jersey-guice-1.19.jar", "aws-java-sdk-emr-1.11.163.jar",
				"jersey-guice-1.9.jar", "aws-java-sdk-emr-1.11.308.jar", "jersey-json-1.13.jar",
				"aws-java-sdk-emr-1.11.426.jar", "jersey-json-1.19.jar", "aws-java-sdk-emr-1.11.559.jar",
				"jersey-json-1.8.jar", "aws-java-sdk-events-1.11.163.jar", "jersey-json-1.9.jar",
				"aws-java-sdk-events-1.11.426.jar", "jersey-media-jaxb-2.25.1.jar", "aws-java-sdk-fms-1.11.426.jar",
				"jersey-server-1.19.jar", "aws-java-sdk-gamelift-1.11.163.jar", "jersey-server-1.8.jar",
				"aws-java-sdk-gamelift-1.11.426.jar", "jersey-server-1.9.jar", "aws-java-sdk-glacier-1.11.163.jar",
				"jersey-server-2.25.1.jar", "aws-java-sdk-glacier-1.11.426.jar", "jersey-servlet-1.19.jar",
				"aws-java-sdk-glue-1.11.426.jar", "jest-2.0.2.jar", "aws-java-sdk-greengrass-1.11.163.jar",
				"jest-common-2.0.2.jar", "aws-java-sdk-greengrass-1.11.426.jar", "jets3t-0.6.1.jar",
				"aws-java-sdk-guardduty-1.11.426.jar", "jets3t-0.9.0.jar", "aws-java-sdk-health-1.11.163.jar",
				"jettison-1.1.jar", "aws-java-sdk-health-1.11.426.jar", "jettison-1.3.8.jar",
				"aws-java-sdk-iam-1.11.163.jar", "jetty-6.1.26.jar", "aws-java-sdk-iam-1.11.426.jar",
				"jetty-all-7.6.0.v20120127.jar", "aws-java-sdk-importexport-1.11.163.jar",
				"jetty-http-9.3.19.v20170502.jar", "aws-java-sdk-importexport-1.11.426.jar",
				"jetty-io-9.3.19.v20170502.jar", "aws-java-sdk-inspector-1.11.163.jar",
				"jetty-jsp-9.2.19.v20160908.jar", "aws-java-sdk-inspector-1.11.426.jar", "jetty-schemas-3.1.M0.jar",
				"aws-java-sdk-iot-1.11.163.jar", "jetty-security-9.3.19.v20170502.jar", "aws-java-sdk-iot-1.11.426.jar",
				"jetty-server-9.3.19.v20170502.jar", "aws-java-sdk-iot1clickdevices-1.11.426.jar",
				"jetty-servlet-9.3.19.v20170502.jar", "aws-java-sdk-iot1clickprojects-1.11.426.jar",
				"jetty-sslengine-6.1.26.jar", "aws-java-sdk-iotanalytics-1.11.426.jar", "jetty-util-6.1.26.jar",
				"aws-java-sdk-iotjobsdataplane-1.11.426.jar", "jetty-util-9.3.19.v20170502.jar",
				"aws-java-sdk-kinesis-1.11.163.jar", "jetty-util-ajax-9.3.19.v20170502.jar",
				"aws-java-sdk-kinesis-1.11.426.jar", "jetty-webapp-9.3.19.v20170502.jar",
				"aws-java-sdk-kinesisvideo-1.11.426.jar", "jetty-xml-9.3.19.v20170502.jar",
				"aws-java-sdk-kms-1.11.163.jar", "jline-0.9.94.jar", "aws-java-sdk-kms-1.11.313.jar", "jline-2.11.jar",
				"aws-java-sdk-kms-1.11.426.jar", "jmespath-java-1.11.313.jar", "aws-java-sdk-kms-1.11.559.jar",
				"jmespath-java-1.11.319.jar", "aws-java-sdk-lambda-1.11.163.jar", "jmespath-java-1.11.426.jar",
				"aws-java-sdk-lambda-1.11.426.jar", "jmespath-java-1.11.559.jar", "aws-java-sdk-lex-1.11.163.jar",
				"jna-4.4.0-1.jar", "aws-java-sdk-lex-1.11.426.jar", "jna-4.5.1.jar",
				"aws-java-sdk-lexmodelbuilding-1.11.163.jar", "joda-time-1.6.jar",
				"aws-java-sdk-lexmodelbuilding-1.11.426.jar", "joda-time-2.10.jar",
				"aws-java-sdk-lightsail-1.11.163.jar", "joda-time-2.5.jar", "aws-java-sdk-lightsail-1.11.426.jar",
				"joda-time-2.8.1.jar", "aws-java-sdk-logs-1.11.163.jar", "joni-2.1.11.jar",
				"aws-java-sdk-logs-1.11.426.jar", "joni-2.1.2.jar", "aws-java-sdk-machinelearning-1.11.163.jar",
				"jopt-simple-5.0.2.jar", "aws-java-sdk-machinelearning-1.11.426.jar", "jpam-1.1.jar",
				"aws-java-sdk-macie-1.11.426.jar", "jsch-0.1.54.jar",
				"aws-java-sdk-marketplacecommerceanalytics-1.11.163.jar", "json-20090211_1.jar",
				"aws-java-sdk-marketplacecommerceanalytics-1.11.426.jar", "json-20180130.jar",
				"aws-java-sdk-marketplaceentitlement-1.11.163.jar", "json-simple-1.1.1.jar",
				"aws-java-sdk-marketplaceentitlement-1.11.426.jar", "json-smart-1.1.1.jar",
				"aws-java-sdk-marketplacemeteringservice-1.11.163.jar", "json-smart-1.3.1.jar",
				"aws-java-sdk-marketplacemeteringservice-1.11.426.jar", "jsp-2.1-6.1.14.jar",
				"aws-java-sdk-mechanicalturkrequester-1.11.163.jar", "jsp-api-2.0.jar",
				"aws-java-sdk-mechanicalturkrequester-1.11.426.jar", "jsp-api-2.1-6.1.14.jar",
				"aws-java-sdk-mediaconvert-1.11.426.jar", "jsp-api-2.1.jar", "aws-java-sdk-medialive-1.11.426.jar",
				"jsr305-1.3.9.jar", "aws-java-sdk-mediapackage-1.11.426.jar", "jsr305-2.0.1.jar",
				"aws-java-sdk-mediastore-1.11.426.jar", "jsr305-3.0.0.jar", "aws-java-sdk-mediastoredata-1.11.426.jar",
				"jsr305-3.0.2.jar", "aws-java-sdk-mediatailor-1.11.426.jar", "jsr311-api-1.1.1.jar",
				"aws-java-sdk-migrationhub-1.11.426.jar", "jta-1.1.jar", "aws-java-sdk-mobile-1.11.426.jar",
				"jts-1.13.jar", "aws-java-sdk-models-1.11.163.jar", "jul-to-slf4j-1.7.30.jar",
				"aws-java-sdk-models-1.11.426.jar", "junit-3.8.1.jar", "aws-java-sdk-mq-1.11.426.jar", "junit-4.10.jar",
				"aws-java-sdk-neptune-1.11.426.jar", "junit-4.11.jar", "aws-java-sdk-opsworks-1.11.163.jar",
				"junit-4.12.jar", "aws-java-sdk-opsworks-1.11.426.jar", "junit-jupiter-api-5.3.1.jar",
				"aws-java-sdk-opsworkscm-1.11.163.jar", "junit-jupiter-engine-5.3.1.jar",
				"aws-java-sdk-opsworkscm-1.11.426.jar", "junit-platform-commons-1.3.1.jar",
				"aws-java-sdk-organizations-1.11.163.jar", "junit-platform-engine-1.3.1.jar",
				"aws-java-sdk-organizations-1.11.426.jar", "kerb-admin-1.0.1.jar", "aws-java-sdk-pi-1.11.426.jar",
				"kerb-client-1.0.1.jar", "aws-java-sdk-pinpoint-1.11.163.jar", "kerb-common-1.0.1.jar",
				"aws-java-sdk-pinpoint-1.11.426.jar", "kerb-core-1.0.1.jar", "aws-java-sdk-polly-1.11.163.jar",
				"kerb-crypto-1.0.1.jar", "aws-java-sdk-polly-1.11.426.jar", "kerb-identity-1.0.1.jar",
				"aws-java-sdk-pricing-1.11.319.jar", "kerb-server-1.0.1.jar", "aws-java-sdk-pricing-1.11.426.jar",
				"kerb-simplekdc-1.0.1.jar", "aws-java-sdk-pricing-1.11.559.jar", "kerb-util-1.0.1.jar",
				"aws-java-sdk-rds-1.11.163.jar", "kerby-asn1-1.0.1.jar", "aws-java-sdk-rds-1.11.426.jar",
				"kerby-config-1.0.1.jar", "aws-java-sdk-redshift-1.11.163.jar", "kerby-pkix-1.0.1.jar",
				"aws-java-sdk-redshift-1.11.426.jar", "kerby-util-1.0.1.jar", "aws-java-sdk-rekognition-1.11.163.jar",
				"kerby-xdr-1.0.1.jar", "aws-java-sdk-rekognition-1.11.426.jar", "lang-mustache-client-6.4.3.jar",
				"aws-java-sdk-resourcegroups-1.11.426.jar", "lang-tag-1.4.jar",
				"aws-java-sdk-resourcegroupstaggingapi-1.11.163.jar", "leveldbjni-all-1.8.jar",
				"aws-java-sdk-resourcegroupstaggingapi-1.11.426.jar", "libfb303-0.9.0.jar",
				"aws-java-sdk-route53-1.11.163.jar", "libfb303-0.9.2.jar", "aws-java-sdk-route53-1.11.426.jar",
				"libthrift-0.9.0.jar", "aws-java-sdk-s3-1.11.163.jar", "libthrift-0.9.2.jar",
				"aws-java-sdk-s3-1.11.313.jar", "listenablefuture-9999.0-empty-to-avoid-conflict-with-guava.jar",
				"aws-java-sdk-s3-1.11.426.jar", "log4j-1.2.12.jar", "aws-java-sdk-s3-1.11.559.jar", "log4j-1.2.14.jar",
				"aws-java-sdk-sagemaker-1.11.426.jar", "log4j-1.2.16.jar", "aws-java-sdk-sagemakerruntime-1.11.426.jar",
				"log4j-1.2.17.jar", "aws-java-sdk-secretsmanager-1.11.426.jar", "log4j-1.2.6.jar",
				"aws-java-sdk-serverlessapplicationrepository-1.11.426.jar", "log4j-1.2-api-2.10.0.jar",
				"aws-java-sdk-servermigration-1.11.163.jar", "log4j-1.2-api-2.6.2.jar",
				"aws-java-sdk-servermigration-1.11.426.jar", "log4j-api-2.11.1.jar",
				"aws-java-sdk-servicecatalog-1.11.163.jar", "log4j-api-2.12.1.jar",
				"aws-java-sdk-servicecatalog-1.11.426.jar", "log4j-api-2.6.2.jar",
				"aws-java-sdk-servicediscovery-1.11.426.jar", "log4j-api-2.9.0.jar", "aws-java-sdk-ses-1.11.163.jar",
				"log4j-api-2.9.1.jar", "aws-java-sdk-ses-1.11.426.jar", "log4j-core-2.10.0.jar",
				"aws-java-sdk-shield-1.11.163.jar", "log4j-core-2.6.2.jar", "aws-java-sdk-shield-1.11.426.jar",
				"log4j-core-2.9.1.jar", "aws-java-sdk-signer-1.11.426.jar", "log4j-over-slf4j-1.7.25.jar",
				"aws-java-sdk-simpledb-1.11.163.jar", "log4j-over-slf4j-1.7.7.jar",
				"aws-java-sdk-simpledb-1.11.426.jar", "log4j-slf4j-impl-2.10.0.jar",
				"aws-java-sdk-simpleworkflow-1.11.163.jar", "log4j-slf4j-impl-2.6.2.jar",
				"aws-java-sdk-simpleworkflow-1.11.426.jar", "log4j-to-slf4j-2.12.1.jar",
				"aws-java-sdk-snowball-1.11.163.jar", "logback-classic-1.1.2.jar",
				"aws-java-sdk-snowball-1.11.426.jar", "logback-classic-1.1.3.jar", "aws-java-sdk-sns-1.11.163.jar",
				"logback-classic-1.2.3.jar", "aws-java-sdk-sns-1.11.426.jar", "logback-core-1.0.13.jar",
				"aws-java-sdk-sqs-1.11.163.jar", "logback-core-1.2.3.jar", "aws-java-sdk-sqs-1.11.426.jar",
				"lucene-analyzers-common-4.10.3.jar", "aws-java-sdk-ssm-1.11.163.jar",
				"lucene-analyzers-common-6.6.0.jar", "aws-java-sdk-ssm-1.11.426.jar",
				"lucene-analyzers-common-7.2.1.jar", "aws-java-sdk-stepfunctions-1.11.163.jar",
				"lucene-analyzers-common-7.4.0.jar", "aws-java-sdk-stepfunctions-1.11.426.jar",
				"lucene-backward-codecs-6.6.0.jar", "aws-java-sdk-storagegateway-1.11.163.jar",
				"lucene-backward-codecs-7.2.1.jar", "aws-java-sdk-storagegateway-1.11.426.jar",
				"lucene-backward-codecs-7.4.0.jar", "aws-java-sdk-sts-1.11.163.jar", "lucene-core-4.10.3.jar",
				"aws-java-sdk-sts-1.11.426.jar", "lucene-core-6.6.0.jar", "aws-java-sdk-support-1.11.163.jar",
				"lucene-core-7.2.1.jar", "aws-java-sdk-support-1.11.426.jar", "lucene-core-7.4.0.jar",
				"aws-java-sdk-swf-libraries-1.11.22.jar", "lucene-grouping-4.10.3.jar",
				"aws-java-sdk-transcribe-1.11.426.jar", "lucene-grouping-6.6.0.jar",
				"aws-java-sdk-translate-1.11.426.jar", "lucene-grouping-7.2.1.jar", "aws-java-sdk-waf-1.11.163.jar",
				"lucene-grouping-7.4.0.jar", "aws-java-sdk-waf-1.11.426.jar", "lucene-highlighter-4.10.3.jar",
				"aws-java-sdk-workdocs-1.11.163.jar", "lucene-highlighter-6.6.0.jar",
				"aws-java-sdk-workdocs-1.11.426.jar", "lucene-highlighter-7.2.1.jar",
				"aws-java-sdk-workmail-1.11.426.jar", "lucene-highlighter-7.4.0.jar",
				"aws-java-sdk-workspaces-1.11.163.jar", "lucene-join-4.10.3.jar",
				"aws-java-sdk-workspaces-1.11.426.jar", "lucene-join-6.6.0.jar", "aws-java-sdk-xray-1.11.163.jar",
				"lucene-join-7.2.1.jar", "aws-java-sdk-xray-1.11.426.jar", "lucene-join-7.4.0.jar",
				"azure-core-0.9.3.jar", "lucene-memory-4.10.3.jar", "azure-core-1.1.0.jar", "lucene-memory-6.6.0.jar",
				"azure-core-1.4.0.jar", "lucene-memory-7.2.1.jar", "azure-core-http-netty-1.1.0.jar",
				"lucene-memory-7.4.0.jar", "azure-core-http-netty-1.5.0.jar", "lucene-misc-4.10.3.jar",
				"azure-keyvault-0.9.3.jar", "lucene-misc-6.6.0.jar", "azure-storage-blob-11.0.0.jar",
				"lucene-misc-7.2.1.jar", "azure-storage-blob-12.6.0.jar", "lucene-misc-7.4.0.jar",
				"azure-storage-common-12.1.0.jar", "lucene-queries-4.10.3.jar", "azure-storage-common-12.6.0.jar",
				"lucene-queries-6.6.0.jar", "azure-storage-file-share-12.0.0.jar", "lucene-queries-7.2.1.jar",
				"balanceandcontrol-1.0.jar", "lucene-queries-7.4.0.jar", "bcprov-jdk15on-1.51.jar",
				"lucene-queryparser-4.10.3.jar", "bcprov-jdk15on-1.52.jar", "lucene-queryparser-6.6.0.jar",
				"bonecp-0.8.0.RELEASE.jar", "lucene-queryparser-7.2.1.jar", "bson-3.6.4.jar",
				"lucene-queryparser-7.4.0.jar", "calcite-core-1.10.0.jar", "lucene-sandbox-4.10.3.jar",
				"calcite-core-1.16.0.jar", "lucene-sandbox-6.6.0.jar", "calcite-druid-1.10.0.jar",
				"lucene-sandbox-7.2.1.jar", "calcite-druid-1.16.0.jar", "lucene-sandbox-7.4.0.jar",
				"calcite-linq4j-1.10.0.jar", "lucene-spatial3d-6.6.0.jar", "calcite-linq4j-1.16.0.jar",
				"lucene-spatial3d-7.2.1.jar", "cassandra-driver-core-3.0.2.jar", "lucene-spatial3d-7.4.0.jar",
				"checker-compat-qual-2.5.5.jar", "lucene-spatial-4.10.3.jar", "classmate-1.3.4.jar",
				"lucene-spatial-6.6.0.jar", "client-runtime-2.1.0.jar", "lucene-spatial-7.2.1.jar",
				"commons-beanutils-1.7.0.jar", "lucene-spatial-7.4.0.jar", "commons-beanutils-1.9.2.jar",
				"lucene-spatial-extras-6.6.0.jar", "commons-beanutils-1.9.3.jar", "lucene-spatial-extras-7.2.1.jar",
				"commons-beanutils-core-1.8.0.jar", "lucene-spatial-extras-7.4.0.jar", "commons-cli-1.2.jar",
				"lucene-suggest-4.10.3.jar", "commons-cli-1.4.jar", "lucene-suggest-6.6.0.jar",
				"commons-codec-1.10.jar", "lucene-suggest-7.2.1.jar", "commons-codec-1.13.jar",
				"lucene-suggest-7.4.0.jar", "commons-codec-1.3.jar", "mail-1.4.1.jar", "commons-codec-1.4.jar",
				"mail-1.4.7.jar", "commons-codec-1.7.jar", "maprfs-5.2.2.jar", "commons-codec-1.9.jar",
				"maprfs-5.2.2-mapr.jar", "commons-collections-3.2.1.jar", "memory-0.9.0.jar",
				"commons-collections-3.2.2.jar", "MetaModel-cassandra-4.5.5.jar", "commons-compiler-2.7.6.jar",
				"MetaModel-core-4.5.5.jar", "commons-compress-1.4.1.jar", "MetaModel-couchdb-4.5.5.jar",
				"commons-configuration-1.6.jar", "MetaModel-csv-4.5.5.jar", "commons-configuration2-2.1.1.jar",
				"MetaModel-elasticsearch-common-4.5.5.jar", "commons-crypto-1.0.0.jar",
				"MetaModel-elasticsearch-native-4.5.5.jar", "commons-csv-1.0.jar",
				"MetaModel-elasticsearch-rest-4.5.5.jar", "commons-daemon-1.0.13.jar", "MetaModel-excel-4.5.5.jar",
				"commons-dbcp-1.4.jar", "MetaModel-fixedwidth-4.5.5.jar", "commons-digester-1.8.jar",
				"MetaModel-full-4.5.5.jar", "commons-el-1.0.jar", "MetaModel-hadoop-4.5.5.jar",
				"commons-httpclient-3.0.1.jar", "MetaModel-hbase-4.5.5.jar", "commons-httpclient-3.1.jar",
				"MetaModel-jdbc-4.5.5.jar", "commons-io-2.4.jar", "MetaModel-json-4.5.5.jar", "commons-io-2.5.jar",
				"MetaModel-mongodb-common-4.5.5.jar", "commons-lang-2.6.jar", "MetaModel-mongodb-mongo2-4.5.5.jar",
				"commons-lang3-3.1.jar", "MetaModel-mongodb-mongo3-4.5.5.jar", "commons-lang3-3.2.jar",
				"MetaModel-neo4j-4.5.5.jar", "commons-lang3-3.3.1.jar", "MetaModel-openoffice-4.5.5.jar",
				"commons-lang3-3.4.jar", "MetaModel-pojo-4.5.5.jar", "commons-lang3-3.6.jar",
				"MetaModel-salesforce-4.5.5.jar", "commons-logging-1.1.1.jar", "MetaModel-sugarcrm-4.5.5.jar",
				"commons-logging-1.1.3.jar", "MetaModel-xml-4.5.5.jar", "commons-logging-1.2.jar",
				"metrics-core-2.2.0.jar", "commons-math-2.1.jar", "metrics-core-3.1.0.jar", "commons-math-2.2.jar",
				"metrics-core-3.1.2.jar", "commons-math3-3.1.1.jar", "metrics-core-3.2.1.jar",
				"commons-math3-3.6.1.jar", "mongodb-driver-3.6.4.jar", "commons-net-1.4.1.jar",
				"mongodb-driver-core-3.6.4.jar", "commons-net-3.1.jar", "mongo-java-driver-3.1.0.jar",
				"commons-pool-1.5.4.jar", "mongo-java-driver-3.12.3.jar", "commons-pool-1.6.jar",
				"mssql-jdbc-6.1.0.jre7.jar", "compiler-0.9.3.jar", "mssql-jdbc-7.2.0.jre8.jar", "core-3.1.1.jar",
				"mysql-connector-java-5.1.45.jar", "curator-client-2.6.0.jar", "mysql-connector-java-5.1.47.jar",
				"curator-framework-2.6.0.jar", "netty-3.6.2.Final.jar", "curator-recipes-2.6.0.jar",
				"netty-3.7.0.Final.jar", "datanucleus-api-jdo-3.2.6.jar", "netty-all-4.0.23.Final.jar",
				"datanucleus-core-3.2.10.jar", "netty-buffer-4.1.17.Final.jar", "datanucleus-rdbms-3.2.9.jar",
				"netty-buffer-4.1.28.Final.jar", "db2jcc4-10.1.jar", "netty-buffer-4.1.45.Final.jar", "derby-10.10.2.0.jar",
				"netty-codec-4.1.17.Final.jar", "disruptor-3.3.0.jar", "netty-codec-4.1.28.Final.jar", "disruptor-3.3.6.jar",
				"netty-codec-4.1.45.Final.jar", "dnsjava-2.1.7.jar", "netty-codec-http2-4.1.42.Final.jar",
				"eigenbase-properties-1.1.5.jar", "netty-codec-http2-4.1.45.Final.jar", "elasticsearch-1.4.4.jar",
				"netty-codec-http-4.1.17.Final.jar", "elasticsearch-5.6.0.jar", "netty-codec-http-4.1.28.Final.jar",
				"elasticsearch-6.2.3.jar", "netty-codec-http-4.1.45.Final.jar", "elasticsearch-6.4.3.jar",
				"netty-codec-socks-4.1.28.Final.jar", "elasticsearch-cli-6.2.3.jar", "netty-codec-socks-4.1.45.Final.jar",
				"elasticsearch-cli-6.4.3.jar", "netty-common-4.1.17.Final.jar", "elasticsearch-core-6.2.3.jar",
				"netty-common-4.1.28.Final.jar", "elasticsearch-core-6.4.3.jar", "netty-common-4.1.45.Final.jar",
				"elasticsearch-rest-client-5.6.0.jar", "netty-handler-4.1.17.Final.jar",
				"elasticsearch-rest-client-6.2.3.jar", "netty-handler-4.1.28.Final.jar",
				"elasticsearch-rest-client-6.4.3.jar", "netty-handler-4.1.45.Final.jar",
				"elasticsearch-rest-high-level-client-5.6.0.jar", "netty-handler-proxy-4.1.28.Final.jar",
				"elasticsearch-rest-high-level-client-6.2.3.jar", "netty-handler-proxy-4.1.45.Final.jar",
				"elasticsearch-rest-high-level-client-6.4.3.jar", "netty-resolver-4.1.17.Final.jar",
				"elasticsearch-secure-sm-6.4.3.jar", "netty-resolver-4.1.28.Final.jar", "elasticsearch-x-content-6.4.3.jar",
				"netty-resolver-4.1.45.Final.jar", "error_prone_annotations-2.5.1.jar",
				"netty-tcnative-boringssl-static-2.0.26.Final.jar", "esri-geometry-api-2.0.0.jar",
				"netty-tcnative-boringssl-static-2.0.27.Final.jar", "failureaccess-1.0.1.jar",
				"netty-transport-4.1.17.Final.jar", "fastutil-6.5.6.jar", "netty-transport-4.1.28.Final.jar",
				"findbugs-annotations-1.3.9-1.jar", "netty-transport-4.1.45.Final.jar",
				"flatbuffers-1.2.0-3f79e055.jar", "netty-transport-native-epoll-4.1.42.Final-linux-x86_64.jar",
				"force-partner-api-35.0.1.jar", "netty-transport-native-epoll-4.1.45.Final-linux-x86_64.jar",
				"force-wsc-35.0.0.jar", "netty-transport-native-unix-common-4.1.42.Final.jar", "gax-1.62.0.jar",
				"netty-transport-native-unix-common-4.1.45.Final.jar", "gax-httpjson-0.79.0.jar",
				"nimbus-jose-jwt-3.10.jar", "geronimo-annotation_1.0_spec-1.1.1.jar", "nimbus-jose-jwt-3.1.2.jar",
				"geronimo-jaspic_1.0_spec-1.0.jar", "oauth2-oidc-sdk-4.5.jar", "geronimo-jta_1.1_spec-1.1.1.jar",
				"ojdbc14-10.2.0.4.0.jar", "google-api-client-1.31.3.jar", "ojdbc8.jar",
				"google-api-services-storage-v1-rev20210127-1.31.0.jar", "okhttp-2.4.0.jar",
				"google-auth-library-credentials-0.24.0.jar", "okio-1.4.0.jar",
				"google-auth-library-oauth2-http-0.24.0.jar", "onedata_qa_3250_3350.jar",
				"google-cloud-core-1.94.1.jar", "opencensus-api-0.28.0.jar", "google-cloud-core-http-1.94.1.jar",
				"opencensus-contrib-http-util-0.28.0.jar", "google-cloud-storage-1.113.13.jar", "opencsv-2.1.jar",
				"google-http-client-1.39.0.jar", "opencsv-2.3.jar", "google-http-client-apache-v2-1.39.0.jar",
				"opentest4j-1.1.1.jar", "google-http-client-appengine-1.39.0.jar",
				"org.eclipse.jdt.core-3.8.2.v20130121.jar", "google-http-client-gson-1.39.0.jar",
				"org.ektorp-1.4.2.jar", "google-http-client-jackson2-1.39.0.jar", "oro-2.0.8.jar",
				"google-oauth-client-1.31.4.jar", "osgi-resource-locator-1.0.1.jar", "groovy-all-2.4.11.jar",
				"paranamer-2.3.jar", "groovy-all-2.4.4.jar", "parent-join-client-5.6.0.jar", "grpc-context-1.36.0.jar",
				"parent-join-client-6.2.3.jar", "gson-2.2.4.jar", "parent-join-client-6.4.3.jar", "gson-2.8.6.jar",
				"parquet-hadoop-bundle-1.6.0.jar", "guava-12.0.1.jar", "parquet-hadoop-bundle-1.9.0.jar",
				"guava-13.0.1.jar", "pentaho-aggdesigner-algorithm-5.1.5-jhyde.jar", "guava-14.0.1.jar",
				"phoenix-5.0.0-HBase-2.0.pom", "guava-16.0.1.jar", "phoenix-core-5.0.0-HBase-2.0.jar",
				"guava-30.1-android.jar", "poi-3.13.jar", "guice-3.0.jar", "poi-ooxml-3.13.jar",
				"guice-assistedinject-3.0.jar", "poi-ooxml-schemas-3.13.jar", "guice-servlet-3.0.jar",
				"protobuf-java-2.5.0.jar", "guice-servlet-4.0.jar", "protobuf-java-3.0.0-beta-1.jar",
				"hadoop-annotations-2.5.1.jar", "protobuf-java-3.15.2.jar", "hadoop-annotations-2.6.0.jar",
				"protobuf-java-util-3.15.2.jar", "hadoop-annotations-2.7.7.jar", "proto-google-common-protos-2.1.0.jar",
				"hadoop-annotations-3.0.0.jar", "proto-google-iam-v1-1.0.9.jar", "hadoop-auth-2.5.1.jar", "ql.jar",
				"hadoop-auth-2.6.0.jar", "rank-eval-client-6.2.3.jar", "hadoop-auth-2.7.4.jar",
				"rank-eval-client-6.4.3.jar", "hadoop-aws-2.7.1.2.4.0.0-169.jar", "re2j-1.1.jar",
				"hadoop-client-2.5.1.jar", "reactive-streams-1.0.2.jar", "hadoop-client-2.6.0.jar",
				"reactive-streams-1.0.3.jar", "hadoop-client-2.7.4.jar", "reactor-core-3.3.0.RELEASE.jar",
				"hadoop-common-2.5.1.jar", "reactor-core-3.3.3.RELEASE.jar", "hadoop-common-2.6.0.jar",
				"reactor-netty-0.9.0.RELEASE.jar", "hadoop-common-2.7.0.jar", "reactor-netty-0.9.5.RELEASE.jar",
				"hadoop-common-3.0.0.jar", "reactor-pool-0.1.0.RELEASE.jar", "hadoop-core-1.2.1.jar",
				"redshift-jdbc42-1.2.10.1009.jar", "hadoop-distcp-2.7.4.jar", "RedshiftJDBC42-1.2.41.1065.jar",
				"hadoop-hdfs-2.5.1.jar", "redshift-jdbc42-no-awssdk-1.2.10.1009.jar", "hadoop-hdfs-2.6.0.jar",
				"rxjava-2.2.0.jar", "hadoop-hdfs-2.7.4.jar", "securesm-1.1.jar", "hadoop-hdfs-2.7.7.jar",
				"securesm-1.2.jar", "hadoop-hdfs-client-3.0.0.jar", "servlet-api-2.5-20081211.jar",
				"hadoop-mapreduce-client-app-2.5.1.jar", "servlet-api-2.5-6.1.14.jar",
				"hadoop-mapreduce-client-app-2.6.0.jar", "servlet-api-2.5.jar", "hadoop-mapreduce-client-app-2.7.4.jar",
				"sketches-core-0.9.0.jar", "hadoop-mapreduce-client-common-2.5.1.jar", "slf4j-api-1.5.11.jar",
				"hadoop-mapreduce-client-common-2.6.0.jar", "slf4j-api-1.7.25.jar",
				"hadoop-mapreduce-client-common-2.7.4.jar", "slf4j-api-1.7.5.jar",
				"hadoop-mapreduce-client-core-2.5.1.jar", "slf4j-api-1.7.7.jar",
				"hadoop-mapreduce-client-core-2.6.0.jar", "slf4j-log4j12-1.2.jar",
				"hadoop-mapreduce-client-core-2.7.7.jar", "slf4j-log4j12-1.7.5.jar",
				"hadoop-mapreduce-client-core-3.0.0.jar", "slf4j-simple-1.6.4.jar",
				"hadoop-mapreduce-client-jobclient-2.5.1.jar", "snakeyaml-1.15.jar",
				"hadoop-mapreduce-client-jobclient-2.6.0.jar", "snakeyaml-1.17.jar",
				"hadoop-mapreduce-client-jobclient-2.7.4.jar", "snakeyaml-1.25.jar",
				"hadoop-mapreduce-client-shuffle-2.5.1.jar", "snappy-0.3.jar",
				"hadoop-mapreduce-client-shuffle-2.6.0.jar", "snappy-java-1.0.4.1.jar",
				"hadoop-mapreduce-client-shuffle-2.7.4.jar", "snappy-java-1.0.5.jar", "hadoop-tools-1.2.1.jar",
				"spatial4j-0.4.1.jar", "hadoop-yarn-api-2.5.1.jar", "spatial4j-0.6.jar", "hadoop-yarn-api-2.6.0.jar",
				"spring-aop-5.2.5.RELEASE.jar", "hadoop-yarn-api-2.7.4.jar", "spring-beans-5.2.5.RELEASE.jar",
				"hadoop-yarn-api-2.7.7.jar", "spring-boot-2.2.6.RELEASE.jar", "hadoop-yarn-client-2.5.1.jar",
				"spring-boot-autoconfigure-2.2.6.RELEASE.jar", "hadoop-yarn-client-2.6.0.jar",
				"spring-boot-starter-2.2.6.RELEASE.jar", "hadoop-yarn-client-3.0.0.jar",
				"spring-boot-starter-json-2.2.6.RELEASE.jar", "hadoop-yarn-common-2.5.1.jar",
				"spring-boot-starter-logging-2.2.6.RELEASE.jar", "hadoop-yarn-common-2.6.0.jar",
				"spring-boot-starter-tomcat-2.2.6.RELEASE.jar", "hadoop-yarn-common-2.7.7.jar",
				"spring-boot-starter-validation-2.2.6.RELEASE.jar", "hadoop-yarn-common-3.0.0.jar",
				"spring-boot-starter-web-2.2.6.RELEASE.jar", "hadoop-yarn-common-3.1.0.jar",
				"spring-context-5.2.5.RELEASE.jar", "hadoop-yarn-registry-3.1.0.jar", "spring-core-5.2.5.RELEASE.jar",
				"hadoop-yarn-server-applicationhistoryservice-2.6.0.jar", "spring-expression-5.2.5.RELEASE.jar",
				"hadoop-yarn-server-common-2.5.1.jar", "spring-jcl-5.2.5.RELEASE.jar",
				"hadoop-yarn-server-common-2.6.0.jar", "spring-web-5.2.5.RELEASE.jar",
				"hadoop-yarn-server-resourcemanager-2.6.0.jar", "spring-webmvc-5.2.5.RELEASE.jar",
				"hadoop-yarn-server-web-proxy-2.6.0.jar", "sqljdbc41.jar", "hamcrest-core-1.1.jar", "sqljdbc4-4.0.jar",
				"hamcrest-core-1.3.jar", "sqlline-1.2.0.jar", "hbase-annotations-1.1.0.jar", "ST4-4.0.4.jar",
				"hbase-annotations-1.1.1.jar", "ST4-4.0.7.jar", "hbase-annotations-1.1.8.jar", "stax2-api-3.1.4.jar",
				"hbase-annotations-2.0.0.jar", "stax2-api-4.2.jar", "hbase-client-1.1.0.jar", "stax-api-1.0.1.jar",
				"hbase-client-1.1.1.jar", "stax-api-1.0-2.jar", "hbase-client-1.1.8.jar", "stream-2.9.5.jar",
				"hbase-client-1.2.0.jar", "stringtemplate-3.2.1.jar", "hbase-client-2.0.0.jar", "TCLIServiceClient.jar",
				"hbase-common-1.1.1.jar", "t-digest-3.0.jar", "hbase-common-1.1.2.jar", "t-digest-3.2.jar",
				"hbase-common-1.1.2-tests.jar", "tephra-api-0.14.0-incubating.jar", "hbase-common-1.1.8.jar",
				"tephra-core-0.14.0-incubating.jar", "hbase-common-1.1.8-tests.jar",
				"tephra-hbase-compat-2.0-0.14.0-incubating.jar", "hbase-common-2.0.0.jar", "terajdbc4-16.20.00.13.jar",
				"hbase-common-2.0.0-tests.jar", "threetenbp-1.5.0.jar", "hbase-common-2.1.2.jar",
				"token-provider-1.0.1.jar", "hbase-hadoop2-compat-1.1.2.jar", "tomcat-embed-core-9.0.33.jar",
				"hbase-hadoop2-compat-1.1.8.jar", "tomcat-embed-el-9.0.33.jar", "hbase-hadoop2-compat-2.0.0.jar",
				"tomcat-embed-websocket-9.0.33.jar", "hbase-hadoop2-compat-2.1.2.jar", "tomcat-jdbc-9.0.2.jar",
				"hbase-hadoop-compat-1.1.2.jar", "tomcat-jdbc.jar", "hbase-hadoop-compat-1.1.8.jar",
				"tomcat-juli-9.0.2.jar", "hbase-hadoop-compat-2.0.0.jar", "tools.jar", "hbase-hadoop-compat-2.1.2.jar",
				"twill-api-0.8.0.jar", "hbase-http-2.0.0.jar", "twill-common-0.8.0.jar", "hbase-http-2.1.2.jar",
				"twill-core-0.8.0.jar", "hbase-mapreduce-2.0.0.jar", "twill-discovery-api-0.8.0.jar",
				"hbase-mapreduce-2.1.2.jar", "twill-discovery-core-0.8.0.jar", "hbase-metrics-2.0.0.jar",
				"twill-zookeeper-0.8.0.jar", "hbase-metrics-2.1.2.jar", "hbase-metrics-api-2.0.0.jar",
				"hbase-metrics-api-2.1.2.jar", "hbase-prefix-tree-1.1.2.jar", "hbase-prefix-tree-1.1.8.jar",
				"hbase-procedure-1.1.2.jar", "hbase-procedure-1.1.8.jar", "utils-2.0.jar", "hbase-procedure-2.0.0.jar",
				"hbase-procedure-2.1.2.jar", "hbase-protocol-1.1.1.jar", "hbase-protocol-1.1.2.jar",
				"hbase-protocol-1.1.8.jar", "hbase-protocol-2.0.0.jar", "hbase-protocol-2.1.2.jar",
				"hbase-protocol-shaded-2.0.0.jar", "hbase-protocol-shaded-2.1.2.jar", "hbase-replication-2.0.0.jar",
				"hbase-replication-2.1.2.jar", "hbase-server-1.1.2.jar", "hbase-server-1.1.8.jar",
				"validation-api-1.1.0.Final.jar", "hbase-server-2.0.0.jar", "velocity-1.5.jar",
				"hbase-server-2.1.2.jar", "woodstox-core-5.0.3.jar", "hbase-shaded-miscellaneous-2.1.0.jar",
				"woodstox-core-6.0.2.jar", "hbase-shaded-netty-2.1.0.jar", "xercesImpl-2.9.1.jar",
				"hbase-shaded-protobuf-2.1.0.jar", "xml-apis-1.3.04.jar", "hbase-thrift-1.1.8.jar",
				"xmlbeans-2.6.0.jar", "hbase-thrift-2.1.2.jar", "xmlenc-0.52.jar", "hbase-zookeeper-2.0.0.jar",
				"xz-1.0.jar", "hbase-zookeeper-2.1.2.jar", "zookeeper-3.4.6.jar", "mysql-connector-java-8.0.27.jar"));

		// The check happens before the try block. This exception, and any NumberFormatException
		// from the two parseInt calls, leaves main without writing a task status and without
		// reaching System.exit.
		if (args.length != 3) {
			throw new Exception("Service 1000 Check arguments for this program.");
		}
		// For example, the arguments "42 1 INFO" give taskId 42, attempt_no 1 and logLevel "INFO".
		taskId = Integer.parseInt(args[0]);
		attempt_no = Integer.parseInt(args[1]);
		logLevel = args[2];
		systemLogger.info("task id {}", taskId);
		systemLogger.info("attempt No {}", attempt_no);
		systemLogger.info("logLevel {}", logLevel);
		try {
			// The task id is placed into the SQL text directly, so the params argument is null
			// here. The query must return a row: get(0) on an empty list throws
			// IndexOutOfBoundsException, which lands in the catch and fails the task.
			List<Map<String, Object>> result = JsonToMapConveter.getQueryResult(jdbcLogger, fileLogger, taskId,
					attempt_no, step_no, "Getting args from exampleapp tasks",
					"select bdi_attrib_562 from bdi_tbl_34 where bdi_attrib_560 = " + taskId, null, service_no);
			// The column holds a JSON object as text. A null column makes toString throw
			// NullPointerException, which also fails the task through the catch.
			String inputs = result.get(0).get("bdi_attrib_562").toString();

			systemLogger.info("inputs from db=> {}", inputs);

			// A string that is not a JSON object makes the constructor throw JSONException, which
			// ends in the catch like any other failure.
			JSONObject obj = new JSONObject(inputs);

			// optInt and optString do not throw on a missing key. An absent id becomes 0 and an
			// absent folder becomes "", so bad inputs surface later as empty query results or odd
			// target paths rather than here.
			useCaseId = obj.optInt("bdi_attrib_440");
			folderPath = obj.optString("dst_folder_path");
			platformId = obj.optInt("bdi_attrib_170");

			systemLogger.info("folderPath {}", folderPath);
			systemLogger.info("platformId {}", platformId);
			systemLogger.info("useCaseId {}", useCaseId);

			CommonFunction commfunc = new CommonFunction();

			// The file name is built from service, task, attempt and step.
			String logfile_name = commfunc.getLogFile(service_no, taskId, attempt_no, step_no);
			// It is stored in the SLF4J MDC under "logFileName" for this thread, so only log calls
			// made after this line carry it; the messages logged above do not.
			MDC.put("logFileName", logfile_name);

			// In these parameter maps, key 1 lines up with the first '?' in the query and key 2
			// with the second. The source path query below reads the task's own platform.
			LinkedHashMap<Integer, Object> params = new LinkedHashMap<Integer, Object>();
			// The same params map is reused later for the credentials, bucket and scalability
			// queries, all keyed on platformId alone.
			params.put(1, platformId);
			// A platform with no row in this table makes get(0) throw IndexOutOfBoundsException,
			// which fails the task.
			List<Map<String, Object>> sourcePathResult = JsonToMapConveter.getQueryResult(jdbcLogger, fileLogger,
					taskId, attempt_no, step_no, "",
					"select bdi_attrib_215 from bdi_tbl_1018 where bdi_attrib_170 = ?", params, service_no);
			// sourcePath is the local root that every source directory, such as "onedata/lib", is
			// appended to without a separator, so it needs a trailing one. For example, "/data/"
			// gives "/data/onedata/lib".
			String sourcePath = sourcePathResult.get(0).get("bdi_attrib_215").toString();
			systemLogger.info("sourcePath {}", sourcePath);
			List<Map<String, Object>> useCaseFileQuery;
			// Two values are bound in order: useCaseId to the first '?' (bdi_attrib_440) and
			// platformId to the second (bdi_attrib_1012).
			LinkedHashMap<Integer, Object> useCaseParams = new LinkedHashMap<Integer, Object>();
			useCaseParams.put(1, useCaseId);
			useCaseParams.put(2, platformId);

			// Unlike the single-row lookups, this query may return any number of rows, including
			// none. With no rows, both use-case upload loops simply do nothing.
			useCaseFileQuery = JsonToMapConveter.getQueryResult(jdbcLogger, fileLogger, taskId, attempt_no, step_no, "",
					" select bdi_attrib_943 from  bdi_tbl_45 where bdi_attrib_440 = ? and bdi_attrib_1012 = ?",
					useCaseParams, service_no);

			// Rows whose bdi_attrib_943 is null are skipped, so the list holds only non-null names
			// in row order. Duplicate names are kept, and each copy is uploaded again.
			List<String> useCaseFiles = new ArrayList<String>();
			for (Map<String, Object> maps : useCaseFileQuery) {
				if (maps.get("bdi_attrib_943") != null) {
					String useCaseFile = maps.get("bdi_attrib_943").toString();
					systemLogger.info("useCaseFile1 {}", useCaseFile);
					useCaseFiles.add(useCaseFile);
				}
			}

			// Putting key 1 again stores the same value, so params still binds platformId as its
			// only parameter.
			params.put(1, platformId);
			List<Map<String, Object>> credentialsResult = JsonToMapConveter.getQueryResult(jdbcLogger, fileLogger,
					taskId, attempt_no, step_no, "",
					"select bdi_attrib_3000 from bdi_tbl_1018 where bdi_attrib_170=?", params, service_no);
			// The credentials column holds ciphertext. Decrypt.getDeciphered turns it into a JSON
			// string, and that JSON's keys pick the transfer branch below.
			String encryptedCreds = credentialsResult.get(0).get("bdi_attrib_3000").toString();
			systemLogger.info("encryptedCreds {}", encryptedCreds);
			String decipheredData = Decrypt.getDeciphered(encryptedCreds);
			systemLogger.info("credentials deciphered");
			JSONObject decipheredJson = new JSONObject(decipheredData);
			// The shape of the credentials picks the target. An "access_key" entry means S3;
			// otherwise, a "username" entry means SFTP. If neither key is present, no branch runs,
			// errorFlag stays false and the task is reported as success.
			if (decipheredJson.has("access_key")) {
				// Bucket details live in their own encrypted column keyed by platform. get(0)
				// throws when the platform has no row, which fails the task.
				List<Map<String, Object>> bucketResult = JsonToMapConveter.getQueryResult(jdbcLogger, fileLogger,
						taskId, attempt_no, step_no, "",
						"SELECT bdi_attrib_224 FROM bdi_tbl_1020 where bdi_attrib_170=?", params, service_no);
				String s3EncryptedDetails = bucketResult.get(0).get("bdi_attrib_224").toString();
				// The bucket JSON is deciphered separately from the credentials, and only its
				// "bucket" key is used.
				String s3DecipheredData = Decrypt.getDeciphered(s3EncryptedDetails);
				JSONObject s3DecipheredJson = new JSONObject(s3DecipheredData);
				// Access key, secret and region come from the credentials JSON, while the bucket
				// comes from the bucket JSON. Any missing key becomes an empty string.
				accessKey = decipheredJson.optString("access_key");
				secretkeyAws = decipheredJson.optString("secret_key");
				region = decipheredJson.optString("region");
				bucketName = s3DecipheredJson.optString("bucket");
				systemLogger.info("#####bucketName#####   " + bucketName);

				// This query also uses params, so it is keyed on platformId, and get(0) fails the
				// task when the platform has no row.
				List<Map<String, Object>> scalabilityTypeResult = JsonToMapConveter.getQueryResult(jdbcLogger,
						fileLogger, taskId, attempt_no, step_no, "",
						"select bdi_attrib_177 from bdi_tbl_1019 where bdi_attrib_170= ?", params, service_no);
				// A null column leaves type 0. Integer.parseInt throws on a non-numeric value,
				// which fails the task.
				Object bdiapp_cluster_scalability_type = scalabilityTypeResult.get(0).get("bdi_attrib_177");
				Integer type = 0;
				if (bdiapp_cluster_scalability_type != null) {
					type = Integer.parseInt(bdiapp_cluster_scalability_type.toString());
				}
				// The bucket value and folderPath are joined with no separator, then forced to end
				// with '/'. For example, bucket "bkt/" and folder "app1" give "bkt/app1/", while
				// bucket "bkt" with folder "app1" gives "bktapp1/".
				bucketName = bucketName + folderPath;

				// If the bucket value and folderPath are both empty, bucketName is "" and
				// charAt(-1) throws StringIndexOutOfBoundsException, which fails the task.
				if (bucketName.charAt(bucketName.length() - 1) != '/') {
					bucketName = bucketName + "/";
				}

				// Moving USE CASE File to S3
				systemLogger.info("#####Moving USE case File#####");
				// concat returns a new string, so bucketName itself keeps its trailing slash for
				// the later steps. Each use-case file goes under "upload/DT" of the prefix, for
				// example "bkt/app1/upload/DT".
				for (String useCaseFile : useCaseFiles) {

					// These lines write to standard output rather than through the loggers, so
					// they appear only in the process's console output.
					System.out.println(useCaseFile);
					System.out.println(folderPath);
					System.out.println(bucketName.concat("upload/DT"));
					System.out.println(sourcePath.concat("upload/DT"));
					AwsConnection.writeJarsToS3(accessKey, secretkeyAws, region, useCaseFile, folderPath,
							bucketName.concat("upload/DT"), sourcePath.concat("/upload/DT"));
				}

				// A scalability type of exactly 3 skips the library upload. A null column, the
				// default 0 or any other number uploads all the libraries.
				if (type != 3) {
					// Moving Library Files to S3
					systemLogger.info("#####Moving All The libraries#####");
					// After utils-2.0.jar is uploaded, renameFile is called with this as the new
					// name in the "lib" prefix.
					String newLibName = "utils-1.0.jar";
					// Library results are not checked. errorFlag is never touched in this loop, so
					// a failed write only matters if it throws.
					for (String lib : setOfLibs) {
						AwsConnection.writeJarsToS3(accessKey, secretkeyAws, region, lib, folderPath,
								bucketName.concat("lib"), sourcePath.concat("onedata/lib"));
						// The match ignores case, so a set entry differing only in case would also
						// be renamed.
						if (lib.equalsIgnoreCase("utils-2.0.jar")) {
							AwsConnection.renameFile(accessKey, secretkeyAws, region, lib, folderPath,
									bucketName.concat("lib"), newLibName);
						}
					}

				}

				// The bin files are copied whatever the scalability type, from the local
				// onedata/lib directory into the "bin" prefix.
				for (String bin : awsBinSet) {
					AwsConnection.writeJarsToS3(accessKey, secretkeyAws, region, bin, folderPath,
							bucketName.concat("bin"), sourcePath.concat("onedata/lib"));
				}

				// Moving Config Files to S3
				systemLogger.info("#####Moving All The Config Files#####");
				// Only the config file named metadatabase_execution.properties, matched ignoring
				// case, is renamed to this after its upload; all other config files keep their
				// names.
				String newConfigName = "metadatabase.properties";
				// The list is read from the local onedata/config directory at this point. A
				// missing or unreadable directory yields null, and an empty one yields a
				// zero-length array; either way the config step is skipped without setting
				// errorFlag.
				String[] configFiles = listOfConfigFiles(sourcePath);
				if (configFiles != null && configFiles.length > 0) {
					for (String configFile : configFiles) {
						// Entries are bare names from File.list. File.list also returns
						// sub-directory names, and these are passed on like files.
						AwsConnection.writeJarsToS3(accessKey, secretkeyAws, region, configFile, folderPath,
								bucketName.concat("config"), sourcePath.concat("onedata/config"));
						if (configFile.equalsIgnoreCase("metadatabase_execution.properties")) {
							AwsConnection.renameFile(accessKey, secretkeyAws, region, configFile, folderPath,
									bucketName.concat("config"), newConfigName);
						}

					}
				}

				// Moving all The JAR Files to S3
				if (bucketName.charAt(bucketName.length() - 1) == '/') {
					// bucketName still ends with '/' from the earlier step, because concat never
					// changed it, so this branch always runs in the S3 path. The loop copies every
					// character but the last; for example, "bkt/app1/" becomes "bkt/app1", the
					// prefix the jars are written under.
					StringBuilder SB = new StringBuilder();
					for (int i = 0; i < bucketName.length() - 1; i++) {
						SB.append(bucketName.charAt(i));
					}
					bucketName = SB.toString();
				}
				// The upload call sits outside the inner try. An exception it throws leaves this
				// branch entirely, and the outer catch marks the task failed.
				for (String jars : jarSet) {
					Long lengthOfFile = AwsConnection.writeJarsToS3(accessKey, secretkeyAws, region, jars, folderPath,
							bucketName, sourcePath.concat("onedata"));

					// A returned length above 0 counts as written; 0 or a negative value sets
					// errorFlag. A null return makes the unboxing comparison throw
					// NullPointerException, which this catch turns into errorFlag, so the
					// remaining jars are still attempted.
					try {
						if (lengthOfFile > 0) {
							systemLogger.info("###Success Task###");
						} else {
							errorFlag = true;
						}
					} catch (Exception e) {
						errorFlag = true;
					}
				}

			} else if (decipheredJson.has("username")) {
				// SFTP login uses the "username", "pwd", "host" and "port" keys. Any missing key
				// becomes an empty string.
				userName = decipheredJson.optString("username");
				password = decipheredJson.optString("pwd");
				host = decipheredJson.optString("host");
				port = decipheredJson.optString("port");

				// createDirectoryIfNotExist is called for every folder, including the nested
				// "upload/DT", before any upload writes into those directories under folderPath.
				for (String folder : folderLists) {
					SFTPFileTransfer.createDirectoryIfNotExist(userName, password, host, port, folder, folderPath);
				}

				systemLogger.info("#####Moving USE CASE FILE#####");
				for (String useCaseFile : useCaseFiles) {
					// The remote directory is folderPath with "upload/DT" appended directly, and
					// no slash is added in this branch. For example, "/opt/app/" gives
					// "/opt/app/upload/DT", so folderPath needs its trailing separator.
					SFTPFileTransfer.upload(userName, password, host, port, useCaseFile, folderPath.concat("upload/DT"),
							sourcePath.concat("upload/DT"));
				}

				// Moving Config Files

				systemLogger.info("#####Moving All The Config Files#####");
				String newConfigName = "metadatabase.properties";

				// This is the same directory listing used by the S3 branch. A null or empty result
				// skips the config step without setting errorFlag.
				String[] configFiles = listOfConfigFiles(sourcePath);
				if (configFiles != null && configFiles.length > 0) {
					for (String configFile : configFiles) {

						// Each name is uploaded from sourcePath + "onedata/config", the directory
						// listOfConfigFiles read, into folderPath + "config".
						SFTPFileTransfer.upload(userName, password, host, port, configFile, folderPath.concat("config"),
								sourcePath.concat("onedata/config"));

						// The rename runs only when checkIfFileExist returns true for the uploaded
						// name in the remote config folder. A false result skips the rename
						// silently and does not set errorFlag.
						if (configFile.equalsIgnoreCase("metadatabase_execution.properties")) {
							boolean checkIfExist = SFTPFileTransfer.checkIfFileExist(userName, password, host, port,
									configFile, folderPath.concat("config"));
							if (checkIfExist) {
								SFTPFileTransfer.renameFile(userName, password, host, port, configFile,
										folderPath.concat("config"), newConfigName);
							}
						}
					}
				}

				// Moving Library Files.

				systemLogger.info("#####Moving All The libraries#####");
				// The scalability type is never read in this branch, so on SFTP the libraries are
				// always uploaded.
				String newLibName = "utils-1.0.jar";
				for (String lib : setOfLibs) {
					// As on S3, library upload results never touch errorFlag. Only an exception
					// thrown by upload affects the outcome.
					SFTPFileTransfer.upload(userName, password, host, port, lib, folderPath.concat("lib"),
							sourcePath.concat("onedata/lib"));
					if (lib.equalsIgnoreCase("utils-2.0.jar")) {
						boolean checkIfExist = SFTPFileTransfer.checkIfFileExist(userName, password, host, port, lib,
								folderPath.concat("lib"));
						// The existence check guards the rename, so a missing utils-2.0.jar is
						// left alone instead of being renamed.
						if (checkIfExist) {
							SFTPFileTransfer.renameFile(userName, password, host, port, lib, folderPath.concat("lib"),
									newLibName);
						}
					}
				}

				systemLogger.info("#####Moving All The Jars#####");
				// Jars land directly in folderPath. Unlike the S3 branch, success is judged by an
				// existence check after each upload rather than by a returned length.
				for (String jars : jarSet) {
					SFTPFileTransfer.upload(userName, password, host, port, jars, folderPath,
							sourcePath.concat("onedata"));
					// check if file exists on Ftp server :
					boolean isExists = SFTPFileTransfer.checkIfFileExist(userName, password, host, port, jars,
							folderPath);
					systemLogger.info("isExists {}", isExists);
					// Any jar reported missing sets errorFlag. The loop carries on, so every jar
					// is still attempted and the task fails only at the end.
					if (!isExists) {
						errorFlag = true;
					}
				}

			} // credentials check end

			// This is reached only when nothing threw, and errorFlag alone picks the status.
			// "TRANSFORMATION" and the service number are passed in both outcomes.
			if (errorFlag) {
				JsonToMapConveter.updateTaskDetails(logger, "fail", taskId, "TRANSFORMATION",
						"Exception While Executing Service 1000 {}", service_no);
			} else {
				JsonToMapConveter.updateTaskDetails(logger, "success", taskId, "TRANSFORMATION", null, service_no);
			}

		} catch (Exception e) {
			// Every exception after argument parsing ends here: empty query results, null columns,
			// bad JSON, decryption errors and exceptions thrown by uploads. The task is marked
			// failed with e.getMessage(), which is null for exceptions created without a message.
			systemLogger.info("Exception While Executing Service 1000 {}", e);
			JsonToMapConveter.updateTaskDetails(logger, "fail", taskId, "TRANSFORMATION", e.getMessage(), service_no);

		} finally {
			// The exit status is 0 on success and on failure, so the outcome is known only from
			// the status written above. If updateTaskDetails in the catch itself throws, this call
			// still ends the JVM and that exception is lost.
			System.exit(0);
		}
	}

	/**
	 * to get the list of source config files
	 */
	private static String[] listOfConfigFiles(String sourcePath) {
		// A null sourcePath makes concat throw NullPointerException, and the catch turns that into
		// a null result, the same as a missing directory.
		try {
			// The directory is sourcePath followed directly by "onedata/config/", so sourcePath
			// needs a trailing separator.
			File directoryPath = new File(sourcePath.concat("onedata/config/"));
			// List of all files and directories
			String fileList[] = directoryPath.list();
			return fileList;
		} catch (Exception e) {
			// A failure is logged and reported as null, so the caller cannot tell it apart from a
			// missing directory, and both lead to skipping the config step.
			systemLogger.info("Exception while Genrating List of Source Config Files {}", e);
			return null;
		}
	}

	/**
	 * to run the given update statement on table 34 for the current task
	 */

	public static void updateTable34(String updateTask) throws JsonProcessingException {
		// Relies on main having set taskId. If taskId is still null, Integer.toString unboxes it
		// and throws NullPointerException. attempt_no is passed as it stands, even when null.
		systemLogger.info("##updating the Table 34 Data###{}", updateTask);
		LinkedHashMap<Integer, Object> params = new LinkedHashMap<Integer, Object>();
		// The caller supplies the full statement. The task id is bound as a String to its first
		// '?', following the key-to-placeholder rule described in main.
		params.put(1, Integer.toString(taskId));
		// Nothing here catches failures. Checked failures surface as JsonProcessingException, the
		// only checked exception this method declares, and unchecked ones pass through to the
		// caller.
		JsonToMapConveter.execUpdateSQL(jdbcLogger, fileLogger, taskId, attempt_no, step_no, "", updateTask, params,
				service_no);
	}

}
