/*
 * Runs each statement on a new JDBC connection built from db.url, db.user and db.password, which
 * are re-read from the properties file on every call. It binds positional parameters and closes
 * the connection, statement and result set through try-with-resources. Both public runners first
 * write the description, SQL and params as JSON to fileLogger, then write the row count to
 * jdbcLogger. Queries pass failures up as exceptions, while updates turn them into a logged error
 * and a zero count. updateTaskDetails is a fixed update built on execUpdateSQL.
 */
package com.edm.internal;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;

/**
 * Runs SQL as prepared statements on the database that config/metadatabase.properties, read from the working
 * directory, names. Each entry of params is bound at its key's position; params may be null.
 */
public class JsonToMapConveter {

	/**
	 * Used only to render params for the log line; a null params map is written as null.
	 */
	private static final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Nothing is cached, so an edit to the file takes effect on the next statement. A missing file
	 * throws FileNotFoundException, which is an IOException. Decrypt also reads cipher.key through
	 * this method.
	 */
	static Properties settings() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream("config/metadatabase.properties")) {
			settings.load(in);
		}
		return settings;
	}

	private static PreparedStatement prepare(Connection connection, String sql, LinkedHashMap<Integer, Object> params)
			throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		// Keys are 1-based placeholder positions and setObject binds by position, so map order
		// does not matter: {1:"fail", 4:9102} binds the first and fourth ?. A null map binds
		// nothing, which suits SQL with no placeholders.
		if (params != null) {
			for (Map.Entry<Integer, Object> param : params.entrySet()) {
				statement.setObject(param.getKey(), param.getValue());
			}
		}
		return statement;
	}

	private static Connection connect() throws IOException, SQLException {
		Properties settings = settings();
		return DriverManager.getConnection(settings.getProperty("db.url"), settings.getProperty("db.user"),
				settings.getProperty("db.password"));
	}

	private static void logStatement(Logger fileLogger, Integer taskId, Integer attemptNo, int stepNo,
			String description, String sql, LinkedHashMap<Integer, Object> params, int serviceNo)
			throws JsonProcessingException {
		fileLogger.info("service {} task {} attempt {} step {} {}: {} params {}", serviceNo, taskId, attemptNo, stepNo,
				description, sql, mapper.writeValueAsString(params));
	}

	/**
	 * Returns one map per row, keyed by column name.
	 */
	public static List<Map<String, Object>> getQueryResult(Logger jdbcLogger, Logger fileLogger, Integer taskId,
			Integer attemptNo, int stepNo, String description, String sql, LinkedHashMap<Integer, Object> params,
			int serviceNo) throws IOException, SQLException {
		// Logging comes before connecting, so the statement is recorded even when the connection
		// fails.
		logStatement(fileLogger, taskId, attemptNo, stepNo, description, sql, params, serviceNo);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try (Connection connection = connect();
				PreparedStatement statement = prepare(connection, sql, params);
				ResultSet resultSet = statement.executeQuery()) {
			ResultSetMetaData metaData = resultSet.getMetaData();
			while (resultSet.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				for (int column = 1; column <= metaData.getColumnCount(); column++) {
					// Column labels are used, so SQL aliases become keys. LinkedHashMap keeps
					// select-list order, and a repeated label overwrites the earlier column's
					// value.
					row.put(metaData.getColumnLabel(column), resultSet.getObject(column));
				}
				rows.add(row);
			}
		}
		// Reached only when the query succeeded; any failure has already been thrown.
		jdbcLogger.info("{} rows", rows.size());
		return rows;
	}

	/**
	 * Returns the number of rows changed. A database failure is logged and changes none.
	 */
	public static int execUpdateSQL(Logger jdbcLogger, Logger fileLogger, Integer taskId, Integer attemptNo,
			int stepNo, String description, String sql, LinkedHashMap<Integer, Object> params, int serviceNo)
			throws JsonProcessingException {
		// logStatement runs outside the try, so a JSON failure propagates instead of becoming a
		// zero count.
		logStatement(fileLogger, taskId, attemptNo, stepNo, description, sql, params, serviceNo);
		try (Connection connection = connect(); PreparedStatement statement = prepare(connection, sql, params)) {
			int count = statement.executeUpdate();
			jdbcLogger.info("{} rows updated", count);
			return count;
		} catch (IOException | SQLException e) {
			jdbcLogger.error("Update failed for task {}", taskId, e);
			// A successful update that matches no rows also returns 0, so callers cannot tell the
			// two cases apart.
			return 0;
		}
	}

	/**
	 * Records the task's outcome and its message on its bdi_tbl_34 row.
	 */
	public static void updateTaskDetails(Logger logger, String status, Integer taskId, String type, String message,
			int serviceNo) throws JsonProcessingException {
		// Positions 1 to 4 follow the placeholders in order: status, type and message in the set
		// clause, then taskId in the where clause.
		LinkedHashMap<Integer, Object> params = new LinkedHashMap<Integer, Object>();
		params.put(1, status);
		params.put(2, type);
		params.put(3, message);
		params.put(4, taskId);
		// One logger serves as both jdbcLogger and fileLogger. The attempt is null and the step is
		// 0, and a database failure is only logged.
		execUpdateSQL(logger, logger, taskId, null, 0, "Recording the task's status",
				"update bdi_tbl_34 set task_status = ?, task_type = ?, task_message = ? where bdi_attrib_560 = ?",
				params, serviceNo);
	}

}
