#!/usr/bin/env bash
# Starts the real Apache Cassandra server (cassandra-all, see pom.xml) in the background on
# 127.0.0.1:9042, waits until the port answers, and returns. Data, logs, keystore, truststore and
# pid are kept under cassandra/target/. Login: cassandra / cassandra.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
target="$here/target"
mkdir -p "$target"

if [ -f "$target/cassandra.pid" ] && kill -0 "$(cat "$target/cassandra.pid")" 2>/dev/null; then
  echo "Cassandra is already running (pid $(cat "$target/cassandra.pid"))"
  exit 0
fi

if [ ! -s "$target/classpath.txt" ]; then
  mvn -B -q -f "$here/pom.xml" dependency:build-classpath -Dmdep.outputFile="$target/classpath.txt"
fi

# The server's key pair, and a truststore with its certificate for TLS clients.
if [ ! -f "$target/keystore.p12" ]; then
  keytool -genkeypair -alias cassandra -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=localhost" -ext "SAN=IP:127.0.0.1,DNS:localhost" \
    -storetype PKCS12 -keystore "$target/keystore.p12" -storepass cassandra -keypass cassandra
  keytool -exportcert -rfc -alias cassandra -keystore "$target/keystore.p12" -storepass cassandra \
    -file "$target/cassandra.crt"
  keytool -importcert -noprompt -alias cassandra -file "$target/cassandra.crt" \
    -storetype PKCS12 -keystore "$target/truststore.p12" -storepass cassandra
fi

opens=""
for p in java.base/jdk.internal.misc java.base/jdk.internal.ref java.base/sun.nio.ch java.base/java.lang \
    java.base/java.nio java.base/java.io java.base/java.util java.base/java.util.concurrent \
    java.base/java.util.concurrent.atomic java.base/java.lang.reflect java.base/java.net java.base/java.math \
    java.base/jdk.internal.loader java.base/jdk.internal.reflect java.base/jdk.internal.math \
    java.base/jdk.internal.module java.base/jdk.internal.util.jar java.base/java.lang.module \
    java.rmi/sun.rmi.registry java.rmi/sun.rmi.server java.management.rmi/com.sun.jmx.remote.internal.rmi \
    java.sql/java.sql jdk.unsupported/sun.misc jdk.management/com.sun.management.internal; do
  opens="$opens --add-exports $p=ALL-UNNAMED --add-opens $p=ALL-UNNAMED"
done

cd "$target"
# shellcheck disable=SC2086
nohup java -Xms512m -Xmx1g $opens \
  -Dcassandra.config="file://$here/cassandra.yaml" \
  -Dcassandra.storagedir="$target/data" \
  -Dcassandra.logdir="$target/logs" \
  -Dcassandra.superuser_setup_delay_ms=0 \
  -Dcassandra.skip_wait_for_gossip_to_settle=0 \
  -Dcassandra-foreground=yes \
  -cp "$(cat "$target/classpath.txt")" \
  org.apache.cassandra.service.CassandraDaemon > "$target/cassandra.log" 2>&1 &
echo $! > "$target/cassandra.pid"

for _ in $(seq 1 180); do
  if ! kill -0 "$(cat "$target/cassandra.pid")" 2>/dev/null; then
    echo "Cassandra stopped while starting; see $target/cassandra.log" >&2
    tail -n 30 "$target/cassandra.log" >&2
    exit 1
  fi
  if (exec 3<>/dev/tcp/127.0.0.1/9042) 2>/dev/null; then
    echo "Cassandra is up on 127.0.0.1:9042 (pid $(cat "$target/cassandra.pid"))"
    exit 0
  fi
  sleep 1
done
echo "Cassandra did not answer on 127.0.0.1:9042 in time; see $target/cassandra.log" >&2
exit 1
