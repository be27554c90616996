/*
 * Holds SQL query texts as constants; each ? is a JDBC-style placeholder that the caller binds, in
 * order, before running the query.
 */
package com.teltavo.Service1000;

public class ConstantParams {

	public static final String ENCRYPTED_DATA = "select bdi_attrib_3000 from bdi_tbl_1018 where bdi_attrib_170=?";


	public static final String bdiapp_cluster_scalability_type = "select bdi_attrib_177 from bdi_tbl_1019 where bdi_attrib_170= ?";

	public static final String S3_BUCKET = "SELECT bdi_attrib_224 FROM bdi_tbl_1020 where bdi_attrib_170=?";

	/**
	 * Unlike the others this query has no placeholder, so it runs with no bound values.
	 */
	public static final String SOURCE_PATH = "select bdi_attrib_215 from bdi_tbl_1018 where bdi_attrib_170 = 3";
	
	public static final String USE_CASE_FILE = " select bdi_attrib_943 from  bdi_tbl_45 where bdi_attrib_440 = ? and bdi_attrib_1012 = ?";

}
