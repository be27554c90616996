#!/usr/bin/env bash
# Stand-ins for the services Service 1000 talks to, all on 127.0.0.1, for tests and tries:
# - MariaDB, with src/main/resources/schema.sql and sample rows (tasks 101 and 102);
# - an SFTP server: Debian's openssh-server on port 2222 with its own config and host key, user s1000sftp;
# - object storage: the npm package s3rver on port 4568 over TLS, bucket "bkt", keys S3RVER / S3RVER.
# Installs what is missing and starts what is not running; safe to run twice. Run it as root.
# Its state (host key, known_hosts, certificate, data, sample source tree) lives in stubs/run.
set -euo pipefail
cd "$(dirname "$0")/.."
RUN=$PWD/stubs/run
SRC=$RUN/source
mkdir -p "$RUN/home/.ssh" "$SRC/upload/DT" "$SRC/onedata/lib" "$SRC/onedata/config"

prop() { sed -n "s/^$1=//p" config/metadatabase.properties; }
encipher() { printf %s "$1" | openssl enc -aes-256-cbc -pbkdf2 -salt -base64 -A -pass "pass:$(prop cipher.key)"; }
running() { [ -f "$1" ] && kill -0 "$(cat "$1")" 2>/dev/null; }
wait_port() { for _ in $(seq 60); do (: </dev/tcp/127.0.0.1/"$1") 2>/dev/null && return; sleep 1; done; exit 1; }

missing=()
command -v mariadb >/dev/null || missing+=(mariadb-server)
[ -x /usr/sbin/sshd ] || missing+=(openssh-server)
if [ ${#missing[@]} -gt 0 ]; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${missing[@]}"
fi

# MariaDB
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
DB=$(prop db.url | sed 's|.*/||; s|?.*||')
mariadb <<SQL
CREATE DATABASE IF NOT EXISTS $DB;
CREATE USER IF NOT EXISTS '$(prop db.user)'@'localhost' IDENTIFIED BY '$(prop db.password)';
GRANT ALL ON $DB.* TO '$(prop db.user)'@'localhost';
SQL
mariadb "$DB" <src/main/resources/schema.sql

# SFTP server
id s1000sftp >/dev/null 2>&1 || useradd -m s1000sftp
echo 's1000sftp:s1000sftp-pwd' | chpasswd
install -d -o s1000sftp /home/s1000sftp/app
[ -f "$RUN/ssh_host_ed25519_key" ] || ssh-keygen -q -t ed25519 -N '' -f "$RUN/ssh_host_ed25519_key"
echo "[127.0.0.1]:2222 $(cut -d' ' -f1,2 "$RUN/ssh_host_ed25519_key.pub")" >"$RUN/home/.ssh/known_hosts"
cat >"$RUN/sshd_config" <<CONF
ListenAddress 127.0.0.1
Port 2222
HostKey $RUN/ssh_host_ed25519_key
PidFile $RUN/sshd.pid
PasswordAuthentication yes
UsePAM no
Subsystem sftp internal-sftp
CONF
mkdir -p /run/sshd
running "$RUN/sshd.pid" || /usr/sbin/sshd -f "$RUN/sshd_config"

# Object storage
[ -x "$RUN/s3rver/node_modules/.bin/s3rver" ] ||
	npm install --prefix "$RUN/s3rver" --no-save --no-audit --no-fund s3rver@3.7.1
if ! running "$RUN/s3rver.pid"; then
	openssl req -x509 -newkey rsa:2048 -nodes -days 30 -subj /CN=127.0.0.1 \
		-keyout "$RUN/s3rver.key" -out "$RUN/s3rver.crt" 2>/dev/null
	nohup node "$RUN/s3rver/node_modules/.bin/s3rver" -d "$RUN/s3data" -a 127.0.0.1 -p 4568 \
		--key "$RUN/s3rver.key" --cert "$RUN/s3rver.crt" --configure-bucket bkt >"$RUN/s3rver.log" 2>&1 &
	echo $! >"$RUN/s3rver.pid"
fi
wait_port 2222
wait_port 4568

# Sample source tree and rows: platform 11 is the SFTP server, 12 the object storage, both with that source
echo "sample use case" >"$SRC/upload/DT/usecase1.txt"
for jar in 5150 9996 9999 7001 7002 7003 9998; do echo "$jar" >"$SRC/onedata/$jar.jar"; done
for lib in utils-2.0.jar jsch-0.1.54.jar json-20180130.jar Python_Executer.jar bootstrap1.sh; do
	echo "$lib" >"$SRC/onedata/lib/$lib"
done
echo "db.url=jdbc:mysql://127.0.0.1:3306/$DB" >"$SRC/onedata/config/metadatabase_execution.properties"
echo "level=INFO" >"$SRC/onedata/config/logging.properties"
mariadb "$DB" <<SQL
REPLACE INTO bdi_tbl_1018 VALUES
	(11, '$SRC/', '$(encipher '{"username":"s1000sftp","pwd":"s1000sftp-pwd","host":"127.0.0.1","port":"2222"}')'),
	(12, '$SRC/', '$(encipher '{"access_key":"S3RVER","secret_key":"S3RVER","region":"us-east-1"}')');
REPLACE INTO bdi_tbl_1019 VALUES (11, 1), (12, 1);
REPLACE INTO bdi_tbl_1020 VALUES (12, '$(encipher '{"bucket":"bkt/"}')');
DELETE FROM bdi_tbl_45 WHERE bdi_attrib_440 = 1;
INSERT INTO bdi_tbl_45 VALUES (1, 11, 'usecase1.txt'), (1, 12, 'usecase1.txt');
REPLACE INTO bdi_tbl_34 (bdi_attrib_560, bdi_attrib_562) VALUES
	(101, '{"bdi_attrib_440":1,"dst_folder_path":"/home/s1000sftp/app/","bdi_attrib_170":11}'),
	(102, '{"bdi_attrib_440":1,"dst_folder_path":"app/","bdi_attrib_170":12}');
SQL
echo "stubs running: MariaDB 3306, sshd 2222, s3rver 4568"
