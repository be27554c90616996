-- Tables and columns that Service 1000 reads and writes.

-- Tasks: bdi_attrib_562 holds the inputs as JSON: {"bdi_attrib_440": use case id,
-- "dst_folder_path": destination folder, "bdi_attrib_170": platform id}
CREATE TABLE IF NOT EXISTS bdi_tbl_34 (
	bdi_attrib_560 INT PRIMARY KEY,
	bdi_attrib_562 TEXT,
	task_status VARCHAR(20),
	task_type VARCHAR(50),
	task_message TEXT
);

-- Use case files of a use case (bdi_attrib_440) on a platform (bdi_attrib_1012)
CREATE TABLE IF NOT EXISTS bdi_tbl_45 (
	bdi_attrib_440 INT,
	bdi_attrib_1012 INT,
	bdi_attrib_943 VARCHAR(255)
);

-- Platforms: bdi_attrib_215 is the local source path of the platform's files, bdi_attrib_3000 the
-- enciphered credentials
CREATE TABLE IF NOT EXISTS bdi_tbl_1018 (
	bdi_attrib_170 INT PRIMARY KEY,
	bdi_attrib_215 VARCHAR(1024),
	bdi_attrib_3000 TEXT
);

-- Scalability type of a platform's cluster
CREATE TABLE IF NOT EXISTS bdi_tbl_1019 (
	bdi_attrib_170 INT PRIMARY KEY,
	bdi_attrib_177 INT
);

-- Object storage platforms: bdi_attrib_224 holds the enciphered JSON {"bucket": ...}
CREATE TABLE IF NOT EXISTS bdi_tbl_1020 (
	bdi_attrib_170 INT PRIMARY KEY,
	bdi_attrib_224 TEXT
);
